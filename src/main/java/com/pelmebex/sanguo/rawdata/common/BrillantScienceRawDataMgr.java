/*
 * Loads BrilliantScienceRaw entries by Short key through the DataManager base, reading one JSON
 * asset per entry. getInstance creates the single instance on the first call.
 */
package com.pelmebex.sanguo.rawdata.common;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class BrillantScienceRawDataMgr extends DataManager<Short, BrilliantScienceRaw>  {

	private static BrillantScienceRawDataMgr instance = null;

	public static BrillantScienceRawDataMgr getInstance() {
		if (instance == null) {
			instance = new BrillantScienceRawDataMgr();
		}
		return instance;
	}

	@Override
	protected BrilliantScienceRaw loadData(Short rawId) {
		// Keys start at 1 but file numbers start at 0, so rawId 1 loads science_0.json. A null key
		// throws NullPointerException when it is unboxed.
		int raw=rawId-1;
		return AssetsFileLoader.getInstance().loadFromJsonFile(BrilliantScienceRaw.class, "common/tiger_mission/tiger_science/science_"+raw+".json");
	}

}
