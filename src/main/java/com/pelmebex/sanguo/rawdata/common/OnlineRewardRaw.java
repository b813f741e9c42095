/*
 * One online reward step: the seconds online it requires, a reward type string and its amounts;
 * the amount array is returned without a copy.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 在线奖励 (onlineReward.json 的一项)
 */
public class OnlineRewardRaw {
	private int time;// 在线时长(秒)
	private String type;// 奖励类型
	private int[] number;// 奖励数量

	public final int getTime() {
		return time;
	}

	public final String getType() {
		return type;
	}

	public final int[] getNumber() {
		return number;
	}
}
