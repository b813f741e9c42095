/*
 * Looks up warstory master names by 1-based key from one JSON array asset, through the DataManager
 * base. getInstance builds the single instance on the first call and returns that instance on
 * every later call.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

import org.json.JSONArray;

public class WarstoryMasterNameRawMgr extends DataManager<Integer, String> {

	private static WarstoryMasterNameRawMgr _instance = null;

	public static WarstoryMasterNameRawMgr getInstance() {
		if (_instance == null) {
			_instance = new WarstoryMasterNameRawMgr();
		}
		return _instance;
	}

	private WarstoryMasterNameRawMgr() {
	}

	public int getWarstoryMasterNameLength() {
		JSONArray ja = AssetsFileLoader.getInstance().loadJSONArray("c_common/warpath/warstoryMasterName.json");
		return ja.length();
	}

	@Override
	protected String loadData(Integer key) {
		JSONArray ja = AssetsFileLoader.getInstance().loadJSONArray("c_common/warpath/warstoryMasterName.json");
		// Keys start at 1, so key 1 reads index 0. A key outside the array gets optString's
		// empty-string fallback instead of an exception.
		String result = ja.optString(key - 1);
		return result;
	}

}
