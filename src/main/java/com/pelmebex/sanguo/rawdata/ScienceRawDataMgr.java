/*
 * Loads technology records for the DataManager base, one JSON object per id, through the instance
 * getInstance creates on its first call.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.ScienceRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 科技数据, 每个科技id一个文件 (sc_<id>.json)
 */
public class ScienceRawDataMgr extends DataManager<Short, ScienceRaw> {
	private static ScienceRawDataMgr _instance = null;

	public static ScienceRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new ScienceRawDataMgr();
		}
		return _instance;
	}

	private ScienceRawDataMgr() {
	}

	/**
	 * Keys are Short, so ids stay within -32768..32767; id 5 reads SCIENCE_DATA_FILE_PATH + "5" +
	 * JSON_FILE_EXTENSION.
	 */
	@Override
	protected ScienceRaw loadData(Short rawId) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(ScienceRaw.class, PathDefine.SCIENCE_DATA_FILE_PATH + rawId + PathDefine.JSON_FILE_EXTENSION);
	}
}
