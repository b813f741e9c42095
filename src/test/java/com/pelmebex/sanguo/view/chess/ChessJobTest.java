/*
 * Robolectric test that opens the 江山棋局 board from the city and checks the board state the server
 * sends back. The score and the play count arrive first. A later time tick fills the score label
 * and the reward, and the test then reads every number together with its label and takes a
 * screenshot.
 */
package com.pelmebex.sanguo.view.chess;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.tour.TourJobTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs on the same 800x480 mdpi landscape screen with native graphics as the other job tests.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ChessJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		// Runs once before the first test; the board's requests go to these servers.
		GameHarness.startServers();
	}

	/** The city's 江山棋局 entrance (-5700, shown above level 50) opens the board, which asks 5300 for its state. */
	@Test
	public void chessEntranceShowsTheBoardState() throws Exception {
		GameHarness h = new GameHarness();
		// Level 51 is just above the level of 50 from which the entrance is shown.
		h.enterCity("LEVEL", "51");
		CityTaps.drag(h, 0, -200); // the entrance, under the bottom bar at the map's lower middle, into view
		h.click(CityTaps.entry(h, "江山棋局"));
		final ChessView v = h.waitFor(ChessView.class, 10000);
		// The score text is polled because it is filled only when the board's state request is
		// answered.
		h.until("the chess state", () -> "120分".equals(((TextView) v.findViewById(R.id.chess_tvScore)).getText().toString()), 10000);
		// Once the score is in, the remaining play count is already set.
		assertEquals("剩余棋局次数：1", ((TextView) v.findViewById(R.id.chess_tvPlayNum)).getText().toString());
		// each number with its name: the best scores of all time and of the year, the last game's score, and the reward of the best score (the time tick fills the last two)
		h.until("a time tick after 15300", () -> "上局得分".equals(((TextView) v.findViewById(R.id.chess_tvScoreLabel)).getText().toString())
				&& "5000银币\n10魂石".equals(((TextView) v.findViewById(R.id.chess_tvReward)).getText().toString()) && !v.isLayoutRequested(), 10000);
		// Each expected string is a label followed by its number, read together through
		// TourJobTest.labelled.
		assertEquals("总榜积分：860", TourJobTest.labelled(v, R.id.chess_tvTop));
		assertEquals("年榜积分：120", TourJobTest.labelled(v, R.id.chess_tvTopYear));
		assertEquals("上局得分120分", TourJobTest.labelled(v, R.id.chess_tvScore));
		assertEquals("棋局奖励：5000银币\n10魂石", TourJobTest.labelled(v, R.id.chess_tvReward));
		// The poll above also waited for layout to finish, so the screenshot shows the filled
		// texts in their final positions.
		h.screenshot("chess");
	}
}
