/*
 * Gson target for the daily first-charge response: each field is bound to a short JSON key
 * declared as a constant below, and read through plain getters. todayReward holds rows in the
 * shape the adapter renders, while rewardList adds one more level of nesting, and rewardListTime
 * carries long values alongside it.
 */
package com.pelmebex.sanguo.view.dailyFirstCharge;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class DailyFirstChargeModelData extends ModelDataSimple {
	
	@SerializedName(IS_REACH_STANDARD)
	boolean isReachStandard;
	
	@SerializedName(TODAY_REWARD)
	int[][] todayReward;
	
	@SerializedName(REWARD_LIST)
	int[][][] rewardList;
	
	@SerializedName(TODAY_CHARGE)
	int todayCharge;
	
	@SerializedName(CHARGE_NUMBER)
	int chargeNumber;
	
	/**
	 * The key constant is named REWARD_NAME, but it fills rewardValue, which getRewardValue
	 * returns.
	 */
	@SerializedName(REWARD_NAME)
	int rewardValue;
	
	@SerializedName(REWARD_LIST_TIME)
	long[] rewardListTime;


	public boolean isReachStandard() {
		return isReachStandard;
	}

	public int[][] getTodayReward() {
		return todayReward;
	}

	public int[][][] getRewardList() {
		return rewardList;
	}

	public int getTodayCharge() {
		return todayCharge;
	}

	public int getChargeNumber() {
		return chargeNumber;
	}

	public int getRewardValue() {
		return rewardValue;
	}

	public long[] getRewardListTime() {
		return rewardListTime;
	}
	
	public static final String IS_REACH_STANDARD = "dy";
	
	public static final String TODAY_REWARD = "tr";
	
	public static final String REWARD_LIST = "rl";
	
	public static final String TODAY_CHARGE = "tc";
	
	public static final String CHARGE_NUMBER = "cn";
	
	public static final String REWARD_NAME = "ad";
	
	public static final String REWARD_LIST_TIME = "rlt";
}
