package com.pelmebex.sanguo.view.heroPalace;

import static org.junit.Assert.assertNotNull;

import com.pelmebex.sanguo.GameHarness;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class HeroPalaceJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void heroPalaceShowsTheRanking() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-7000);
		assertNotNull(h.waitFor(HeroPalaceView.class, 10000));
	}
}
