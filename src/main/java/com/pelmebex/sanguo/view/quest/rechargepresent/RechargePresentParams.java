package com.pelmebex.sanguo.view.quest.rechargepresent;

/**
 * State of the recharge-present activity shared between the player panel and its window.
 */
public class RechargePresentParams {
	/** A reward can be claimed now: set when the panel flashes the icon (event 11), cleared on claim. */
	public static boolean isRechargePresentRewardGot = false;
	/** The activity is over: set by the window's countdown, cleared when the panel shows the icon. */
	public static boolean isRechargePresentActivityEnd = false;
}
