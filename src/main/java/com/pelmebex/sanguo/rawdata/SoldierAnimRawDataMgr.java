/*
 * Loads soldier animation records for the DataManager base, one JSON object per integer id,
 * through the instance getInstance creates once.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.client.SoldierAnimRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 兵种动画数据, 与同名 png 放在一起 (soldierAnim/sa_<id>.json)
 */
public class SoldierAnimRawDataMgr extends DataManager<Integer, SoldierAnimRaw> {
	private static SoldierAnimRawDataMgr _instance = null;

	public static SoldierAnimRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new SoldierAnimRawDataMgr();
		}
		return _instance;
	}

	private SoldierAnimRawDataMgr() {
	}

	/**
	 * Id 2 reads SOLDIER_ANIM_FILE_PATH + "2" + JSON_FILE_EXTENSION; only the JSON is loaded here,
	 * not the matching image.
	 */
	@Override
	protected SoldierAnimRaw loadData(Integer rawId) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(SoldierAnimRaw.class, PathDefine.SOLDIER_ANIM_FILE_PATH + rawId + PathDefine.JSON_FILE_EXTENSION);
	}
}
