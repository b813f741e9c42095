package com.pelmebex.sanguo.view.city;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.building.BuildingView;

/** Taps the map (a building, a world city) as a finger does, and presses a building's buttons. */
public class CityTaps {
	/** A DOWN and an UP at the middle of the shown part of v, given to the window's decor view. */
	public static void tap(View v) {
		Rect r = new Rect();
		if (!v.getGlobalVisibleRect(r)) {
			throw new AssertionError("not on the screen: " + v);
		}
		View decor = v.getRootView();
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent e = MotionEvent.obtain(t, action == MotionEvent.ACTION_UP ? t + 50 : t, action, r.exactCenterX(), r.exactCenterY(), 0);
			decor.dispatchTouchEvent(e);
			e.recycle();
		}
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
		((ViewGroup) b.findViewById(R.id.building_layout_button)).getChildAt(index).performClick();
	}
}
