/*
 * Supplies mission records by integer key, each parsed from its own JSON asset through
 * DataManager's loadData hook, from one shared instance.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.BrilliantHouseMissionRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class BrilliantHouseMissionRawDataMgr extends DataManager<Integer, BrilliantHouseMissionRaw> {
    private static BrilliantHouseMissionRawDataMgr _instance=null;

    public static BrilliantHouseMissionRawDataMgr getInstance(){
        if(_instance==null){
            _instance=new BrilliantHouseMissionRawDataMgr();
        }
        return _instance;
    }

    private BrilliantHouseMissionRawDataMgr(){

    }

    @Override
    protected BrilliantHouseMissionRaw loadData(Integer key) {
        // Key 4 reads common/tiger_mission/tiger_mission/mission_4.json; no fallback or check is
        // applied to the result.
        return AssetsFileLoader.getInstance().loadFromJsonFile(BrilliantHouseMissionRaw.class, "common/tiger_mission/tiger_mission/mission_" + key + ".json");
    }
}
