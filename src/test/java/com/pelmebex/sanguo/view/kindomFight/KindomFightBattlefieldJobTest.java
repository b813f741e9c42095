/*
 * Robolectric test that opens the kingdom fight panel, through the shared openPanel of
 * KindomFightJobTest, at a server time inside the watch window. It taps the watch button and waits
 * for the battlefield view. The view's title, attacker and defender kingdoms, and boost line must
 * then show the polled team info.
 */
package com.pelmebex.sanguo.view.kindomFight;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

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
/** The battlefield runs in a start of its own: its team poll goes on ticking once it is open. */
public class KindomFightBattlefieldJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The kingdom fight panel's watch button (shown from 20:20 of a fight day: the server's time 20:35
	 * of the day after the opening day) opens the battlefield (3303, -4300), which shows the teams of
	 * the team info it polls (3316 -> 13317).
	 */
	@Test
	public void battlefieldShowsTheTeams() throws Exception {
		final GameHarness h = new GameHarness();
		// The panel helper receives role key-value pairs; the server and opening times decide
		// whether the watch button shows.
		KindomFightJobTest.openPanel(h, "SERVER_TIME", "1734698100", "OPEN_TIME", KindomFightJobTest.OPEN_TIME);
		// The button is polled because its visibility depends on the time, which the panel learns
		// only after it has opened.
		h.until("the watch button", () -> h.shown(R.id.kindomFightPanel_ivWatch) != null, 10000);
		h.click(R.id.kindomFightPanel_ivWatch);
		final KindomFightView v = h.waitFor(KindomFightView.class, 10000);
		// The title is the last text to be filled, so after it appears the sides and boosts are
		// asserted directly.
		h.until("the teams of 13317", () -> text(v, R.id.kindomFight_tvTitle).equals("蜀战吴"), 10000);
		assertEquals("蜀", text(v, R.id.kindomFight_tvAtkKindom));
		assertEquals("吴", text(v, R.id.kindomFight_tvDefKindom));
		assertEquals("攻击+10%  防御+5%  连胜+0%", text(v, R.id.kindomFight_tvBoost));
		h.screenshot("kf-battlefield");
	}

	/**
	 * The view found by the id must be a TextView; any other type fails the test with a cast
	 * error.
	 */
	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
