/*
 * Keeps three general event tables, yellow, red and purple, each read from its own asset file on
 * first request and held in its own SoftReference. The collector may clear any one of them on its
 * own, and the matching getter then rereads only that file. All three getters follow the same
 * check, load and store steps with a different field and path constant.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.CruiseGenEventRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 游历武将事件表, 每种颜色一个文件
 */
public class CruiseGenEventRawDataMgr {
	private static CruiseGenEventRawDataMgr _instance = null;
	private SoftReference<CruiseGenEventRaw[]> _yellow = null;
	private SoftReference<CruiseGenEventRaw[]> _red = null;
	private SoftReference<CruiseGenEventRaw[]> _purple = null;

	public static CruiseGenEventRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new CruiseGenEventRawDataMgr();
		}
		return _instance;
	}

	private CruiseGenEventRawDataMgr() {
	}

	/**
	 * The one parsing path for all three tables; the caller picks the file through a PathDefine
	 * constant.
	 */
	private CruiseGenEventRaw[] load(String path) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(CruiseGenEventRaw[].class, path);
	}

	public CruiseGenEventRaw[] getAllYellowGenEvent() {
		// Holding the array in a local variable keeps it strongly reachable until the method
		// returns.
		CruiseGenEventRaw[] data = _yellow == null ? null : _yellow.get();
		if (data == null) {
			data = load(PathDefine.CRUISE_YELLOW_GEN_EVENT);
			// A fresh SoftReference replaces the cleared one, so later calls reuse this array
			// until it is cleared again.
			_yellow = new SoftReference<CruiseGenEventRaw[]>(data);
		}
		return data;
	}

	public CruiseGenEventRaw[] getAllRedGenEvent() {
		CruiseGenEventRaw[] data = _red == null ? null : _red.get();
		if (data == null) {
			data = load(PathDefine.CRUISE_RED_GEN_EVENT);
			_red = new SoftReference<CruiseGenEventRaw[]>(data);
		}
		return data;
	}

	public CruiseGenEventRaw[] getAllPurpleGenEvent() {
		CruiseGenEventRaw[] data = _purple == null ? null : _purple.get();
		if (data == null) {
			data = load(PathDefine.CRUISE_PURPLE_GEN_EVENT);
			_purple = new SoftReference<CruiseGenEventRaw[]>(data);
		}
		return data;
	}
}
