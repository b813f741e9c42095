/*
 * Robolectric tests of the king competition tab on the arena page card. Each test enters the city
 * at level 30 with the campaign past 1013, presses the school field's arena button, and clicks the
 * tab by its layout id. One test checks the king, the princes and the stage. One checks the
 * battle-report rows and plays a report. One has the king appoint a vacant office through its
 * dialog and a confirm dialog. The tests poll for reply-filled texts before asserting.
 */
package com.pelmebex.sanguo.view.kingCompetition;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.arena.ArenaView;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.duel.DuelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class KingCompetitionJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The arena page card (the school field's second button, -3700, from level 30 once the campaign passed 1013)
	 * and its 国王争霸战 tab show the king and the princes of 12900 at stage 1 (12901).
	 */
	@Test
	public void kingCompetitionTabShowsTheKingAndThePrinces() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "30", "WAR", "1013");
		// Building 7 is opened and its second button (index 1) is pressed.
		CityTaps.press(CityTaps.openBuilding(h, 7), 1);
		h.waitFor(ArenaView.class, 10000);
		h.click(R.layout.kingcompetition); // the tab's id is its layout
		final KingCompetitionView v = h.waitFor(KingCompetitionView.class, 10000);
		// The princes are set along with the king, so only the king's name is polled.
		h.until("the king of 12900", () -> text(v, R.id.kingCompetition_tvKingName).equals("曹孟德"), 10000);
		assertEquals("孙仲谋", text(v, R.id.kingCompetition_tvPrince1Name));
		assertEquals("刘玄德", text(v, R.id.kingCompetition_tvPrince2Name));
		// The stage text is polled separately because a later reply sets it.
		h.until("stage 1", () -> text(v, R.id.kingCompetition_tvStage).equals("储君争夺中"), 10000);
		// At stage 1 the competition layout is visible.
		assertEquals(View.VISIBLE, v.findViewById(R.id.kingCompetition_layCompetition).getVisibility());
		h.screenshot("kingcompetition");
	}

	/**
	 * The 国王争霸战 tab of the arena page card: each battle report of 12900 shows who challenged whom
	 * and who won, and a tap plays it (-500 with its report id).
	 */
	@Test
	public void reportOfTheCompetitionPlaysOnATap() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("WAR", "1013", "LEVEL", "30");
		CityTaps.press(CityTaps.openBuilding(h, 7), 1); // the school field's arena button
		h.waitFor(ArenaView.class, 10000);
		h.click(R.layout.kingcompetition);
		final KingCompetitionView v = h.waitFor(KingCompetitionView.class, 10000);
		final ListView reports = (ListView) v.findViewById(R.id.kingCompetition_lvReports);
		// Two report rows are expected on screen.
		h.until("the reports of 12900", () -> reports.getChildCount() == 2, 10000);
		// Each row reads the challenger, 挑战, the challenged, then the winner.
		assertEquals("孙仲谋 挑战 刘玄德，孙仲谋胜", ((TextView) reports.getChildAt(0)).getText().toString());
		assertEquals("刘玄德 挑战 孙仲谋，孙仲谋胜", ((TextView) reports.getChildAt(1)).getText().toString());
		h.screenshot("king-competition-reports");
		// a reply meanwhile (the stage's 2900, a tick's) lays the rows out anew: the tap is on the row shown then
		h.waitForNoRequest();
		// The row is fetched again after the wait, so the tap goes to the current child.
		h.click(reports.getChildAt(0));
		// The duel gets a longer wait of 20000 before its view must appear.
		h.waitFor(DuelView.class, 20000);
	}

	/**
	 * The king (the role, first of 12905's officials) between competitions (stage 0): the tab's 官员
	 * lists the offices, a vacant one opens the appoint dialog on its panel, and 确定 (2907)
	 * (confirmed) closes it once 12908 gives the typed player the office.
	 */
	@Test
	public void kingAppointsAnOfficial() throws Exception {
		final GameHarness h = new GameHarness();
		// STAGE 0 puts the competition between rounds, and KING 1 makes the role the king.
		h.enterCity("LEVEL", "30", "WAR", "1013", "STAGE", "0", "KING", "1");
		CityTaps.press(CityTaps.openBuilding(h, 7), 1);
		h.waitFor(ArenaView.class, 10000);
		h.click(R.layout.kingcompetition);
		final KingCompetitionView v = h.waitFor(KingCompetitionView.class, 10000);
		// The officials layout is hidden until this text is clicked.
		h.click(R.id.kingCompetition_tvShowOffcialRank);
		final View offices = v.findViewById(R.id.kingCompetition_layOffcials);
		// Offices are found by integer tags; tag 0 is the king's office and must read 国王.
		h.until("the officials of 12905", () -> offices.isShown() && "国王".equals(((TextView) offices.findViewWithTag(0)).getText().toString()), 10000);
		// Tag 2 is the vacant office whose dialog title names 大司空.
		final TextView office = (TextView) offices.findViewWithTag(2);
		h.click(office);
		h.until("the appoint dialog", () -> h.shown(R.id.kingCompetitionDialog_tvTitle) != null, 10000);
		assertEquals("任命大司空", ((TextView) h.shown(R.id.kingCompetitionDialog_tvTitle)).getText().toString());
		h.type(R.id.kingCompetitionDialog_etName, "孙仲谋");
		h.click(R.id.kingCompetitionDialog_btnSubmit);
		// Submitting asks for confirmation first, in a separate dialog.
		h.until("the confirm", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
		h.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_confirm));
		// The appoint dialog closes only once the office is given.
		h.until("the office given (12908)", () -> h.shown(R.id.kingCompetitionDialog_tvTitle) == null, 10000);
	}

	/**
	 * The found view must be a TextView; any other type fails the test with a cast error.
	 */
	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
