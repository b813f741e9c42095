/*
 * Lazily loads the charge gift table from one asset JSON file and returns entries by array index.
 * The array is held softly, so memory pressure can clear it, and the next lookup reparses the
 * file.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.ChargeGiftRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * VIP礼包表, 下标为VIP等级-1
 */
public class ChargeGiftRawDataMgr {
	private static ChargeGiftRawDataMgr _instance = null;
	private SoftReference<ChargeGiftRaw[]> _data = null;

	public static ChargeGiftRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new ChargeGiftRawDataMgr();
		}
		return _instance;
	}

	private ChargeGiftRawDataMgr() {
	}

	private ChargeGiftRaw[] getAll() {
		// The local variable keeps the array strongly reachable between the null check and the
		// indexed read.
		ChargeGiftRaw[] data = _data == null ? null : _data.get();
		if (data == null) {
			data = AssetsFileLoader.getInstance().loadFromJsonFile(ChargeGiftRaw[].class,
					"common/charge/charge_gift.json");
			_data = new SoftReference<ChargeGiftRaw[]>(data);
		}
		return data;
	}

	/**
	 * key is an array index into the table; it must be less than the table length.
	 */
	public ChargeGiftRaw getChargeGiftRaw(int key) {
		// A negative key also throws ArrayIndexOutOfBoundsException, like a key past the end.
		return getAll()[key];
	}
}
