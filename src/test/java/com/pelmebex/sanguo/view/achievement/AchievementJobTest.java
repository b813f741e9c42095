/*
 * Checks that the achievement button opens the achievement view and that the data for category 1
 * arrives. The test waits for AchievementUtil's static model data for that category to be filled,
 * then asserts the record of its first entry and saves a screenshot.
 */
package com.pelmebex.sanguo.view.achievement;

import static org.junit.Assert.assertEquals;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AchievementJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void achievementsShowTheirList() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.click(R.id.player_achievement);
		h.waitFor(AchievementView.class, 10000);
		// achievementModelDatas is shared static state filled by the server's answer, so the wait
		// polls it rather than the view.
		h.until("the category's achievements", () -> AchievementUtil.achievementModelDatas.get(1) != null, 10000);
		assertEquals(3, AchievementUtil.achievementModelDatas.get(1)[0].getRecord());
		h.screenshot("achievement");
	}
}
