/*
 * Test helpers that act as a finger on the city and world maps and on a building window's buttons.
 * Each tap or drag first waits until no request is pending, because the waiting panel would cover
 * the map. A drag sends its touch events through the root view and then settles, so callers can
 * look up views where the map now lies.
 */
package com.pelmebex.sanguo.view.city;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.building.BuildingView;

import java.util.ArrayList;

/** Taps the map (a building, a world city) as a finger does, and presses a building's buttons. */
public class CityTaps {
	/** A finger's tap on v (GameHarness.tap). */
	public static void tap(View v) {
		// Kept here so map code calls the same finger tap as the rest of the harness.
		GameHarness.tap(v);
	}

	/** The city takes no tap while a request waits (the waiting panel covers it). */
	public static BuildingView openBuilding(GameHarness h, int buildingId) throws Exception {
		// Waits before the tap so the waiting panel does not take it.
		h.waitForNoRequest();
		tap(h.find(CityView.class).findViewWithTag(buildingId));
		BuildingView b = h.waitFor(BuildingView.class, 10000);
		// Waits again after the window appears, so its own requests have been answered before the
		// caller presses a button.
		h.waitForNoRequest();
		return b;
	}

	/**
	 * A finger's drag of the city map by dx, dy from its middle (DOWN, MOVEs, UP through the decor
	 * view), once no request waits; then the map is laid out where the drag left it.
	 */
	public static void drag(GameHarness h, int dx, int dy) throws Exception {
		// Drags the current city view.
		drag(h, h.find(CityView.class), dx, dy);
	}

	/** The same drag on another map that scrolls as the city's does (the world map). */
	public static void drag(GameHarness h, View map, int dx, int dy) throws Exception {
		h.waitForNoRequest();
		Rect r = new Rect();
		map.getGlobalVisibleRect(r);
		View decor = map.getRootView();
		long t = SystemClock.uptimeMillis();
		// The drag starts at the exact middle of the map's visible part on screen.
		float x = r.exactCenterX(), y = r.exactCenterY();
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Ten MOVE events, 10 ms apart, each add a tenth of the offset. For example, dx = 240
		// moves the finger 24, 48 … 240 px.
		for (int i = 1; i <= 10; i++) {
			decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0));
		}
		// UP comes at the full offset, 120 ms after DOWN.
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
		// Settles for 500 ms so the map is laid out at its new position before views are looked
		// up.
		h.settle(500);
	}

	/** The city's entrance on the map (a ScaleableLayout) that carries the name. */
	public static View entry(GameHarness h, String name) {
		ArrayList<View> found = new ArrayList<View>();
		h.find(CityView.class).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
		// The first view whose text matches is a child of the entrance, so its parent is returned.
		// If no view matches, get(0) throws IndexOutOfBoundsException.
		return (View) found.get(0).getParent();
	}

	/** index counts from 0, as the window lays the buttons out. */
	public static void press(BuildingView b, int index) {
		// Taps the child at that index in the building window's button row.
		tap(((ViewGroup) b.findViewById(R.id.building_layout_button)).getChildAt(index));
	}
}
