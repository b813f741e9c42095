/*
 * Loads one WarstoryMasterRaw per integer key from its own JSON asset, through the DataManager
 * base. getInstance creates the single instance on the first call and returns it after that.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.WarstoryMasterRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class WarstoryMasterRawDataMgr extends DataManager<Integer, WarstoryMasterRaw> {

	private static WarstoryMasterRawDataMgr _instance = null;

	public static WarstoryMasterRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new WarstoryMasterRawDataMgr();		
		}
		return _instance;
	}

	private WarstoryMasterRawDataMgr() {
	}

	@Override
	protected WarstoryMasterRaw loadData(Integer key) {
		// The key goes straight into the file name, so key 3 reads
		// common/warstory_master/wsm_3.json.
		return AssetsFileLoader.getInstance().loadFromJsonFile(WarstoryMasterRaw.class, "common/warstory_master/wsm_"+key+".json");
	}

}
