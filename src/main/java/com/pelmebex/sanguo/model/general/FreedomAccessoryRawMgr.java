/*
 * Loads accessory data for one id from its own JSON asset file. The instance is created lazily for
 * the DataManager base class.
 */
package com.pelmebex.sanguo.model.general;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

import org.json.JSONObject;

public class FreedomAccessoryRawMgr extends DataManager<Integer, FreedomAccessoryData> {
	private static FreedomAccessoryRawMgr _instance = null;

	public static FreedomAccessoryRawMgr getInstance() {
		if (_instance == null) {
			_instance = new FreedomAccessoryRawMgr();
		}
		return _instance;
	}

	@Override
	protected FreedomAccessoryData loadData(Integer id) {
		
		JSONObject json = AssetsFileLoader.getInstance().loadJSONFile("common/acient_formation/accessory/accessory_"+ id + ".json");
		
		FreedomAccessoryData freedomBaseAttData = GameModel.getGson().fromJson(
				json.toString(), FreedomAccessoryData.class);
		return freedomBaseAttData;
	}
	
}
