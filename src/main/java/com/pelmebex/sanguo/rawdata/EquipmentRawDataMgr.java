/*
 * Loads equipment records for the DataManager base, mapping each integer id to its own JSON file;
 * getInstance creates the one instance on its first call.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

/**
 * 装备数据, 每个装备id一个文件 (eq_<id>.json)
 */
public class EquipmentRawDataMgr extends DataManager<Integer, EquipmentRaw> {
	private static EquipmentRawDataMgr _instance = null;

	public static EquipmentRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new EquipmentRawDataMgr();
		}
		return _instance;
	}

	private EquipmentRawDataMgr() {
	}

	/**
	 * Id 12 reads EQUIPMENT_FILE_PATH + "12" + JSON_FILE_EXTENSION into one EquipmentRaw.
	 */
	@Override
	protected EquipmentRaw loadData(Integer rawId) {
		return AssetsFileLoader.getInstance().loadFromJsonFile(EquipmentRaw.class, PathDefine.EQUIPMENT_FILE_PATH + rawId + PathDefine.JSON_FILE_EXTENSION);
	}
}
