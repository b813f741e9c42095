/*
 * Loads general records for the DataManager base, one JSON object per integer id, through the
 * single instance that getInstance creates on first use.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 武将数据, 每个武将id一个文件 (gen_<id>.json)
 */
public class GeneralRawDataMgr extends DataManager<Integer, GeneralRaw> {
	private static GeneralRawDataMgr _instance = null;

	public static GeneralRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new GeneralRawDataMgr();
		}
		return _instance;
	}

	private GeneralRawDataMgr() {
	}

	/**
	 * Id 101 reads GENERAL_FILE_PATH + "101" + JSON_FILE_EXTENSION; no separator is inserted, so
	 * the prefix constant must carry any separator it needs.
	 */
	@Override
	protected GeneralRaw loadData(Integer rawId) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(GeneralRaw.class, PathDefine.GENERAL_FILE_PATH + rawId + PathDefine.JSON_FILE_EXTENSION);
	}
}
