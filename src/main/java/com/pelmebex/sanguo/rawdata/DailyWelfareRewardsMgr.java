/*
 * Supplies login reward tables for two schedules, a repeating cycle and a new-player one, each
 * read from its own JSON asset. The two soft references are independent, so loading or losing one
 * leaves the other untouched.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.DailyWelfareRewardsRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

public class DailyWelfareRewardsMgr {
	private static DailyWelfareRewardsMgr _instance = null;

	public static DailyWelfareRewardsMgr getInstance() {
		if (_instance == null) {
			_instance = new DailyWelfareRewardsMgr();
		}
		return _instance;
	}

	private SoftReference<DailyWelfareRewardsRaw> rewardsRawForCycle = null;
	private SoftReference<DailyWelfareRewardsRaw> rewardsRawForNewer = null;

	private DailyWelfareRewardsMgr() {
	}

	private void loadCycleData() {
		DailyWelfareRewardsRaw cycleData = AssetsFileLoader.getInstance()
				.loadFromJsonFile(DailyWelfareRewardsRaw.class,
						"common/login_gift/login_gift_cycle_reward.json");
		rewardsRawForCycle = new SoftReference<DailyWelfareRewardsRaw>(
				cycleData);
	}

	private void loadNewerData() {
		DailyWelfareRewardsRaw newerData = AssetsFileLoader.getInstance()
				.loadFromJsonFile(DailyWelfareRewardsRaw.class,
						"common/login_gift/login_gift_new_player_reward.json");
		rewardsRawForNewer = new SoftReference<DailyWelfareRewardsRaw>(
				newerData);
	}

	/**
	 * isCycle picks the table: true reads login_gift_cycle_reward.json and false reads
	 * login_gift_new_player_reward.json, each only when its own reference is unset or has been
	 * cleared.
	 */
	public DailyWelfareRewardsRaw getDailyWelfareRewardsRaw(boolean isCycle) {
		if (isCycle) {
			if (rewardsRawForCycle == null || rewardsRawForCycle.get() == null) {
				loadCycleData();
			}
			return rewardsRawForCycle.get();
		} else {
			if (rewardsRawForNewer == null || rewardsRawForNewer.get() == null) {
				loadNewerData();
			}
			return rewardsRawForNewer.get();
		}

	}
}
