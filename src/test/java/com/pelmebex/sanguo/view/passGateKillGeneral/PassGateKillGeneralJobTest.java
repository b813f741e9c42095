package com.pelmebex.sanguo.view.passGateKillGeneral;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.promote.PromoteUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PassGateKillGeneralJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** A promote row of aim 27 opens 过关斩将 (the city's entrance shows from level 61); 6601 brings map 1. */
	@Test
	public void promoteRowOpensTheFirstMap() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.waitForNoRequest();
		PromoteUtil.gotoTargetSystemById(27);
		PassGateKillGeneralView v = h.waitFor(PassGateKillGeneralView.class, 10000);
		final TextView map = (TextView) v.findViewById(R.id.passGateKillGeneral_mapName);
		h.until("map 1", () -> "黄巾之乱".equals(map.getText().toString()), 10000);
		// nothing beaten yet: the first enemy of the map stands alone on the page
		assertEquals("张宝", ((TextView) v.findViewById(R.id.passGateKillGeneral_enemyName1)).getText().toString());
		h.screenshot("passgate");
	}
}
