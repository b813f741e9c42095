package com.pelmebex.sanguo.view.city;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.building.BuildingView;

/** Opens a building of the main city as a tap does and presses one of its function buttons. */
public class CityTaps {
	/** A ScaleableLayout (CityInfo, a world city) clicks on its own DOWN and UP. */
	public static void tap(View v) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	public static BuildingView openBuilding(GameHarness h, int buildingId) throws Exception {
		tap(h.find(CityView.class).findViewWithTag(buildingId));
		return h.waitFor(BuildingView.class, 10000);
	}

	/** index counts from 0, as the window lays the buttons out. */
	public static void press(BuildingView b, int index) {
		((ViewGroup) b.findViewById(R.id.building_layout_button)).getChildAt(index).performClick();
	}
}
