/*
 * Lazily loads the beauty show event table from one asset JSON file and hands the whole array out.
 * A SoftReference lets the collector drop the array between calls, after which the file is parsed
 * again.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.BeautyShowEventRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 选秀事件表, 下标为事件id
 */
public class BeautyShowEventDataMgr {
	private static BeautyShowEventDataMgr _instance = null;
	private SoftReference<BeautyShowEventRaw[]> _data = null;

	public static BeautyShowEventDataMgr getInstance() {
		if (_instance == null) {
			_instance = new BeautyShowEventDataMgr();
		}
		return _instance;
	}

	private BeautyShowEventDataMgr() {
	}

	private BeautyShowEventRaw[] getAll() {
		// Reading into a local variable keeps the array strongly reachable until this method
		// returns.
		BeautyShowEventRaw[] data = _data == null ? null : _data.get();
		if (data == null) {
			data = AssetsFileLoader.getInstance().loadFromJsonFile(BeautyShowEventRaw[].class,
					"c_common/harem/harm_beauty_show_event.json");
			_data = new SoftReference<BeautyShowEventRaw[]>(data);
		}
		return data;
	}

	/**
	 * Returns the shared array; callers must not modify it.
	 */
	public BeautyShowEventRaw[] getAllEvent() {
		// Every call goes through getAll, so once the soft reference has been cleared, the next
		// call rereads the file and returns a new array.
		return getAll();
	}
}
