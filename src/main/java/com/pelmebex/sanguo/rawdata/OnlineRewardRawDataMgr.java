/*
 * Serves the online reward table from one JSON array, loaded lazily behind a soft reference and
 * read again if the collector clears it; getData indexes straight into the array.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.OnlineRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 在线奖励表, 下标为第几次奖励
 */
public class OnlineRewardRawDataMgr {
	private static OnlineRewardRawDataMgr _instance = null;
	private SoftReference<OnlineRewardRaw[]> _data = null;

	public static OnlineRewardRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new OnlineRewardRawDataMgr();
		}
		return _instance;
	}

	private OnlineRewardRawDataMgr() {
	}

	/**
	 * Both the first call and any call after the reference is cleared read the file; otherwise the
	 * cached array is returned as is.
	 */
	private OnlineRewardRaw[] getAll() {
		OnlineRewardRaw[] data = _data == null ? null : _data.get();
		if (data == null) {
			data = AssetsFileLoader.getInstance().loadFromJsonFile(OnlineRewardRaw[].class,
					"common/onlineReward/onlineReward.json");
			_data = new SoftReference<OnlineRewardRaw[]>(data);
		}
		return data;
	}

	/**
	 * key is an array index into the table; it must be less than the table length.
	 */
	public OnlineRewardRaw getData(int key) {
		return getAll()[key];
	}
}
