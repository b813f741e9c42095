/*
 * Loads grid-colour data for one id from a shared JSON array file. The ids table maps each id to a
 * position in that array.
 */
package com.pelmebex.sanguo.model.general;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

import org.json.JSONArray;

/**
 * 格子颜色信息
 * 
 */
public class FreedomColorRawMgr extends DataManager<Integer, FreedomColorData> {
	private static FreedomColorRawMgr _instance = null;
	public static FreedomColorRawMgr getInstance() {
		if (_instance == null) {
			_instance = new FreedomColorRawMgr();
		}
		return _instance;
	}
	@Override
	protected FreedomColorData loadData(Integer id) {
		int i = 0;
		for (Integer j = 0 ; j < ids.length ; j++)
		{
			if (ids[j].equals(id)) {
				i = j;
				break;
			}
		}
		JSONArray arr = AssetsFileLoader.getInstance().loadJSONArray("common/acient_formation/color.json");
		FreedomColorData[] buildingRaws = GameModel.getGson().fromJson(arr.toString(), FreedomColorData[].class);
		return buildingRaws[i];
	}
	
	/**
	 * Twelve ids, 0 through 11, each in the same position as its index.
	 */
	private Integer[] ids = {0,1,2,3,4,5,6,7,8,9,10,11};
}
