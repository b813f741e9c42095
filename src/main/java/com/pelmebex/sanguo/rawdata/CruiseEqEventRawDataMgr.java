/*
 * Keeps three event tables, one per color, each loaded from its own asset file on first use and
 * held in its own SoftReference. Clearing one table leaves the other two in place. The three
 * getters repeat the same steps, check, load and store, and differ only in their field and path
 * constant, so a new color needs its own field and getter.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.CruiseEqEventRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 游历装备事件表, 每种颜色一个文件
 */
public class CruiseEqEventRawDataMgr {
	private static CruiseEqEventRawDataMgr _instance = null;
	private SoftReference<CruiseEqEventRaw[]> _blue = null;
	private SoftReference<CruiseEqEventRaw[]> _green = null;
	private SoftReference<CruiseEqEventRaw[]> _yellow = null;

	public static CruiseEqEventRawDataMgr getInstanc() {
		if (_instance == null) {
			_instance = new CruiseEqEventRawDataMgr();
		}
		return _instance;
	}

	private CruiseEqEventRawDataMgr() {
	}

	/**
	 * Shared by the three getters; only the path passed in differs.
	 */
	private CruiseEqEventRaw[] load(String path) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(CruiseEqEventRaw[].class, path);
	}

	public CruiseEqEventRaw[] getAllBlueEqEvent() {
		// The local variable keeps a strong reference, so the array cannot be cleared between this
		// check and the return.
		CruiseEqEventRaw[] data = _blue == null ? null : _blue.get();
		if (data == null) {
			data = load(PathDefine.CRUISE_BLUE_EQ_EVENT);
			// Each reload wraps the new array in a fresh SoftReference in place of the cleared
			// one.
			_blue = new SoftReference<CruiseEqEventRaw[]>(data);
		}
		return data;
	}

	public CruiseEqEventRaw[] getAllGreenEqEvent() {
		CruiseEqEventRaw[] data = _green == null ? null : _green.get();
		if (data == null) {
			data = load(PathDefine.CRUISE_GREEN_EQ_EVENT);
			_green = new SoftReference<CruiseEqEventRaw[]>(data);
		}
		return data;
	}

	public CruiseEqEventRaw[] getAllYellowEqEvent() {
		CruiseEqEventRaw[] data = _yellow == null ? null : _yellow.get();
		if (data == null) {
			data = load(PathDefine.CRUISE_YELLOW_EQ_EVENT);
			_yellow = new SoftReference<CruiseEqEventRaw[]>(data);
		}
		return data;
	}
}
