/*
 * Looks up castle shop items by type from one JSON list, kept behind a soft reference so the
 * garbage collector may drop it and loadData reads the file again on next use.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.client.CastleStoreItemRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

import java.lang.ref.SoftReference;

public class CastleStoreItemRawDataMgr extends DataManager<Integer, CastleStoreItemRaw> {

	private static CastleStoreItemRawDataMgr _instance = null;

	public static CastleStoreItemRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new CastleStoreItemRawDataMgr();
		}
		return _instance;
	}
	
	private SoftReference<CastleStoreItemRaw[]> array = null;
	private CastleStoreItemRawDataMgr() {
		
	}

	@Override
	protected CastleStoreItemRaw loadData(Integer rawId) {
		// The file is read on the first call and again after the soft reference has been cleared.
		if (array == null || array.get() == null) {
			CastleStoreItemRaw[] arr = AssetsFileLoader.getInstance()
					.loadFromJsonFile(CastleStoreItemRaw[].class,"common/castle/castleShop.json");
			array = new SoftReference<CastleStoreItemRaw[]>(arr);
		}

		CastleStoreItemRaw[] cda = array.get();
		// Linear scan returns the first item whose getType equals the key, or null if none
		// matches.
		for (int i = 0; i < cda.length; i++) {
			if (rawId.intValue() == cda[i].getType()) {
				return cda[i];
			}
		}
		return null;
	}

}
