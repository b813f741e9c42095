/*
 * Holds the castle's buildings and reads a building's level by raw id.
 */
package com.pelmebex.sanguo.model.maincastle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class MainCastleModelData extends ModelDataSimple {
	@SerializedName("bl")
	BuildingList buildingList = new BuildingList();

	public BuildingList getBuildingList() {
		return buildingList;
	}

	/**
	 * Level of the building with this raw id, or 0 when the castle has no such building.
	 */
	public int getBuildingLevelById(int rawId) {
		// getData's result is cast to Building, and the short level then widens to int for the
		// return.
		Building building = (Building) buildingList.getData(rawId);
		return building == null ? 0 : building.getLevel();
	}
}
