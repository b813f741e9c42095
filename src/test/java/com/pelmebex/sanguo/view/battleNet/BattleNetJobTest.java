/*
 * Checks the cross-server event screens reached from the player bar's entrance for a level 61
 * role: the sign-up scene, the bracket drawn by ProgressView, and the playoff report. The bracket
 * test reads ProgressView's public layout fields and colours and scans a rendered bitmap to prove
 * that the server text is drawn above the player name. The report test feeds an extra playoff
 * entry and a null through PLAYOFF_MORE, scrolls the page with raw touch events, and reads the
 * pairs of the last 32.
 */
package com.pelmebex.sanguo.view.battleNet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public class BattleNetJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * The player bar's 跨服争霸 entrance (shown for a role with a kingdom while the event runs,
	 * watchable from level 61) sends -5300 in the sign-up state: the sign-up scene, titled with
	 * the event's name (4712, asked on entering the city), counts down to the deadline (4703),
	 * shows the player signed up (4704) and the formation the event fights with (4701).
	 */
	@Test
	public void signUpSceneShowsTheSignedState() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "61");
		h.click(R.id.player_battleNetEntrance);
		BattleNetSignUpView v = h.waitFor(BattleNetSignUpView.class, 10000);
		TextView time = (TextView) v.findViewById(R.id.battleNetSignUp_tvTime);
		h.until("the sign-up deadline", () -> time.getText().toString().startsWith("离报名截止："), 10000);
		assertNotNull(h.shown(R.id.battleNetSignUp_tvSignUp));
		assertEquals("群雄逐鹿", ((TextView) v.findViewById(R.id.battleNetSignUp_tvTitle)).getText().toString());
		ImageView formation = (ImageView) v.findViewById(R.id.battleNetSignUp_ivFormation);
		h.until("the formation of 4701", () -> formation.getDrawable() != null, 10000);
		// its 赛程表 (4707): each entry of the bracket shows its server above its player's name,
		// the rows of the two texts' ink apart
		h.click(R.id.battleNetSignUp_btnProgress);
		ProgressView table = (ProgressView) h.waitFor(BattleNetProgressView.class, 10000).findViewById(R.id.battleNetProgress_pvTable);
		// nameArr and svnArr are filled from the server's answer, so the wait polls the first
		// entry of each before the table is rendered.
		h.until("the players of 4707", () -> "曹孟德".equals(table.nameArr[0]) && "一区".equals(table.svnArr[0]), 10000);
		h.screenshot("battlenet-progress");
		Bitmap b = GameHarness.drawn(table);
		int serverBottom = -1, nameTop = -1;
		// Scans only the first entry's box: rows from paddingTop through one player height plus
		// the gap, and columns across one player width.
		for (int y = table.paddingTop; y < table.paddingTop + table.player_height + table.jianju; y++) {
			for (int x = table.paddingLeft; x < table.paddingLeft + table.player_width; x++) {
				// serverBottom keeps the lowest row with a pixel near the server colour, and
				// nameTop keeps the first row near the name colour; -1 means none was found.
				if (near(b.getPixel(x, y), table.serverNameTextColor)) {
					serverBottom = y;
				}
				if (near(b.getPixel(x, y), table.playerNameTextColor) && nameTop < 0) {
					nameTop = y;
				}
			}
		}
		// Passes only when both colours were found and the name's first row of ink lies below the
		// server's last.
		assertTrue("一区 drawn (last row " + serverBottom + ") above 曹孟德 (first row " + nameTop + ")", serverBottom > 0 && nameTop > serverBottom);
	}

	/**
	 * The 赛程表's 查看战报 (-5305) lists the playoff of 4707 by round: a pair of the last 32 with
	 * its second place empty (a null in pl) is 张文远's bye.
	 */
	@Test
	public void reportShowsAByeOfTheLast32() throws Exception {
		GameHarness h = new GameHarness();
		// PLAYOFF_MORE is appended to the playoff list: one more player and then a null, giving a
		// pair whose second place is empty.
		h.enterCity("LEVEL", "61", "PLAYOFF_MORE", ",{\"nn\":\"张文远\",\"lv\":55,\"player_id\":20005,\"st\":5},null");
		h.click(R.id.player_battleNetEntrance);
		h.waitFor(BattleNetSignUpView.class, 10000);
		h.click(R.id.battleNetSignUp_btnProgress);
		// the links, under the bracket, into view: a finger drags the page up and stops before it lifts (no fling)
		View page = h.waitFor(BattleNetProgressView.class, 10000).findViewById(R.id.battleNetProgress_svProgress);
		h.waitForNoRequest();
		long t = SystemClock.uptimeMillis();
		// Eleven events: a DOWN at y 300, then a MOVE 20 px higher every 10 ms up to y 100. A
		// further MOVE held at y 100 until 900 ms lets the speed fall to zero, so lifting at 1000
		// ms does not fling.
		for (int i = 0; i <= 10; i++)
			page.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 400, 300 - 20 * i, 0));
		page.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_MOVE, 400, 100, 0));
		page.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 400, 100, 0));
		h.click(R.id.battleNetProgress_tvReport);
		final ViewGroup last32 = (ViewGroup) h.waitFor(BattleNetReportView.class, 10000).findViewById(R.id.battleNetReport_layReport32to16);
		h.until("the pairs of the last 32", () -> last32.getChildCount() == 3, 10000);
		assertEquals("张文远 自动轮空晋级", ((TextView) last32.getChildAt(2).findViewById(R.id.battleNetReportItem_tvTitle)).getText().toString());
	}

	private static boolean near(int c, int to) {
		// Sums the absolute red, green and blue differences and treats totals below 60 as the same
		// colour, so blended text edges still count. For example, (250,10,10) against (255,0,0)
		// gives 5 + 10 + 10 = 25, which is near.
		return Math.abs(Color.red(c) - Color.red(to)) + Math.abs(Color.green(c) - Color.green(to)) + Math.abs(Color.blue(c) - Color.blue(to)) < 60;
	}
}
