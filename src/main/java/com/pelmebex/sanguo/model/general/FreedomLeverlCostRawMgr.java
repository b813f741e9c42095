/*
 * Loads level-cost data for a level id from a shared JSON array file. The instance is created
 * lazily for the DataManager base class.
 */
package com.pelmebex.sanguo.model.general;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

import org.json.JSONArray;

public class FreedomLeverlCostRawMgr extends DataManager<Integer, FreedomLeverlCost> 
{
	private static FreedomLeverlCostRawMgr _instance = null;

	private FreedomLeverlCost[] cropNameModels = null;
	
	public static FreedomLeverlCostRawMgr getInstance() {
		if (_instance == null) {
			_instance = new FreedomLeverlCostRawMgr();
		}
		return _instance;
	}

	@Override
	protected FreedomLeverlCost loadData(Integer id) {

		JSONArray arr = AssetsFileLoader.getInstance().loadJSONArray("common/acient_formation/level_cost.json");
		FreedomLeverlCost[] cropNameModels = GameModel.getGson().fromJson(arr.toString(), FreedomLeverlCost[].class);
		return cropNameModels[id];

	}

}
