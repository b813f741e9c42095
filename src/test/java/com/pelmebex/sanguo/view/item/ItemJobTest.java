package com.pelmebex.sanguo.view.item;

import static org.junit.Assert.assertNotNull;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.item.better.BetterView;
import com.pelmebex.sanguo.view.item.warehouse.WareHouseView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ItemJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void marketOpensTheWarehouse() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessageInt(-301, R.layout.warehouse));
		assertNotNull(h.waitFor(WareHouseView.class, 10000));
	}

	@Test
	public void marketOpensTheEnhanceCard() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessageInt(-301, R.layout.better));
		assertNotNull(h.waitFor(BetterView.class, 10000));
	}
}
