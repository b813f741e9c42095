/*
 * Loads static city data, one JSON asset per raw id. Lookups go through the getData inherited from
 * DataManager, as City.getCityRaw does, and this class only builds the path.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.CityRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 城市数据, 每个城市id一个文件 (ct_<id>.json)
 */
public class CityRwaDataMgr extends DataManager<Integer, CityRaw> {
	private static CityRwaDataMgr _instance = null;

	public static CityRwaDataMgr getInstance() {
		if (_instance == null) {
			_instance = new CityRwaDataMgr();
		}
		return _instance;
	}

	private CityRwaDataMgr() {
	}

	@Override
	protected CityRaw loadData(Integer rawId) {
		// For rawId 3, the path is CITY_FILE_PATH, then "3", then JSON_FILE_EXTENSION; the Integer
		// turns into text through string concatenation.
		return AssetsFileLoader.getInstance().loadFromJsonFile(CityRaw.class, PathDefine.CITY_FILE_PATH + rawId + PathDefine.JSON_FILE_EXTENSION);
	}
}
