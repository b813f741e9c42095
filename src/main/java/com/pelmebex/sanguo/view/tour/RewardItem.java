/*
 * A plain holder with getters and setters. level, like every int field, starts at 0 until setLevel
 * is called, so a two-element entry leaves it at 0 unless something sets it.
 */
package com.pelmebex.sanguo.view.tour;

/**
 * One reward of a tour lottery board, from a goods entry {type, id} or {type, id, level}.
 */
public class RewardItem {
	private int rewardType;
	private int rewardItemId;
	private int level;

	public int getRewardType() {
		return rewardType;
	}

	public void setRewardType(int rewardType) {
		this.rewardType = rewardType;
	}

	public int getRewardItemId() {
		return rewardItemId;
	}

	public void setRewardItemId(int rewardItemId) {
		this.rewardItemId = rewardItemId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
