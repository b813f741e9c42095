/*
 * Opens the mine field from the world map and checks its battle log, the player's placement and
 * the two inspire buttons. openMineField is shared with the multi-fight tests. It opens the world
 * map with the given server overrides, drags the map so the mine entrance shows, taps the entrance
 * through a private field and waits for MineFightView. The test then waits for each answer in
 * turn, because each part of the view changes only when its message arrives.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.world.WorldJobTest;
import com.pelmebex.sanguo.view.world.WorldView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MineFightJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/** The world map (WorldJobTest.openWorld with serverValues) and its mine entrance (-4200). */
	public static MineFightView openMineField(GameHarness h, String... serverValues) throws Exception {
		WorldView world = WorldJobTest.openWorld(h, 0, serverValues);
		CityTaps.drag(h, world, 0, 150); // the entrance, at the map's top under the player bar, into view
		// ReflectionHelpers reads the world view's private field _ivMineFightEnter, so renaming
		// that field breaks this helper and every test that uses it.
		h.click((View) ReflectionHelpers.getField(world, "_ivMineFightEnter")); // the entrance has no id
		return h.waitFor(MineFightView.class, 10000);
	}

	/**
	 * The corner's world button opens the world map, whose mine entrance (shown to a role in a kingdom) posts -4200; the mine field enters with 3101 and lists the
	 * battle log, places the player at his kingdom's home station by the map that follows (13100), then shows the inspire
	 * layers of 3107; the finger's 金币鼓舞 (3108 by gold) raises the attack layer of 13108, while
	 * 军功鼓舞 asks for more 军功 than the role holds.
	 */
	@Test
	public void mineFightShowsItsBattleLog() throws Exception {
		GameHarness h = new GameHarness();
		final MineFightView v = openMineField(h);
		// The adapter stays null until the log's answer arrives, so checking it first keeps
		// getCount from throwing while the test waits.
		h.until("the battle log", () -> {
			ListView log = (ListView) v.findViewById(R.id.mineFightOperation_lvReport);
			return log.getAdapter() != null && log.getAdapter().getCount() == 2;
		}, 10000);
		// getMineFightInfoView is null until the player is placed. The test waits until it reports
		// station 11, the kingdom's home, rather than only until the view exists.
		h.until("the player at his kingdom's home (13100 after 3101)", () -> v.getMineFightInfoView() != null
				&& v.getMineFightInfoView().getMineFightInfoId() == 11, 10000);
		h.until("the inspire layers of 3107", () -> "攻击+2%".equals(((TextView) v.findViewById(R.id.mineFightOperation_tvAttackLabel)).getText().toString()), 10000);
		h.screenshot("minefight");
		// One gold inspire raises the attack layer by one, so the label goes from 攻击+2% to the
		// 攻击+3% that 13108 reports.
		h.click(R.id.mineFightOperation_btnGoldInspire);
		h.until("the attack layer of 13108", () -> "攻击+3%".equals(((TextView) v.findViewById(R.id.mineFightOperation_tvAttackLabel)).getText().toString()), 10000);
		// This inspire must fail, because the role holds fewer 军功 than it asks; the toast 军功不足 is
		// the only sign checked.
		h.click(R.id.mineFightOperation_btnJungongInspire);
		h.until("the 军功 asked", () -> "军功不足".equals(GameHarness.toast()), 10000);
	}
}
