/*
 * Loads troop status animation records for the DataManager base, one JSON object per integer id,
 * through the single instance from getInstance.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.client.TroopStatusAnimRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 部队状态动画数据, 与同名 png 放在一起 (troopStatusAnim/tsa_<id>.json)
 */
public class TroopStatusAnimRawDataMgr extends DataManager<Integer, TroopStatusAnimRaw> {
	private static TroopStatusAnimRawDataMgr _instance = null;

	public static TroopStatusAnimRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new TroopStatusAnimRawDataMgr();
		}
		return _instance;
	}

	private TroopStatusAnimRawDataMgr() {
	}

	/**
	 * Id 6 reads TROOP_STATUS_ANIM_FILE_PATH + "6" + JSON_FILE_EXTENSION; the image of the same
	 * name is not loaded here.
	 */
	@Override
	protected TroopStatusAnimRaw loadData(Integer rawId) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(TroopStatusAnimRaw.class, PathDefine.TROOP_STATUS_ANIM_FILE_PATH + rawId + PathDefine.JSON_FILE_EXTENSION);
	}
}
