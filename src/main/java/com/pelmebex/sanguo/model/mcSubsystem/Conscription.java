/*
 * Holds the free conscription state: a count of free conscriptions, and a long time at which the
 * free-conscription cooldown finishes. Both are read straight from "fct" and "fcft".
 */
package com.pelmebex.sanguo.model.mcSubsystem;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class Conscription extends ModelDataSimple {
	@SerializedName("fct")
	int freeConscriptionTimes;
	@SerializedName("fcft")
	long freeConscriptionCdFinishTime;

	public int getFreeConscriptionTimes() {
		return freeConscriptionTimes;
	}

	public long getFreeConscriptionCdFinishTime() {
		return freeConscriptionCdFinishTime;
	}
}
