/*
 * Loads static building data, one JSON asset per raw id. Lookups go through the getData inherited
 * from DataManager, as Building.getBuildingRaw does, and this class only supplies loadData.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.BuildingRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 主城建筑数据, 每个建筑id一个文件 (build_<id>.json)
 */
public class BuildingRawDataMgr extends DataManager<Integer, BuildingRaw> {
	private static BuildingRawDataMgr _instance = null;

	public static BuildingRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new BuildingRawDataMgr();
		}
		return _instance;
	}

	private BuildingRawDataMgr() {
	}

	@Override
	protected BuildingRaw loadData(Integer rawId) {
		// For rawId 12, the path is BUILD_FILE_PATH, then "12", then JSON_FILE_EXTENSION; a null
		// id would put the text "null" into the path.
		return AssetsFileLoader.getInstance().loadFromJsonFile(BuildingRaw.class, PathDefine.BUILD_FILE_PATH + rawId + PathDefine.JSON_FILE_EXTENSION);
	}
}
