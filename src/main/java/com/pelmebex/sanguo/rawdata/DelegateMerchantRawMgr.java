/*
 * Loads delegate merchant records for the DataManager base, one JSON file per integer id, through
 * the single instance from getInstance.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.DelegateMerchantRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 委派商人数据 (mc_<id>.json)
 */
public class DelegateMerchantRawMgr extends DataManager<Integer, DelegateMerchantRaw> {
	private static DelegateMerchantRawMgr _instance = null;

	public static DelegateMerchantRawMgr getInstance() {
		if (_instance == null) {
			_instance = new DelegateMerchantRawMgr();
		}
		return _instance;
	}

	private DelegateMerchantRawMgr() {
	}

	/**
	 * Id 3 reads DELEGATE_MERCHANT_DATA_FILE_PATH + "3" + JSON_FILE_EXTENSION, and that file must
	 * hold one object, not an array.
	 */
	@Override
	protected DelegateMerchantRaw loadData(Integer rawId) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(DelegateMerchantRaw.class, PathDefine.DELEGATE_MERCHANT_DATA_FILE_PATH + rawId + PathDefine.JSON_FILE_EXTENSION);
	}
}
