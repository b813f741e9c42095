/*
 * Loads war-zone map records for the DataManager base, one JSON object per integer id, through the
 * instance getInstance creates on its first call.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.WarpathMapRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 战区地图数据 (wm_<id>.json)
 */
public class WarpathMapRawDataMgr extends DataManager<Integer, WarpathMapRaw> {
	private static WarpathMapRawDataMgr _instance = null;

	public static WarpathMapRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new WarpathMapRawDataMgr();
		}
		return _instance;
	}

	private WarpathMapRawDataMgr() {
	}

	/**
	 * Id 9 reads WARPHTH_MAP_FILE_PATH + "9" + JSON_FILE_EXTENSION into one WarpathMapRaw.
	 */
	@Override
	protected WarpathMapRaw loadData(Integer rawId) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(WarpathMapRaw.class, PathDefine.WARPHTH_MAP_FILE_PATH + rawId + PathDefine.JSON_FILE_EXTENSION);
	}
}
