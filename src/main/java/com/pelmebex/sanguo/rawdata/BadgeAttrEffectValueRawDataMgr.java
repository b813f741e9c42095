/*
 * Provides badge attribute growth values keyed by an integer type, each read from its own JSON
 * asset through DataManager's loadData hook, in one shared instance.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.rawdata.common.BadgeAttrEffectValueRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class BadgeAttrEffectValueRawDataMgr extends
		DataManager<Integer, BadgeAttrEffectValueRaw> {

	private static BadgeAttrEffectValueRawDataMgr instance;

	private BadgeAttrEffectValueRawDataMgr() {

	}

	public static BadgeAttrEffectValueRawDataMgr getInstance() {
		if (instance == null) {
			instance = new BadgeAttrEffectValueRawDataMgr();
		}

		return instance;
	}

	@Override
	protected BadgeAttrEffectValueRaw loadData(Integer type) {

		// Type 3 reads common/badge_system_config/attr_effect_value/grow_3.json.
		BadgeAttrEffectValueRaw raw = AssetsFileLoader.getInstance().loadFromJsonFile(BadgeAttrEffectValueRaw.class,
				"common/badge_system_config/attr_effect_value/grow_" + type + ".json");

		// If the loader returns null, raw.toString() throws here, so null never reaches the
		// caller.
		Log.i("att", type + "  raw=" + raw.toString());

		return raw;
	}

}
