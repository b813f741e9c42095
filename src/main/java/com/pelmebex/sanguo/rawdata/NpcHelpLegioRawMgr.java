/*
 * Loads one NPC help-legion entry per key for the DataManager base, each from its own JSON file
 * named after the key.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class NpcHelpLegioRawMgr extends DataManager<Integer, NpcHelpLegioRaw> {

	private static NpcHelpLegioRawMgr _instance = null;
	public static NpcHelpLegioRawMgr getInstance() {
		if (_instance == null) {
			_instance = new NpcHelpLegioRawMgr();
		}

		return _instance;
	}
	
	private NpcHelpLegioRawMgr() {
	}
	
	/**
	 * Logs each key at info level, then reads common/corps/team/tm_<key>.json; for example, key 12
	 * reads tm_12.json.
	 */
	@Override
	protected NpcHelpLegioRaw loadData(Integer rawId) {
		Log.i("gg", "rawId:"+rawId);
		return AssetsFileLoader.getInstance().loadFromJsonFile(NpcHelpLegioRaw.class, "common/corps/team/tm_" + rawId + ".json");
	}
	

}
