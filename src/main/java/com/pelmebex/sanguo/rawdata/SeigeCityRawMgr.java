/*
 * Serves the siege city table from one fixed JSON array, loaded on first use behind a soft
 * reference and read again after the collector clears it. Lookup by id is a linear scan, and the
 * whole array is also handed out as is.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.SeigeCityRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 攻城城池表
 */
public class SeigeCityRawMgr {
	private static SeigeCityRawMgr _instance = null;
	private SoftReference<SeigeCityRaw[]> _data = null;

	public static SeigeCityRawMgr getInstance() {
		if (_instance == null) {
			_instance = new SeigeCityRawMgr();
		}
		return _instance;
	}

	private SeigeCityRawMgr() {
	}

	private SeigeCityRaw[] getAll() {
		SeigeCityRaw[] data = _data == null ? null : _data.get();
		if (data == null) {
			data = AssetsFileLoader.getInstance().loadFromJsonFile(SeigeCityRaw[].class,
					"common/seige/seige.json");
			_data = new SoftReference<SeigeCityRaw[]>(data);
		}
		return data;
	}

	/**
	 * Linear scan by city id; returns null when no entry has the id.
	 */
	public SeigeCityRaw getSeigeCityRaw(int id) {
		for (SeigeCityRaw raw : getAll()) {
			// Returns the first match, so a repeated id hides the later entries.
			if (raw.getId() == id) {
				return raw;
			}
		}
		return null;
	}

	/**
	 * Returns the cached array itself, not a copy, so a change to it reaches every caller.
	 */
	public SeigeCityRaw[] getAllSeigeCityRaw() {
		return getAll();
	}
}
