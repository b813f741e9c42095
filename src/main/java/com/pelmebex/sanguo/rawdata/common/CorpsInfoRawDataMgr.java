/*
 * Loads NPC corps info for the DataManager base, one JSON object per integer id, through the
 * instance getInstance creates once.
 */
package com.pelmebex.sanguo.rawdata.common;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * NPC军团信息, 每个军团id一个文件 (common/corps/info/ci_<id>.json)
 */
public class CorpsInfoRawDataMgr extends DataManager<Integer, CorpsInfoRaw> {
	private static CorpsInfoRawDataMgr _instance = null;

	public static CorpsInfoRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new CorpsInfoRawDataMgr();
		}
		return _instance;
	}

	private CorpsInfoRawDataMgr() {
	}

	/**
	 * The path is written out here rather than taken from PathDefine: id 3 reads
	 * "common/corps/info/ci_3.json".
	 */
	@Override
	protected CorpsInfoRaw loadData(Integer rawId) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(CorpsInfoRaw.class, "common/corps/info/ci_" + rawId + ".json");
	}
}
