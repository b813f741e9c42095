/*
 * Describes one defeat record: the defeated name, kindomId and level, and a long under "dt". Its
 * keys match WarpathRaidersFirstDownModelData one for one, so the same JSON fits either class.
 */
package com.pelmebex.sanguo.model.warpath;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class WarpathRaidersBestDownModelData extends ModelDataSimple {
	@SerializedName("dn")
	String defeatedName;
	@SerializedName("dk")
	byte defeatedKindomId;
	@SerializedName("dl")
	short defeatedLevel;
	@SerializedName("dt")
	long defeatedTimes;

	public String getDefeatedName() {
		return defeatedName;
	}

	public byte getDefeatedKindomId() {
		return defeatedKindomId;
	}

	public short getDefeatedLevel() {
		return defeatedLevel;
	}

	public long getDefeatedTimes() {
		return defeatedTimes;
	}
}
