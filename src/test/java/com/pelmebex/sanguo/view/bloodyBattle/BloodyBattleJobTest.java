/*
 * Reaches the streak ranking through the school field's arena card and checks the first row of the
 * list that the reply fills in. Native graphics mode lets the closing screenshot render real
 * pixels.
 */
package com.pelmebex.sanguo.view.bloodyBattle;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.arena.ArenaView;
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
public class BloodyBattleJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The arena page card (the school field's arena button) has a 演武场 tab, which asks 4900 for the streak ranking. */
	@Test
	public void arenaTabShowsTheWinningStreaks() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "30", "WAR", "1013");
		// Opens building 7 and presses its second item, index 1, which the arena card comes from.
		CityTaps.press(CityTaps.openBuilding(h, 7), 1);
		h.waitFor(ArenaView.class, 10000);
		// The tab is clicked through its layout resource id, which is the id its button carries.
		h.click(R.layout.bloody_battle_view);
		BloodyBattleView v = h.waitFor(BloodyBattleView.class, 10000);
		final ListView ranking = (ListView) v.findViewById(R.id.bloody_rankingList);
		// The adapter is null until the reply arrives, and the count is waited for so that exactly
		// the two ranked players are in.
		h.until("the ranking", () -> ranking.getAdapter() != null && ranking.getAdapter().getCount() == 2, 10000);
		// Building row 0 straight from the adapter does not depend on the ListView having laid its
		// children out yet.
		View first = ranking.getAdapter().getView(0, null, ranking);
		assertEquals("关云长", ((TextView) first.findViewById(R.id.playerName)).getText().toString());
		assertEquals("7连胜", ((TextView) first.findViewById(R.id.playerwinningStreakNum)).getText().toString());
		h.screenshot("bloody-battle");
	}
}
