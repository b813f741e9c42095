/*
 * Holds the tax state as four plain values, silver, times, cd and forceGold, read straight from
 * the JSON keys "s", "n", "cd" and "g".
 */
package com.pelmebex.sanguo.model.mcSubsystem;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class Tax extends ModelDataSimple {
	@SerializedName("s")
	int silver;
	@SerializedName("n")
	int times;
	@SerializedName("cd")
	long cd;
	@SerializedName("g")
	int forceGold;

	public int getSilver() {
		return silver;
	}

	public int getTimes() {
		return times;
	}

	public long getCd() {
		return cd;
	}

	public int getForceGold() {
		return forceGold;
	}
}
