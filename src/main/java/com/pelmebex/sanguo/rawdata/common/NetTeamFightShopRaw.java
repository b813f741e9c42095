/*
 * Read-only record for one cross-server battle shop item: an id, a title, reward types, an exploit
 * cost and a cap on how many times one person may exchange it.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 跨服战 商店
 * 
 * 
 */
public class NetTeamFightShopRaw {
	private int id;
	private String title;
	private int[] rewardType;
	private int exploit_number;
	private int exchange_times;// 个人最多兑换数量

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public int[] getRewardType() {
		return rewardType;
	}

	/**
	 * Returns the exploit_number field.
	 */
	public int getExploitNumber() {
		return exploit_number;
	}

	public int getExchangeTimes() {
		return exchange_times;
	}

}
