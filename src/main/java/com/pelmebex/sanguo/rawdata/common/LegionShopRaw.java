/*
 * Read-only record for one legion shop entry: an id, a title, reward types, an exploit cost and a
 * cap on how many times one person may exchange it.
 */
package com.pelmebex.sanguo.rawdata.common;

import java.util.Arrays;

public class LegionShopRaw {

	int id;
	String title;
	int[] rewardType;
	int exploit_number;
	int exchange_times;// 个人最多兑换数量

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns the stored array itself, so any changes a caller makes show up in this record.
	 */
	public int[] getRewardType() {
		return rewardType;
	}

	public int getExploit_number() {
		return exploit_number;
	}

	public int getExchangeTimes() {
		return exchange_times;
	}

	@Override
	public String toString() {
		// The output labels exchange_times as resorce_number.
		return "LegionShopRaw [id=" + id + ", title=" + title + ", rewardType=" + Arrays.toString(rewardType)
				+ ", exploit_number=" + exploit_number + ", resorce_number=" + exchange_times + "]";
	}

}
