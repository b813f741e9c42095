/*
 * Serves the mine-fight stronghold table, one JSON array from a fixed path, by array position;
 * getSize gives the bound callers need for getData. The array sits behind a soft reference and is
 * read again after the collector clears it.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.MineFightInfoRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 矿战据点表, 按下标取
 */
public class MineFightRawDataMgr {
	private static MineFightRawDataMgr _instance = null;
	private SoftReference<MineFightInfoRaw[]> _data = null;

	public static MineFightRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new MineFightRawDataMgr();
		}
		return _instance;
	}

	private MineFightRawDataMgr() {
	}

	private MineFightInfoRaw[] getAll() {
		MineFightInfoRaw[] data = _data == null ? null : _data.get();
		if (data == null) {
			data = AssetsFileLoader.getInstance().loadFromJsonFile(MineFightInfoRaw[].class,
					"common/mineFight/mineFightInfo.json");
			_data = new SoftReference<MineFightInfoRaw[]>(data);
		}
		return data;
	}

	/**
	 * key is an array index into the table; it must be less than the table length.
	 */
	public MineFightInfoRaw getData(int key) {
		// Index 0 is the first entry in the file, not the entry whose id is 0.
		return getAll()[key];
	}

	/**
	 * Loads the table if needed, so calling this alone also fills the cache.
	 */
	public int getSize() {
		return getAll().length;
	}
}
