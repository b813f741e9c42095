/*
 * Robolectric test in which a promote row with aim 42 opens the kill-boss view. It then polls
 * until the boss name from the raid data appears and checks the boss's level and its full health.
 * The servers are started once for the class, and the navigation waits until no request is
 * pending.
 */
package com.pelmebex.sanguo.view.killBoss;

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
public class KillBossJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** A promote row of aim 42 opens the national foe (the region button does so in autumn and winter 21:00-21:20); 5600 names the boss. */
	@Test
	public void promoteRowOpensTheNationalFoe() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		// Jumping while city-entry requests are still pending could race with their replies, so
		// the test waits them out first.
		h.waitForNoRequest();
		PromoteUtil.gotoTargetSystemById(42);
		KillBossView v = h.waitFor(KillBossView.class, 10000);
		final TextView name = (TextView) v.findViewById(R.id.killBoss_bossName);
		// spring: the coming raid is the 黄巾 one, its boss from hj_BOSS_1
		h.until("the boss", () -> "张角".equals(name.getText().toString()), 10000);
		// Level and health are read without a wait, because they arrive with the name already
		// polled for.
		assertEquals("Lv:30", ((TextView) v.findViewById(R.id.killBoss_bossLevel)).getText().toString());
		// Current and maximum health are equal, so the boss is untouched.
		assertEquals("5000/5000", ((TextView) v.findViewById(R.id.killBoss_surplus_current)).getText().toString());
		h.screenshot("killboss");
	}
}
