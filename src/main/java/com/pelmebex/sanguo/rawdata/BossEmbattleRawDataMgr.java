/*
 * Supplies boss records by integer key, each read from common/boss/bs_<key>.json through
 * DataManager's loadData hook, in one shared instance.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.BossRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class BossEmbattleRawDataMgr  extends
DataManager<Integer, BossRaw>{
	private static BossEmbattleRawDataMgr _instance = null;

	public static BossEmbattleRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new BossEmbattleRawDataMgr();
		}
		return _instance;
	}

	private BossEmbattleRawDataMgr() {

	}

	@Override
	protected BossRaw loadData(Integer key) {
		// Key 5 reads common/boss/bs_5.json; the loader's result is returned unchecked.
		BossRaw raw = AssetsFileLoader.getInstance().loadFromJsonFile(BossRaw.class,
				"common/boss/bs_" + key + ".json");
		return raw;
	}

}
