/*
 * Returns suit configuration by suit id. It searches a public array first and otherwise loads a
 * single-suit JSON file. Because it does not extend DataManager, results loaded from files are not
 * kept for later calls.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.SuitRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

/**
 * 套装配置信息管理 
 *
 */
public class SuitRawDataMgr {

	private static SuitRawDataMgr _instance = null;
	public SuitRaw[]suitRaws =null;
	/**
	 * Holds only the most recent file load; getData overwrites it on each miss and never reads it
	 * back.
	 */
	private SuitRaw  _data= null;
	
	public static SuitRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new SuitRawDataMgr();
		}

		return _instance;
	}
	
	private SuitRawDataMgr() {
	}
	
	/**
	 * Matches suitRaws on getSuitId(); when the array is null or nothing matches, it reads
	 * common/suit/suit_<key>.json, so key 3 reads suit_3.json.
	 */
	public SuitRaw getData(int key) {
		if (suitRaws!=null) {
			for(int i=0; i<suitRaws.length;i++){
				if (suitRaws[i].getSuitId()==key) {
					return suitRaws[i];
				}
			}
		}
		_data=AssetsFileLoader.getInstance().loadFromJsonFile(SuitRaw.class, "common/suit/suit_" + key + ".json");
		return _data;
	
	}
}
