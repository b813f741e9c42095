/*
 * Opens the arena from the city and checks its challenger, ranking and ranking-list data against
 * the local servers. The role is set to level 30 with war progress 1013 so the arena button is
 * offered. CityTaps opens building 7 and presses its button 1. The test waits for the first
 * challenger's name, checks the player's ranking text, and follows the ranking link to the list
 * view.
 */
package com.pelmebex.sanguo.view.arena;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.arena.list.ArenaListView;
import com.pelmebex.sanguo.view.city.CityTaps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ArenaJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The school field's arena button (level 30, war progress 1013) opens the arena (群英会) with its challengers; its link opens the heroes' list. */
	@Test
	public void arenaShowsChallengersAndRankingList() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "30", "WAR", "1013");
		CityTaps.press(CityTaps.openBuilding(h, 7), 1);
		ArenaView arena = h.waitFor(ArenaView.class, 10000);
		// The challenger name is set after the server answers, so the wait polls it, and the
		// ranking text is checked only afterwards.
		h.until("the challengers", () -> "关云长".equals(((TextView) arena.findViewById(R.id.arenaEnemy_tvName)).getText().toString()), 10000);
		assertEquals("我的排名：187", ((TextView) arena.findViewById(R.id.arena_tvCurrentRanking)).getText().toString());

		h.screenshot("arena");
		h.click(R.id.arena_tvRankingList);
		ArenaListView list = h.waitFor(ArenaListView.class, 10000);
		ListView lv = (ListView) list.findViewById(R.id.arenaRankingList_lvList);
		// The list is filled asynchronously; the wait passes once the adapter holds five entries.
		h.until("the heroes' list", () -> lv.getAdapter().getCount() == 5, 10000);
	}
}
