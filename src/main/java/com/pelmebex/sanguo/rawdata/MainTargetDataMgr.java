/*
 * Looks up main-line target entries by id in one JSON array loaded from a fixed path, cached
 * behind a soft reference that the runtime may clear and getAll then refills.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.MainTargetRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 主线目标表, 按目标id查找
 */
public class MainTargetDataMgr {
	private static MainTargetDataMgr _instance = null;
	private SoftReference<MainTargetRaw[]> _data = null;

	public static MainTargetDataMgr getInstance() {
		if (_instance == null) {
			_instance = new MainTargetDataMgr();
		}
		return _instance;
	}

	private MainTargetDataMgr() {
	}

	/**
	 * Every lookup goes through here, so a cleared cache costs one file read on the next getData.
	 */
	private MainTargetRaw[] getAll() {
		MainTargetRaw[] data = _data == null ? null : _data.get();
		if (data == null) {
			data = AssetsFileLoader.getInstance().loadFromJsonFile(MainTargetRaw[].class,
					"common/mainTarget/main_target.json");
			_data = new SoftReference<MainTargetRaw[]>(data);
		}
		return data;
	}

	/**
	 * Linear scan by target id; returns null when no entry has the id.
	 */
	public MainTargetRaw getData(int id) {
		for (MainTargetRaw raw : getAll()) {
			// The first entry with a matching id wins, so when ids repeat, the later entries are
			// never returned.
			if (raw.getId() == id) {
				return raw;
			}
		}
		return null;
	}
}
