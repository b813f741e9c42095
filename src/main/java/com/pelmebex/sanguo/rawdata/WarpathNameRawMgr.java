/*
 * Maps an index to a warpath map name for the DataManager base. A JSON array asset is converted
 * into WarpathCropNameModel objects the first time, and later calls read getMapName at that
 * position.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;
import com.pelmebex.sanguo.view.warpath.legions.WarpathCropNameModel;

import org.json.JSONArray;

public class WarpathNameRawMgr extends DataManager<Integer, String> {

	private static WarpathNameRawMgr _instance = null;
	private WarpathNameRawMgr() {
		
	}
	public static WarpathNameRawMgr getInstance(){
		if(_instance == null){
			_instance = new WarpathNameRawMgr();
		}
		return _instance;
		
	}
	
	/**
	 * Null until the first loadData call; after that, it is held by a strong reference for the
	 * singleton's lifetime.
	 */
	private WarpathCropNameModel[] cropNameModels = null;
	
	/**
     * 此处key代表的是index
     */
	@Override
	protected String loadData(Integer key) {
		JSONArray jsonArray = AssetsFileLoader.getInstance().loadJSONArray("c_common/warpath/warpathNamecrops.json");
		String results;
		if(cropNameModels==null){
			cropNameModels = GameModel.getGson().fromJson(jsonArray.toString(), WarpathCropNameModel[].class);
			results = cropNameModels[key].getMapName();
		}else{
			results = cropNameModels[key].getMapName();
		}
		return results;
	}

	
}
