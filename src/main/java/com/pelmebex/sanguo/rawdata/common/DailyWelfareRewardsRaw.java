/*
 * Exposes two public arrays that can be read and written directly or read through the getters.
 */
package com.pelmebex.sanguo.rawdata.common;

public class DailyWelfareRewardsRaw {

	/** 签到获取物品 **/
	public int[][][] rewards;
	/** 获得奖品所需的登陆次数 **/
	public int[] login_number;

	public int[] getLoginNumber() {
		return login_number;
	}

	public int[][][] getRewards() {
		return rewards;
	}

}
