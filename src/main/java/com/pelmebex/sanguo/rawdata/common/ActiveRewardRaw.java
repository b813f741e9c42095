/*
 * One activity reward tier, holding only the activity total needed to claim it.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 活跃度奖励 (activeReward.json 的一项)
 */
public class ActiveRewardRaw {
	private int requireActive;// 领取所需活跃度

	public final int getRequireActive() {
		return requireActive;
	}
}
