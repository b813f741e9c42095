/*
 * Plays legion battle reports from the mine field's battle log. A served report replays to its
 * result panel, while a report the file server lacks shows an error dialog instead. Both tests
 * reach the log through MineFightJobTest.openMineField, passing level 30 and a MINE_REPORT value
 * that chooses the report the log names. A tap on the first row starts the fetch and the playback.
 */
package com.pelmebex.sanguo.view.multiFight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.VIP.VipJobTest;
import com.pelmebex.sanguo.view.mineFight.MineFightJobTest;
import com.pelmebex.sanguo.view.multiFight.resultPanel.MultiFightResultView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MultiFightJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * A legion battle report ('m', as DuelViewCreator hands it on to -550) plays and its result lists
	 * the armies: the world map's mine entrance (the corner's world button, from game step 1000)
	 * opens the mine field, whose battle log (13101) names the report (MINE_REPORT) that a tap on its
	 * row plays (-500).
	 */
	@Test
	public void legionBattleReplaysToItsResult() throws Exception {
		GameHarness h = new GameHarness();
		// m5081 names a report the file server holds, while the second test passes m9999 for one
		// it lacks; this value alone separates the two paths.
		final ListView log = (ListView) MineFightJobTest.openMineField(h, "LEVEL", "30", "MINE_REPORT", "m5081")
				.findViewById(R.id.mineFightOperation_lvReport);
		// getChildCount counts the rows laid out on screen, not the adapter's items, so this wait
		// also makes sure row 0 exists before getChildAt(0) is tapped.
		h.until("the battle log of 13101", () -> log.getAdapter() != null && log.getChildCount() == 2, 10000);
		h.click(log.getChildAt(0));
		// The replay view comes first. The result panel shows only after the battle has played,
		// hence the longer 30000 ms wait for it.
		h.waitFor(MultiFightView.class, 10000);
		MultiFightResultView result = h.waitFor(MultiFightResultView.class, 30000);
		assertEquals("4人", ((TextView) result.findViewById(R.id.mutilFightResultPanel_tvJoinNumValue)).getText().toString());
		assertEquals(2, ((ListView) result.findViewById(R.id.mutilFightResultPanel_lvPlayers)).getAdapter().getCount());
		h.screenshot("multi-fight-result");
		// Return must close the whole replay, not only its panel, so the wait is for
		// MultiFightView to be gone.
		h.click(R.id.mutilFightResultPanel_btnReturn);
		h.until("the replay closed", () -> h.find(MultiFightView.class) == null, 10000);
	}

	/**
	 * A report the file server lacks (its body the error page "404 Not Found", no report) is not
	 * played: the tap on its row tells 战报数据获取失败! (-554).
	 */
	@Test
	public void reportTheServerLacksTellsTheFailure() throws Exception {
		GameHarness h = new GameHarness();
		final ListView log = (ListView) MineFightJobTest.openMineField(h, "LEVEL", "30", "MINE_REPORT", "m9999")
				.findViewById(R.id.mineFightOperation_lvReport);
		h.until("the battle log of 13101", () -> log.getAdapter() != null && log.getChildCount() == 2, 10000);
		h.click(log.getChildAt(0));
		// The dialog must be showing and must carry this exact text, so an earlier dialog cannot
		// satisfy the wait.
		h.until("the failure", () -> VipJobTest.dialog() != null && VipJobTest.dialog().isShowing()
				&& "战报数据获取失败!".equals(VipJobTest.dialog().getFaceText().getText().toString()), 30000);
		// No replay view may have opened: the failure must stop the report before playback.
		assertNull(h.find(MultiFightView.class));
	}
}
