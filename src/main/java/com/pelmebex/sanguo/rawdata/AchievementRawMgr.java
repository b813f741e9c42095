/*
 * Supplies achievement records by integer id, reading each from its own JSON asset through the
 * loadData hook it overrides from DataManager, in one shared instance.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.rawdata.common.AchievementRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class AchievementRawMgr extends DataManager<Integer,AchievementRaw> {
	private static AchievementRawMgr _instance=null;

	public static AchievementRawMgr getInstance(){
		if(_instance==null){
			_instance=new AchievementRawMgr();
		}
		return _instance;
	}
	
	private AchievementRawMgr(){
		
	}
	
	@Override
	protected AchievementRaw loadData(Integer rawId) {
		Log.i("gg", "rawId:"+rawId);
		// For id 7 the path is common/achievement/achievement/achievemen_7.json; each id is logged
		// before loading.
		AchievementRaw raw=AssetsFileLoader.getInstance().loadFromJsonFile(AchievementRaw.class, "common/achievement/achievement/achievemen_"+rawId+".json");
		return raw;
	}

}
