/*
 * Records one defeated army by id, the key WarpathDefeatedArmyInfoList stores it under, plus a
 * byte read from "sl".
 */
package com.pelmebex.sanguo.model.warpath;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class WarpathDefeatedArmyInfo extends ModelDataSimple {
	@SerializedName("id")
	int id;
	@SerializedName("sl")
	byte startLevel;

	public int getId() {
		return id;
	}

	public byte getStartLevel() {
		return startLevel;
	}
}
