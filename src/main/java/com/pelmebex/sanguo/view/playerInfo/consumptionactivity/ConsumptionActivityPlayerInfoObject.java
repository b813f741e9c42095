/*
 * Serves as the Gson target for the 13901 player data. Fields are filled by name from "cp" and
 * "cgga". Keys missing from the reply keep the initial values declared here.
 */
package com.pelmebex.sanguo.view.playerInfo.consumptionactivity;

import com.google.gson.annotations.SerializedName;

/**
 * The player's part of the spending activity (reply 13901): points and, per gift bag index, how
 * many times it was claimed. A reply without "cp" leaves cp at -99, which the view reads as "points
 * unchanged".
 */
public class ConsumptionActivityPlayerInfoObject {
	/** 消费积分 */
	@SerializedName("cp")
	private int cp = -99;
	/** 各礼包已领取次数，按礼包原始序号 */
	@SerializedName("cgga")
	private int[] cgga = null;

	public int getCp() {
		return cp;
	}

	/**
	 * Null when the reply carries no "cgga".
	 */
	public int[] getCgga() {
		return cgga;
	}
}
