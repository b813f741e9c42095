/*
 * Read-only record for one cross-server battle score reward: an id, a title, reward types and the
 * score needed.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 跨服战积分奖励
 * 
 *
 */
public class NetTeamFightRewardsRaw {
	private int id;
	private String title;
	private int[] rewardType;
	private int needScore;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public int[] getRewardType() {
		return rewardType;
	}

	public int getNeedScore() {
		return needScore;
	}
}
