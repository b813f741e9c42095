/*
 * Static values shared by the ranklist views; AwardListView and RankListAdapter read endTime,
 * isopen and recharge.
 */
package com.pelmebex.sanguo.view.ranklist;

public class Help {
	public static long endTime;
	public static long time;
	public static boolean isopen = false;
	public static String awardlist;
	public static String recharge;
}
