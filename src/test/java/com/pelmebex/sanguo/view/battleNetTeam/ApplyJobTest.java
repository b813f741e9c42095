/*
 * Runs the 跨服远征 entrance through a simulated game session to reach two views: the sign-up screen
 * and the inspire panel. Each test builds a fresh GameHarness and enters the city with key/value
 * overrides such as the role's level, the running events and the bracket stage. The test then
 * clicks the bar's entrance and waits for the view the reply opens. Replies arrive asynchronously,
 * so the test polls a field with `until` before asserting anything that a reply fills in.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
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
public class ApplyJobTest {
	/**
	 * Runs once before either test, so the servers both harnesses talk to are already up.
	 */
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The player bar's 跨服远征 entrance (shown while the event runs, 10304's event 18; open from
	 * level 61) sends -6200 in the sign-up stage: 16200's season, 16201's sign-up stage and its
	 * deadline, 16202's "not signed up".
	 */
	@Test
	public void applyShowsTheSignUpStage() throws Exception {
		GameHarness h = new GameHarness();
		// The EVENTS value starts with a comma, so it reads as one more entry added to a list; its
		// first element, 18, is the event the entrance needs.
		h.enterCity("LEVEL", "81", "EVENTS", ",[18,0,2000000000]");
		h.click(R.id.battleNetTeamEntrance_iconImage);
		final ApplyView v = h.waitFor(ApplyView.class, 10000);
		final TextView info = (TextView) v.findViewById(R.id.battleNetTeamApply_gameInfoTv1);
		// The test checks only the prefix because the countdown after it changes as time passes.
		// Asserting before this wait would race the reply that fills the text.
		h.until("the sign-up countdown", () -> info.getText().toString().startsWith("离报名截止："), 10000);
		assertEquals("第3届跨服战队赛", ((TextView) v.findViewById(R.id.battleNetTeamApply_titleTv)).getText().toString());
		assertEquals(View.VISIBLE, v.findViewById(R.id.battleNetTeamApply_applyBtn).getVisibility());
		assertEquals(View.VISIBLE, v.findViewById(R.id.battleNetTeamApply_applyCenterLayout).getVisibility());
		// the next-stage bar shows from the inspire stage on
		assertFalse(v.findViewById(R.id.battleNetTeamApply_bottomCountDownLayout).isShown());
	}

	/**
	 * Once the 8-to-4 matches are over (16201's stage 9) the bar's 跨服远征 entrance opens the racing
	 * view, whose 去鼓舞 shows while our server (the attacker of 16203) won its match (16204) and
	 * sends -6206: the inspire panel with 16211's order, bonus and inspires left.
	 */
	@Test
	public void inspireShowsTheTeamsInspire() throws Exception {
		final GameHarness h = new GameHarness();
		// This is the same entry as the sign-up test, with the stage, our server and the match
		// results overridden so that the entrance leads to the racing view instead.
		h.enterCity("LEVEL", "81", "EVENTS", ",[18,0,2000000000]", "BNT_STAGE", "9", "BNT_SERVER", "1", "BNT_WINS", "[2,0]");
		h.click(R.id.battleNetTeamEntrance_iconImage);
		final RacingView racing = h.waitFor(RacingView.class, 10000);
		// The button can exist hidden, or with other text, before the reply comes. The wait
		// therefore requires both that it is shown and that it reads 去鼓舞 before clicking it.
		h.until("去鼓舞", () -> racing.findViewById(R.id.battleNetTeamRacingView_clickToNextStepTv).isShown()
				&& text(racing, R.id.battleNetTeamRacingView_clickToNextStepTv).equals("去鼓舞"), 10000);
		h.click(R.id.battleNetTeamRacingView_clickToNextStepTv);
		final ApplyView v = h.waitFor(ApplyView.class, 10000);
		h.until("16211", () -> text(v, R.id.battleNetTeamApply_jungongInspireRemainTimesTv).equals("剩3次"), 10000);
		assertEquals(View.VISIBLE, v.findViewById(R.id.battleNetTeamApply_inspireLayout).getVisibility());
		assertEquals("群英排名升序", text(v, R.id.battleNetTeamApply_competitionOrderTv));
		assertEquals("所有参战人员攻防+5%", text(v, R.id.battleNetTeamApply_teamInspireAddInfoTv));
	}

	/**
	 * The cast throws if the id is not a TextView, and the lookup fails with a null reference if
	 * the id is missing from v.
	 */
	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
