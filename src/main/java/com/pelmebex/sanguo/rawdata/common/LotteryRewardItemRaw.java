/*
 * Record for one lottery reward item: its type string, its global probability and its current
 * five-times probability.
 */
package com.pelmebex.sanguo.rawdata.common;

public class LotteryRewardItemRaw {
	String type;// 物品类型

	float rate;// 在全局中的概率

	float quintupling;// 当前5倍概率

	public String getType() {
		return type;
	}

	public float getRate() {
		return rate;
	}

	public float getQuintupling() {
		return quintupling;
	}
}
