package com.pelmebex.sanguo.view.warn;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.warpath.WarpathView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class WarnInfoJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** Entering the game (-50) puts up the alert bar; its campaign alert opens the campaign map. */
	@Test
	public void alertBarOpensTheCampaign() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.until("the alert bar", () -> h.shown(R.id.warninfo_btn_war) != null, 5000);
		h.click(R.id.warninfo_btn_war);
		h.waitFor(WarpathView.class, 10000);
	}
}
