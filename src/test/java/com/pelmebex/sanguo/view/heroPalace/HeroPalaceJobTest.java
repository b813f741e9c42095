/*
 * Robolectric tests with native graphics that reach the 英雄殿 entry on the city map and check its
 * ranking and its contribute list. Both tests scroll the map with the same drag, tap the entry
 * found by its label, then wait for 16800's first places, so later clicks act on a filled view.
 * Widths and screenshots come from real drawing at mdpi.
 */
package com.pelmebex.sanguo.view.heroPalace;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;
import com.pelmebex.sanguo.view.legionWar.LegionJobTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class HeroPalaceJobTest {
	/**
	 * Runs once before all tests, so the servers are up before any harness enters the city.
	 */
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	@Test
	public void heroPalaceShowsTheRanking() throws Exception {
		final GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "81"); // the city shows its 英雄殿 entry from level 81
		CityTaps.drag(h, -400, 150); // the entry, under the player bar's icons at the map's right, into view
		h.click(CityTaps.entry(h, "英雄殿"));
		h.waitFor(HeroPalaceView.class, 10000);
		// 16800's three first places reached the screen
		h.until("16800", () -> text(h, R.id.hero_palace_team_name).equals("常山子龙"), 10000);
		// Only the team's place is waited for; the other two names are read at once and must
		// already be there.
		assertEquals("虚位以待", text(h, R.id.hero_palace_crossrealm_name));
		assertEquals("黄巾张宝", text(h, R.id.hero_palace_battle_name));
	}

	/** 进献 on the legion's list (军团) lists the warehouse's purple pieces two a row: the second column's name reads whole. */
	@Test
	public void contributeListsThePurplePieces() throws Exception {
		final GameHarness h = new GameHarness();
		// Two pieces sharing rid 9 at level 5, so the list's first row holds both, and the second
		// is expected to read 倚天剑.
		h.enterCity("LEVEL", "85", "EQUIPMENT", "{\"id\":7,\"rid\":9,\"lv\":5,\"rf\":[]},{\"id\":8,\"rid\":9,\"lv\":5,\"rf\":[]}");
		CityTaps.drag(h, -400, 150);
		h.click(CityTaps.entry(h, "英雄殿"));
		h.waitFor(HeroPalaceView.class, 10000);
		h.until("16800", () -> text(h, R.id.hero_palace_team_name).equals("常山子龙"), 10000);
		h.click(R.id.hero_palace_team_anim);
		h.click(R.id.hero_palace_contribution);
		h.waitFor(ContributeView.class, 10000);
		// settle lets the list lay out before the screenshot and the width checks.
		h.settle(1000);
		h.screenshot("hero-palace-contribute");
		ViewGroup row = (ViewGroup) ((ViewGroup) h.activity.findViewById(R.id.contribute_equipment_list)).getChildAt(0);
		TextView second = (TextView) row.getChildAt(1);
		assertEquals("倚天剑", second.getText().toString());
		LegionJobTest.assertWhole(second);
		// The second column must be as wide as the first.
		assertEquals("the second column's width", row.getChildAt(0).getWidth(), second.getWidth());
	}

	/**
	 * Searches the whole activity for id; a missing view ends the test with a
	 * NullPointerException.
	 */
	private static String text(GameHarness h, int id) {
		return ((TextView) h.activity.findViewById(id)).getText().toString();
	}
}
