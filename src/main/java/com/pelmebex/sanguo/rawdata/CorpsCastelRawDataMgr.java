/*
 * Reads one legion castle record per id, each from its own JSON asset under
 * pvp_legion_castle/castles.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.CorpsCastelRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class CorpsCastelRawDataMgr extends DataManager<Integer,CorpsCastelRaw>{
	
	private static CorpsCastelRawDataMgr instance;
	
	private CorpsCastelRawDataMgr(){}
	public static CorpsCastelRawDataMgr getInstance(){
		if(instance == null){
			instance = new CorpsCastelRawDataMgr();
		}
		return instance;
	}
	@Override
	protected CorpsCastelRaw loadData(Integer rawId) {
		// The id goes straight into the file name, so rawId 3 reads pvp_l_3.json; whatever the
		// loader returns is passed back unchanged.
		CorpsCastelRaw raw = AssetsFileLoader.getInstance().loadFromJsonFile(CorpsCastelRaw.class, "common/pvp_legion_castle/castles/pvp_l_"+rawId+".json");
		return raw;
	}
	
}
