/*
 * Lazily loads the ActiveRaw table from one asset JSON file and hands out entries by index, or the
 * table size. The array sits behind a SoftReference, so the garbage collector may drop it under
 * memory pressure, and the next call then rereads the file.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.ActiveRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 每日活跃任务表, 按下标取
 */
public class ActiveRawDataMgr {
	private static ActiveRawDataMgr _instance = null;
	private SoftReference<ActiveRaw[]> _data = null;

	public static ActiveRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new ActiveRawDataMgr();
		}
		return _instance;
	}

	private ActiveRawDataMgr() {
	}

	private ActiveRaw[] getAll() {
		// Copying into a local variable keeps a strong reference, so the array cannot be cleared
		// between the null check and the return.
		ActiveRaw[] data = _data == null ? null : _data.get();
		if (data == null) {
			data = AssetsFileLoader.getInstance().loadFromJsonFile(ActiveRaw[].class,
					"common/active/active.json");
			_data = new SoftReference<ActiveRaw[]>(data);
		}
		return data;
	}

	/**
	 * key is an array index into the table; it must be less than the table length.
	 */
	public ActiveRaw getData(int key) {
		// A negative key also throws ArrayIndexOutOfBoundsException.
		return getAll()[key];
	}

	public int getSize() {
		return getAll().length;
	}
}
