/*
 * Loads soldier type records for the DataManager base, one JSON object per integer id, through the
 * instance getInstance creates.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.SoldierRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 兵种数据 (soldier_<id>.json)
 */
public class SoldierRawDataMgr extends DataManager<Integer, SoldierRaw> {
	private static SoldierRawDataMgr _instance = null;

	public static SoldierRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new SoldierRawDataMgr();
		}
		return _instance;
	}

	private SoldierRawDataMgr() {
	}

	/**
	 * Id 1 reads SOLDIER_FILE_PATH + "1" + JSON_FILE_EXTENSION into one SoldierRaw.
	 */
	@Override
	protected SoldierRaw loadData(Integer rawId) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(SoldierRaw.class, PathDefine.SOLDIER_FILE_PATH + rawId + PathDefine.JSON_FILE_EXTENSION);
	}
}
