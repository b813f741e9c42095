/*
 * Supplies boss records by integer key from one of two asset folders, chosen by the game season
 * that is computed from the current server time at each load.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.common.BossRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class BossRawDataMgr extends DataManager<Integer, BossRaw> {
	private static BossRawDataMgr _instance = null;

	public static BossRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new BossRawDataMgr();
		}
		return _instance;
	}

	private BossRawDataMgr() {

	}

	@Override
	protected BossRaw loadData(Integer key) {
		
		 int gameSeason = Common.getGameSeason(GameModel.getInstance().getModelDataRoot()
				.getGameInfoModelData().getCurrentServerTime());
        // Season 2 reads common/king_boss/nanman/nm_BOSS_<key>.json; every other season reads
        // common/king_boss/huangjin/hj_BOSS_<key>.json, so key 3 gives hj_BOSS_3.json.
        if (gameSeason == 2) {
   		 	return AssetsFileLoader.getInstance().loadFromJsonFile(BossRaw.class,
   		            "common/king_boss/nanman/nm_BOSS_" + key + ".json");
		}else {
			return AssetsFileLoader.getInstance().loadFromJsonFile(BossRaw.class,
		            "common/king_boss/huangjin/hj_BOSS_" + key + ".json");
		}
		
	}

}
