package com.pelmebex.sanguo.view.bloodyBattle;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.arena.ArenaView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BloodyBattleJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The arena page card's 演武场 tab (the card the winter 20:30 region button selects) asks 4900 for the streak ranking. */
	@Test
	public void arenaTabShowsTheWinningStreaks() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity();
		h.send(-3700);
		h.waitFor(ArenaView.class, 10000);
		h.click(R.layout.bloody_battle_view);
		BloodyBattleView v = h.waitFor(BloodyBattleView.class, 10000);
		final ListView ranking = (ListView) v.findViewById(R.id.bloody_rankingList);
		h.until("the ranking", () -> ranking.getAdapter() != null && ranking.getAdapter().getCount() == 2, 10000);
		View first = ranking.getAdapter().getView(0, null, ranking);
		assertEquals("关云长", ((TextView) first.findViewById(R.id.playerName)).getText().toString());
		assertEquals("7连胜", ((TextView) first.findViewById(R.id.playerwinningStreakNum)).getText().toString());
	}
}
