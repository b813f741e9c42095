/*
 * Loads a legion task definition per id, each from its own JSON asset.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.LegionTask;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class LegionTaskRawDataMgr extends DataManager<Integer, LegionTask>{
	
	private static LegionTaskRawDataMgr instance;
	
	private LegionTaskRawDataMgr(){}
	public static LegionTaskRawDataMgr getInstance(){
		if(instance == null){
			instance = new LegionTaskRawDataMgr();
		}
		return instance;
	}
	@Override
	protected LegionTask loadData(Integer rawId) {
		// rawId becomes part of the file name, so 5 reads Group_miss/miss_5.json, and the parsed
		// task goes straight back.
		LegionTask raw = AssetsFileLoader.getInstance().loadFromJsonFile(LegionTask.class, "common/legion/Group_miss/miss_"+rawId+".json");
		return raw;
	}
	
}
