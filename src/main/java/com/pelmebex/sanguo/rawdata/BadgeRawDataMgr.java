/*
 * Supplies badge definitions by integer id, reading each from a JSON asset named after the id
 * through DataManager's loadData hook, via one shared instance.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.BadgeRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class BadgeRawDataMgr extends DataManager<Integer, BadgeRaw> {

	private static BadgeRawDataMgr instance;

	private BadgeRawDataMgr() {

	}

	public static BadgeRawDataMgr getInstance() {
		if (instance == null) {
			instance = new BadgeRawDataMgr();
		}
		
		return instance;
	}

	@Override
	protected BadgeRaw loadData(Integer badgeRawId) {

		// Id 12 reads common/badge_system_config/badge/Badge_12.json; the result is returned
		// unchecked.
		BadgeRaw raw = AssetsFileLoader.getInstance().loadFromJsonFile(
                BadgeRaw.class,
				"common/badge_system_config/badge/Badge_" + badgeRawId + ".json");

		return raw;
	}

}
