package com.pelmebex.sanguo.view.business;

import static org.junit.Assert.assertEquals;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BusinessJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** -4100 (the treasury's button from its level 65) opens the page card on its business tab. */
	@Test
	public void businessTabOpens() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-4100);
		assertEquals(R.layout.mcsubsystem_business, h.waitFor(PageCard.class, 10000).getSelectedButton().getId());
	}
}
