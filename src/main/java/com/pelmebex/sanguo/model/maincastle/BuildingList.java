/*
 * Specializes the shared keyed model list for castle buildings: keyOf returns Building.getRawId,
 * the same id that MainCastleModelData.getBuildingLevelById passes to getData.
 */
package com.pelmebex.sanguo.model.maincastle;

import com.pelmebex.sanguo.model.common.ModelDataList;

/**
 * Main castle buildings keyed by building raw id.
 */
public class BuildingList extends ModelDataList<Building> {

	private static final long serialVersionUID = 1L;

	public BuildingList() {
		super(Building.class);
	}

	@Override
	protected int keyOf(Building item) {
		return item.getRawId();
	}
}
