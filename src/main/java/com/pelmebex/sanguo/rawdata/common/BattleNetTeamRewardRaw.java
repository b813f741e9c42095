/*
 * Holds three reward arrays, read through getters that return the stored arrays without copying
 * them.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 多人的奖励
 */
public class BattleNetTeamRewardRaw {
	int[] point_race, flow_reward;
	int[][] final_race;

	public int[] getPoint_race() {
		return point_race;
	}

	public int[][] getFinal_race() {
		return final_race;
	}

	public int[] getFlow_reward() {
		return flow_reward;
	}
}
