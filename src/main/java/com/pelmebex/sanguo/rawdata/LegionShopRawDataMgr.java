/*
 * Loads a legion shop definition per id, each from its own JSON asset.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.LegionShopRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class LegionShopRawDataMgr extends DataManager<Integer, LegionShopRaw>{
	
	private static LegionShopRawDataMgr instance;
	
	private LegionShopRawDataMgr(){}
	public static LegionShopRawDataMgr getInstance(){
		if(instance == null){
			instance = new LegionShopRawDataMgr();
		}
		return instance;
	}
	@Override
	protected LegionShopRaw loadData(Integer rawId) {
		// rawId is appended to the name, so 2 reads Group_shop/shop_2.json; the parsed object is
		// returned without further checks.
		LegionShopRaw raw = AssetsFileLoader.getInstance().loadFromJsonFile(LegionShopRaw.class, "common/legion/Group_shop/shop_"+rawId+".json");
		return raw;
	}
	
}
