package com.pelmebex.sanguo.view.city;

import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.building.BuildingView;

/** Taps the map (a building, a world city) as a finger does, and presses a building's buttons. */
public class CityTaps {
	/** A finger's tap on v (GameHarness.tap). */
	public static void tap(View v) {
		GameHarness.tap(v);
	}

	/** The city takes no tap while a request waits (the waiting panel covers it). */
	public static BuildingView openBuilding(GameHarness h, int buildingId) throws Exception {
		h.waitForNoRequest();
		tap(h.find(CityView.class).findViewWithTag(buildingId));
		BuildingView b = h.waitFor(BuildingView.class, 10000);
		h.waitForNoRequest();
		return b;
	}

	/** index counts from 0, as the window lays the buttons out. */
	public static void press(BuildingView b, int index) {
		tap(((ViewGroup) b.findViewById(R.id.building_layout_button)).getChildAt(index));
	}
}
