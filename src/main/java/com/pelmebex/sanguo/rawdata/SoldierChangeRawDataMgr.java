/*
 * Provides soldier-change entries to the DataManager base by asking the loader for one shared JSON
 * array and picking the entry at the requested position.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.SoldierChangeRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 兵种转换
 *
 */
public class SoldierChangeRawDataMgr extends DataManager<Integer, SoldierChangeRaw>{
	private static SoldierChangeRawDataMgr _instance = null;
	
	public static SoldierChangeRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new SoldierChangeRawDataMgr();
		}

		return _instance;
	}
	
	private SoldierChangeRawDataMgr() {
	}
	
	/**
	 * The key is an array index, not an id. Each call requests the full array from the loader and
	 * keeps nothing in this class. A key outside the array bounds throws.
	 */
	@Override
	protected SoldierChangeRaw loadData(Integer soldierId) {
			return AssetsFileLoader.getInstance().loadFromJsonFile(SoldierChangeRaw[].class,"common/soldierchange/soldierchange.json")[soldierId];
	}
}
