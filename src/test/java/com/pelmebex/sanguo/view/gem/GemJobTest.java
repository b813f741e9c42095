package com.pelmebex.sanguo.view.gem;

import com.pelmebex.sanguo.GameHarness;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GemJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void gemsOpenOnSplit() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-4900);
		final GemSplitView v = h.waitFor(GemSplitView.class, 10000);
		// 13700's gem list (gmd.gl) reaches the stone count.
		h.until("the stone count", () -> GameHarness.dump(v, "").contains("当前魂石数量：25"), 10000);
	}
}
