/*
 * Serves the four colour tables of ordinary cruise events, each a JSON array in its own file.
 * Every getter follows the same steps: read its soft reference, and when it was never set or the
 * collector has cleared it, reload the file and wrap the result anew. The four caches are
 * independent, so loading one colour never loads another.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.CruiseOrdEventRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 游历普通事件表, 每种颜色一个文件
 */
public class CruiseOrdEventDataMgr {
	private static CruiseOrdEventDataMgr _instance = null;
	/**
	 * Soft references let the runtime drop a table under memory pressure; the next getter call
	 * then reads the file again.
	 */
	private SoftReference<CruiseOrdEventRaw[]> _white = null;
	private SoftReference<CruiseOrdEventRaw[]> _yellow = null;
	private SoftReference<CruiseOrdEventRaw[]> _red = null;
	private SoftReference<CruiseOrdEventRaw[]> _purple = null;

	public static CruiseOrdEventDataMgr getInstance() {
		if (_instance == null) {
			_instance = new CruiseOrdEventDataMgr();
		}
		return _instance;
	}

	private CruiseOrdEventDataMgr() {
	}

	/**
	 * Shared by all four getters; only the path differs.
	 */
	private CruiseOrdEventRaw[] load(String path) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(CruiseOrdEventRaw[].class, path);
	}

	/**
	 * Returns the cached array itself, so a change made by one caller is seen by later callers
	 * until the reference is cleared.
	 */
	public CruiseOrdEventRaw[] getAllWhiteOrdEvent() {
		CruiseOrdEventRaw[] data = _white == null ? null : _white.get();
		if (data == null) {
			data = load(PathDefine.CRUISE_WHITE_ORD_EVENT);
			_white = new SoftReference<CruiseOrdEventRaw[]>(data);
		}
		return data;
	}

	public CruiseOrdEventRaw[] getAllYellowOrdEvent() {
		CruiseOrdEventRaw[] data = _yellow == null ? null : _yellow.get();
		if (data == null) {
			data = load(PathDefine.CRUISE_YELLOW_ORD_EVENT);
			_yellow = new SoftReference<CruiseOrdEventRaw[]>(data);
		}
		return data;
	}

	public CruiseOrdEventRaw[] getAllRedOrdEvent() {
		CruiseOrdEventRaw[] data = _red == null ? null : _red.get();
		if (data == null) {
			data = load(PathDefine.CRUISE_RED_ORD_EVENT);
			_red = new SoftReference<CruiseOrdEventRaw[]>(data);
		}
		return data;
	}

	public CruiseOrdEventRaw[] getAllPurpleOrdEvent() {
		CruiseOrdEventRaw[] data = _purple == null ? null : _purple.get();
		if (data == null) {
			data = load(PathDefine.CRUISE_PURPLE_ORD_EVENT);
			_purple = new SoftReference<CruiseOrdEventRaw[]>(data);
		}
		return data;
	}
}
