/*
 * Loads a Huangjin boss record per boss id, each from its own JSON asset under king_boss/huangjin.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.BossRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class HuangJinBossRawDataMgr extends DataManager<Integer, BossRaw> {

	private static HuangJinBossRawDataMgr _instance = null;

	public static HuangJinBossRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new HuangJinBossRawDataMgr();
		}
		return _instance;
	}
	private HuangJinBossRawDataMgr() {
	}

	@Override
	protected BossRaw loadData(Integer bossId) {
		// The id forms the file name, so bossId 4 reads hj_BOSS_4.json; the parsed record is
		// returned as is.
		BossRaw raw = AssetsFileLoader.getInstance().loadFromJsonFile(BossRaw.class,
				"common/king_boss/huangjin/hj_BOSS_"+bossId+".json");
		return raw;
	}
}
