/*
 * Reads the achievement type records for one type number from their JSON asset, parsing the file
 * anew on every call with no caching.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.AchievementTypeRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

public class AchievementTypeRawMgr {
	private static AchievementTypeRawMgr _instance = null;

	public static AchievementTypeRawMgr getInstance() {
		if (_instance == null) {
			_instance = new AchievementTypeRawMgr();
		}
		return _instance;
	}

	private AchievementTypeRawMgr() {

	}

	/**
	 * Static, so callers need no instance; type 6 reads achievement_type_6.json, the same file
	 * AchievementPreviewRawMgr caches.
	 */
	public static AchievementTypeRaw[] getAllAchievementTypeRaws(
			Integer achievementType) {
        AchievementTypeRaw[] raw = AssetsFileLoader.getInstance().loadFromJsonFile(
				AchievementTypeRaw[].class,
				"common/achievement/achievement_type/achievement_type_"+ achievementType + ".json");
		return raw;
	}
}
