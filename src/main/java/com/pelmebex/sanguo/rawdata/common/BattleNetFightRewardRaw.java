/*
 * Mutable pair of a gem level and a gem count, with plain getters and setters.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 宝石奖励
 */
public class BattleNetFightRewardRaw {
	int gemLevel, gemNum;

	public int getGemLevel() {
		return gemLevel;
	}

	public void setGemLevel(int gemLevel) {
		this.gemLevel = gemLevel;
	}

	public int getGemNum() {
		return gemNum;
	}

	public void setGemNum(int gemNum) {
		this.gemNum = gemNum;
	}

}
