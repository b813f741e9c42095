/*
 * Loads basic-attribute data for one id from its own JSON asset file. The instance is created
 * lazily for the DataManager base class.
 */
package com.pelmebex.sanguo.model.general;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

import org.json.JSONObject;

public class FreedomBaseAttRawMgr extends DataManager<Integer, FreedomBaseAttData> {
	
	private static FreedomBaseAttRawMgr _instance = null;

	public static FreedomBaseAttRawMgr getInstance() {
		if (_instance == null) {
			_instance = new FreedomBaseAttRawMgr();
		}
		return _instance;
	}
	

	@Override
	protected FreedomBaseAttData loadData(Integer id) {
		JSONObject json = AssetsFileLoader.getInstance().loadJSONFile("common/acient_formation/basic_attibute/basic_attibute_" + id + ".json");
		
		
		FreedomBaseAttData freedomBaseAttData = GameModel.getGson().fromJson(
				json.toString(), FreedomBaseAttData.class);
		return freedomBaseAttData;
	}

}
