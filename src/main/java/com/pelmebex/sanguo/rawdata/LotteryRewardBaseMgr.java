/*
 * Holds the wheel base-reward table from one fixed JSON array, loaded on the first lookup and kept
 * behind a soft reference. getLotteryBase indexes straight into that array, so every key is an
 * array position.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.LotteryBase;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 转盘基础奖励表, 下标为等级段 (level_to_index.json 给出)
 */
public class LotteryRewardBaseMgr {
	private static LotteryRewardBaseMgr _instance = null;
	/**
	 * The collector may clear this under memory pressure, and getAll then reloads the file.
	 */
	private SoftReference<LotteryBase[]> _data = null;

	public static LotteryRewardBaseMgr getInstance() {
		if (_instance == null) {
			_instance = new LotteryRewardBaseMgr();
		}
		return _instance;
	}

	private LotteryRewardBaseMgr() {
	}

	private LotteryBase[] getAll() {
		LotteryBase[] data = _data == null ? null : _data.get();
		if (data == null) {
			data = AssetsFileLoader.getInstance().loadFromJsonFile(LotteryBase[].class,
					"common/wheel/wheel_reward_base.json");
			_data = new SoftReference<LotteryBase[]>(data);
		}
		return data;
	}

	/**
	 * key is an array index into the table; it must be less than the table length.
	 */
	public LotteryBase getLotteryBase(int key) {
		// A negative or too large key throws ArrayIndexOutOfBoundsException; there is no fallback
		// entry.
		return getAll()[key];
	}
}
