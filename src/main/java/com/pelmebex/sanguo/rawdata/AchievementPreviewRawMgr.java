/*
 * Lazily loads one fixed JSON asset of achievement preview records and keeps the parsed array
 * behind a soft reference in a single shared instance. The file is parsed again whenever the
 * garbage collector has cleared that reference.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.AchievementPreviewRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

public class AchievementPreviewRawMgr {

	private static AchievementPreviewRawMgr _instance = null;
	private SoftReference<AchievementPreviewRaw[]> achievementPreviewRawArray = null;
	
	public static AchievementPreviewRawMgr getInstance() {
		if (_instance == null) {
			_instance = new AchievementPreviewRawMgr();
		}
		return _instance;
	}

	private AchievementPreviewRawMgr() {
		
	}

	private void loadAllData() {
		AchievementPreviewRaw[] data = AssetsFileLoader.getInstance()
				.loadFromJsonFile(AchievementPreviewRaw[].class,
						"common/achievement/achievement_type/achievement_type_6.json");
		achievementPreviewRawArray = new SoftReference<AchievementPreviewRaw[]>(data);
	}

	public AchievementPreviewRaw[] getAllAchievementPreviewRaw() {
		// Reloads when nothing was loaded yet or the soft reference was cleared; the result is
		// then read back through the fresh reference.
		if (achievementPreviewRawArray == null || achievementPreviewRawArray.get() == null) {
			loadAllData();
		}
		return achievementPreviewRawArray.get();
	}
	
}
