/*
 * Holds shared static online reward state: a timestamp, an index, a rate and an update response
 * flag.
 */
package com.pelmebex.sanguo.view.playerInfo.onlineReward;

public class OnlineRewardConstant {
	public static long timestamp = 0;
	public static int index = 0;
	public static double rate = 0.0;
	
	public static boolean isReceiver_onlineReward_update_resp = false;
}
