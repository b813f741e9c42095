/*
 * Loads beauty records for the DataManager base, one JSON object per integer id, through the
 * single instance that getInstance creates.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 佳丽数据, 每个佳丽id一个文件 (common/showgirl/sg_<id>.json)
 */
public class ShowGirlRawDataMgr extends DataManager<Integer, ShowGirlRaw> {
	private static ShowGirlRawDataMgr _instance = null;

	public static ShowGirlRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new ShowGirlRawDataMgr();
		}
		return _instance;
	}

	private ShowGirlRawDataMgr() {
	}

	/**
	 * The "sg_" prefix is added here, so SHOWGIRL_FILE_PATH holds only the folder: id 4 reads
	 * SHOWGIRL_FILE_PATH + "sg_4" + JSON_FILE_EXTENSION.
	 */
	@Override
	protected ShowGirlRaw loadData(Integer rawId) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(ShowGirlRaw.class, PathDefine.SHOWGIRL_FILE_PATH + "sg_" + rawId + PathDefine.JSON_FILE_EXTENSION);
	}
}
