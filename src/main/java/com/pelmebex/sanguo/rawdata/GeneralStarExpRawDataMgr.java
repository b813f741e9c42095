/*
 * Reads a per-level star experience table as an int array from one JSON asset.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class GeneralStarExpRawDataMgr extends DataManager<Integer, int[]> {

	private static GeneralStarExpRawDataMgr _instance = null;

	public static GeneralStarExpRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new GeneralStarExpRawDataMgr();
		}
		return _instance;
	}
	private GeneralStarExpRawDataMgr() {
	}

	@Override
	protected int[] loadData(Integer rawId) {
		// The key is ignored: every rawId reads the same star_exp_every_level.json and gets an
		// equal table.
		int[] starExp = AssetsFileLoader.getInstance().loadFromJsonFile(int[].class,
				"common/generalExp/star_exp_every_level.json");
		return starExp;
	}
}
