/*
 * Pairs a one-level int array of charge amounts with a three-level reward array.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 第一次充值领取信息
 */
public class ChargeFirstGoldRaw {
	private int[] charge_gold;
	private int[][][] reward_list;

	public int[] getCharge_gold() {
		return charge_gold;
	}

	public int[][][] getReward_list() {
		return reward_list;
	}

}
