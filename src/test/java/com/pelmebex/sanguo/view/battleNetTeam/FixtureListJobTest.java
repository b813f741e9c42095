/*
 * Opens the season bracket from the apply card and checks the season name and the champion's
 * captain filled in from the reply. Servers start once per class, and the test follows the same
 * entry path as the sign-up test before clicking the card's bracket button.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FixtureListJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The apply card's 赛程 button (the card opened from the player bar's 跨服远征 entrance) sends
	 * -6207 with the season: 16214's season name and its champion's captain.
	 */
	@Test
	public void fixtureListShowsTheSeasonsBracket() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "81", "EVENTS", ",[18,0,2000000000]");
		h.click(R.id.battleNetTeamEntrance_iconImage);
		// Waiting for the apply view first means the raceCardBtn click finds the button rather
		// than an empty screen.
		h.waitFor(ApplyView.class, 10000);
		h.click(R.id.battleNetTeamApply_raceCardBtn);
		final FixtureListView v = h.waitFor(FixtureListView.class, 10000);
		final TextView title = (TextView) v.findViewById(R.id.battleNetTeamFixtureList_titleTv);
		// The view opens before its reply lands, so the title text is the signal that the bracket
		// data is in. Only then are the progress view's getters meaningful.
		h.until("16214", () -> "第2届跨服战队赛".equals(title.getText().toString()), 10000);
		FixtureListProgress progress = (FixtureListProgress) v.findViewById(R.id.battleNetTeamFixtureList_progressView);
		assertEquals("马寿成", progress.getCaptain(105));
		assertTrue(progress.hasChampion());
	}
}
