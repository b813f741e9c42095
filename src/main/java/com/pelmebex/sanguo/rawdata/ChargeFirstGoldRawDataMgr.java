/*
 * Provides the first-charge gift configuration, read from one JSON asset and held through a soft
 * reference that is refilled whenever it is unset or has been cleared by the garbage collector.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.rawdata.common.ChargeFirstGoldRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

public class ChargeFirstGoldRawDataMgr {
	private static ChargeFirstGoldRawDataMgr _instance = null;

	private SoftReference<ChargeFirstGoldRaw> ChargeFirstGoldRawSRArray = null;

	public static ChargeFirstGoldRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new ChargeFirstGoldRawDataMgr();
		}
		return _instance;
	}

	private ChargeFirstGoldRawDataMgr() {

	}

	private void loadAllData() {

		// Any exception during the read is logged under tag test and swallowed; the reference is
		// only replaced after a successful load, so the previous one stays in place.
		try {
			ChargeFirstGoldRaw array = AssetsFileLoader.getInstance()
					.loadFromJsonFile(ChargeFirstGoldRaw.class,
			        		"common/charge/extart_condition_charge_gift.json");

			ChargeFirstGoldRawSRArray = new SoftReference<ChargeFirstGoldRaw>(
	              array);

		} catch (Exception e) {
			Log.e("test", e.toString());
		}

	}

	public ChargeFirstGoldRaw getAllChargeFirstGoldRaw() {
		if (ChargeFirstGoldRawSRArray == null
				|| ChargeFirstGoldRawSRArray.get() == null) {
			loadAllData();
		}
		return ChargeFirstGoldRawSRArray.get();
	}

	/**
	 * Same as getAllChargeFirstGoldRaw; both names return the one shared object.
	 */
	public ChargeFirstGoldRaw getChargeFirstGoldRaw() {
		return getAllChargeFirstGoldRaw();
	}

}
