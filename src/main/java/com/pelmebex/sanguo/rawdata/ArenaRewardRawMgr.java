/*
 * Lazily loads the arena reward table from one asset JSON file and returns entries by array index.
 * getInstance creates the single manager on its first call, and the array is held softly, so it is
 * reread whenever the collector has cleared it.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.ArenaRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 群英会名次奖励表, 下标为名次-1
 */
public class ArenaRewardRawMgr {
	private static ArenaRewardRawMgr _instance = null;
	private SoftReference<ArenaRewardRaw[]> _data = null;

	public static ArenaRewardRawMgr getInstance() {
		if (_instance == null) {
			_instance = new ArenaRewardRawMgr();
		}
		return _instance;
	}

	private ArenaRewardRawMgr() {
	}

	private ArenaRewardRaw[] getAll() {
		// The local variable holds a strong reference, so the array cannot vanish between this
		// check and the return.
		ArenaRewardRaw[] data = _data == null ? null : _data.get();
		if (data == null) {
			data = AssetsFileLoader.getInstance().loadFromJsonFile(ArenaRewardRaw[].class,
					"common/arena/arena_reward.json");
			_data = new SoftReference<ArenaRewardRaw[]>(data);
		}
		return data;
	}

	/**
	 * key is an array index into the table; it must be less than the table length.
	 */
	public ArenaRewardRaw getData(int key) {
		// A negative key throws ArrayIndexOutOfBoundsException as well.
		return getAll()[key];
	}
}
