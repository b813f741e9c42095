/*
 * Describes one main castle building as the server reports it: raw id, level, and upgrade cost in
 * silver and seconds. getBuildingRaw joins the static building data for the same raw id.
 */
package com.pelmebex.sanguo.model.maincastle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.rawdata.BuildingRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BuildingRaw;

public class Building extends ModelDataSimple {
	@SerializedName("rid")
	int rawId;
	@SerializedName("lv")
	short level;
	@SerializedName("ucs")
	int upgradeCostSliver;
	@SerializedName("uct")
	int upgradeCostSecond;

	public Building() {
	}

	/** A stand-in entry with only a raw id, such as the farm entry (-3) that CityView appends. */
	public Building(int rawId) {
		// Level and both costs stay 0, so this entry reads as level 0 wherever getLevel is used.
		this.rawId = rawId;
	}

	public int getRawId() {
		return rawId;
	}

	public short getLevel() {
		return level;
	}

	public int getUpgradeCostSliver() {
		return upgradeCostSliver;
	}

	public int getUpgradeCostSecond() {
		return upgradeCostSecond;
	}

	public BuildingRaw getBuildingRaw() {
		// Goes to BuildingRawDataMgr on every call instead of storing the result, so the answer
		// always follows the current rawId.
		return BuildingRawDataMgr.getInstance().getData(rawId);
	}
}
