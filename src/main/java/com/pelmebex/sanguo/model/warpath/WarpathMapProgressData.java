/*
 * Holds one map's progress: the map id and its list of defeated armies, with getWarpathMapRaw
 * joining the static map data by the same id.
 */
package com.pelmebex.sanguo.model.warpath;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.rawdata.WarpathMapRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.WarpathMapRaw;

public class WarpathMapProgressData extends ModelDataSimple {
	@SerializedName("id")
	int mapId;
	@SerializedName("dai")
	WarpathDefeatedArmyInfoList defeatedArmyInfoList = new WarpathDefeatedArmyInfoList();

	public WarpathDefeatedArmyInfoList getDefeatedArmyInfoList() {
		return defeatedArmyInfoList;
	}

	/**
	 * Package-private, so WarpathMapProgressDataList.keyOf in the same package can read the key
	 * while code outside the package cannot.
	 */
	int getMapId() {
		return mapId;
	}

	public WarpathMapRaw getWarpathMapRaw() {
		return WarpathMapRawDataMgr.getInstance().getData(mapId);
	}
}
