package com.pelmebex.sanguo.view.general.equipment;

import static org.junit.Assert.assertNotNull;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.general.equipment.better.EquipmentBetterView;
import com.pelmebex.sanguo.view.general.equipment.equipmentips.EquipmentTipsView;
import com.pelmebex.sanguo.view.general.equipment.warDefendBetter.WarDefendBetterView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class EquipmentJobsTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void rewardEquipmentShowsItsTips() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(MessageFactory.creatMessage(-309, 1));
		assertNotNull(h.waitFor(EquipmentTipsView.class, 10000));
		h.settle(1000);
	}

	@Test
	public void warDefendPrepShowsItsItems() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-311);
		assertNotNull(h.waitFor(WarDefendBetterView.class, 10000));
		h.settle(2000);
	}

	@Test
	public void betterEquipmentShowsItsItems() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-320);
		assertNotNull(h.waitFor(EquipmentBetterView.class, 10000));
		h.settle(2000);
	}
}
