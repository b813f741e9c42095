/*
 * Supplies suit description entries to the DataManager base, reading one JSON file per suit id.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.SuitDescriptRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 套装描述配置 
 *
 */
public class SuitDescriptRawDataMgr extends DataManager<Integer,SuitDescriptRaw>{

	/**
	 * The field is public and the class keeps the default constructor, so instances are not
	 * limited to the one getInstance creates.
	 */
	public static SuitDescriptRawDataMgr _instance = null;
	
	public static SuitDescriptRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new SuitDescriptRawDataMgr();
		}

		return _instance;
	}
	/**
	 * For example, suitId 8 reads c_common/suit_descript/suit_descript_8.json.
	 */
	@Override
	protected SuitDescriptRaw loadData(Integer suitId) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(SuitDescriptRaw.class, "c_common/suit_descript/suit_descript_" + suitId + ".json");
	}
}
