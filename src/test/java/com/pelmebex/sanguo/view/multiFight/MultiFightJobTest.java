package com.pelmebex.sanguo.view.multiFight;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.mineFight.MineFightView;
import com.pelmebex.sanguo.view.multiFight.resultPanel.MultiFightResultView;
import com.pelmebex.sanguo.view.world.WorldView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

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
		h.enterCity("LEVEL", "30", "STEP", "1000", "CITY", "2", "MINE_REPORT", "m5081");
		h.click(R.id.br_ivworld);
		WorldView world = h.waitFor(WorldView.class, 10000);
		// the mine entrance lies under the player bar until the map is dragged down
		CityTaps.drag(h, world, 0, 100);
		h.click((View) ReflectionHelpers.getField(world, "_ivMineFightEnter"));
		final ListView log = (ListView) h.waitFor(MineFightView.class, 10000).findViewById(R.id.mineFightOperation_lvReport);
		h.until("the battle log of 13101", () -> log.getAdapter() != null && log.getChildCount() == 2, 10000);
		h.click(log.getChildAt(0));
		h.waitFor(MultiFightView.class, 10000);
		MultiFightResultView result = h.waitFor(MultiFightResultView.class, 30000);
		assertEquals("4人", ((TextView) result.findViewById(R.id.mutilFightResultPanel_tvJoinNumValue)).getText().toString());
		assertEquals(2, ((ListView) result.findViewById(R.id.mutilFightResultPanel_lvPlayers)).getAdapter().getCount());
		h.screenshot("multi-fight-result");
		h.click(R.id.mutilFightResultPanel_btnReturn);
		h.until("the replay closed", () -> h.find(MultiFightView.class) == null, 10000);
	}
}
