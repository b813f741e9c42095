/*
 * Opens one event from the player bar's events hub for other tests. open waits for the hub icon,
 * clicks it, waits for the hub view, polls row until the event's name appears, and then clicks
 * that row's image. row searches depth first in child order and returns the parent of the first
 * shown TextView whose text equals the name exactly, so the name must sit directly inside its row.
 */
package com.pelmebex.sanguo.view.playerInfo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameHarness;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon.TotalActivityView;

/**
 * The player bar's 超值活动 (the events hub), shown from war progress 1020 (enterCity("STEP", "1000",
 * "WAR", "1020", "CITY", "2"), more events pushed at login by "EVENTS"): a finger opens it and taps
 * an event's icon.
 */
public class EventsHub {
	/** Taps the bar's icon, then the icon of the event whose name reads name. */
	public static void open(final GameHarness h, final String name) throws Exception {
		h.until("the events' icon", () -> h.shown(R.id.player_btn_totalActivity) != null, 10000);
		h.click(R.id.player_btn_totalActivity);
		final View hub = h.waitFor(TotalActivityView.class, 10000);
		// The rows are filled after the hub is shown, so the search repeats until the name appears
		// or the limit passes.
		h.until("the event " + name, () -> row(hub, name) != null, 10000);
		// row runs again here because the view found while polling is not kept.
		h.click(row(hub, name).findViewById(R.id.totalactivity_item_image));
	}

	/** The shown row of the events hub whose name reads text. */
	private static View row(View v, String text) {
		// isShown also checks the ancestors, so a matching name inside a hidden subtree is
		// skipped.
		if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
			return (View) v.getParent();
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = row(((ViewGroup) v).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
