/*
 * Loads one step-guide entry per key for the DataManager base from a JSON file whose name carries
 * the key.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.rawdata.common.StepGuideRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class StepGuideRawMgr extends DataManager<Integer, StepGuideRaw> {

	private static StepGuideRawMgr _instance = null;
	public static StepGuideRawMgr getInstance() {
		if (_instance == null) {
			_instance = new StepGuideRawMgr();
		}

		return _instance;
	}
	
	private StepGuideRawMgr() {
	}
	
	/**
	 * Logs the key at info level, then reads c_common/mainguild/step/step_<key>.json; for example,
	 * key 5 reads step_5.json.
	 */
	@Override
	protected StepGuideRaw loadData(Integer rawId) {
		Log.i("gg", "rawId:"+rawId);
		return AssetsFileLoader.getInstance().loadFromJsonFile(StepGuideRaw.class, "c_common/mainguild/step/step_" + rawId + ".json");
	}

}
