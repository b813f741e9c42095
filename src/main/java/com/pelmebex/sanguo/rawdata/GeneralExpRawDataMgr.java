/*
 * Loads the general level-up experience table, a JSON int array, through the DataManager base,
 * with one shared instance from getInstance.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 武将升级经验表. Every key loads the same experience.json, so the rawId value is ignored.
 */
public class GeneralExpRawDataMgr extends DataManager<Integer, int[]> {

	private static GeneralExpRawDataMgr _instance = null;

	public static GeneralExpRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new GeneralExpRawDataMgr();
		}
		return _instance;
	}

	private GeneralExpRawDataMgr() {
	}

	/**
	 * The path is a fixed constant with nothing appended, so any key, even null, reads the same
	 * file.
	 */
	@Override
	protected int[] loadData(Integer rawId) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(int[].class,
				PathDefine.GENERAL_EXPERIENCE_DATA_FILE_PATH);
	}
}
