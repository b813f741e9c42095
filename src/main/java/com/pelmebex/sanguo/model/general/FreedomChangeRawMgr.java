/*
 * Loads grid-change bonus data for one id out of a single shared JSON array file. The instance is
 * created lazily for the DataManager base class.
 */
package com.pelmebex.sanguo.model.general;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

import org.json.JSONArray;

/**
 * 格子变化加成数据
 * 
 */
public class FreedomChangeRawMgr extends DataManager<Integer, FreedomChangeData> {
	private static FreedomChangeRawMgr _instance = null;
	public static FreedomChangeRawMgr getInstance() {
		if (_instance == null) {
			_instance = new FreedomChangeRawMgr();
		}
		return _instance;
	}
	
	@Override
	protected FreedomChangeData loadData(Integer id) {
		JSONArray arr = AssetsFileLoader.getInstance().loadJSONArray("common/acient_formation/change.json");
		FreedomChangeData[] buildingRaws = GameModel.getGson().fromJson(arr.toString(), FreedomChangeData[].class);
		
		int i = -1;
		for (int index = 0 ; index < buildingRaws.length ; index++) {
			if (buildingRaws[index].getId() == id) {
				i = index;
				break;
			}
		}
		return buildingRaws[i];
	}
}
