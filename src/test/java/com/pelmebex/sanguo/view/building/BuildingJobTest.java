/*
 * Opens city buildings through CityTaps and checks the window's name, level and state text against
 * the overridden role and building levels. It also checks that an upgrade click updates the shown
 * level. Servers start once for the class, and each test enters the city afresh.
 */
package com.pelmebex.sanguo.view.building;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.city.CityTaps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BuildingJobTest {
	@BeforeClass
	public static void servers() throws Exception {
		GameHarness.startServers();
	}

	/**
	 * Tapping the city hall opens its window with the name and level of the 11000 reply; a role of
	 * level 85 sees its office button, lit by the next office's prestige. Its upgrade (1001) shows
	 * the level of 11001.
	 */
	@Test
	public void tappingABuildingOpensItsWindow() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85");
		// Index 0 is the city hall. The name and level are asserted directly because openBuilding
		// returns the window only after it is filled.
		BuildingView v = CityTaps.openBuilding(h, 0);
		assertEquals("城主府", ((TextView) v.findViewById(R.id.building_tv_name)).getText().toString());
		assertEquals("1", ((TextView) v.findViewById(R.id.building_tv_leven)).getText().toString());
		// The new level arrives with a later reply, so the test polls for "2" rather than
		// asserting right after the click.
		h.click(R.id.maincity_iv_upgrade);
		h.until("the level of 11001", () -> "2".equals(((TextView) v.findViewById(R.id.building_tv_leven)).getText().toString()), 10000);
	}

	/** A barracks of level 85 offers the volunteers of its level (volunteer_solider_num_limit.json). */
	@Test
	public void barracksCountsTheVolunteersOfItsLevel() throws Exception {
		GameHarness h = new GameHarness();
		h.enterCity("LEVEL", "85", "BARRACKS_LEVEL", "85");
		// The barracks are addressed through BuildingView's constant instead of a raw index.
		BuildingView v = CityTaps.openBuilding(h, BuildingView.BUILDING_BARRACK);
		assertEquals("85", ((TextView) v.findViewById(R.id.building_tv_leven)).getText().toString());
		// The state text fills in after the window opens, so the test polls until it reads the
		// volunteer count for level 85.
		h.until("the free conscription", () -> "可招募8500义兵".equals(((TextView) v.findViewById(R.id.building_tvstate)).getText().toString()), 10000);
	}
}
