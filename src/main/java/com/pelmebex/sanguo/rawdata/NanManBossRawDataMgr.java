/*
 * Loads a Nanman boss record per boss id, each from its own JSON asset under king_boss/nanman.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.BossRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class NanManBossRawDataMgr extends DataManager<Integer, BossRaw> {

	private static NanManBossRawDataMgr _instance = null;

	public static NanManBossRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new NanManBossRawDataMgr();
		}
		return _instance;
	}
	private NanManBossRawDataMgr() {
	}

	@Override
	protected BossRaw loadData(Integer bossId) {
		// bossId forms the file name, so 7 reads nm_BOSS_7.json; the parsed record is returned
		// unchanged.
		BossRaw raw = AssetsFileLoader.getInstance().loadFromJsonFile(BossRaw.class,
				"common/king_boss/nanman/nm_BOSS_"+bossId+".json");
		return raw;
	}
}
