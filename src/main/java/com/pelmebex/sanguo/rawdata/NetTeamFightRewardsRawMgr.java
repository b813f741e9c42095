/*
 * Keeps one shared instance that loads the score-goal reward table from a bundled JSON asset on
 * first request and holds it through a soft reference. getAllRewards loads the file again whenever
 * the reference was never set or the collector has cleared it.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.NetTeamFightRewardsRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 跨服兵团战奖励
 * 
 */
public class NetTeamFightRewardsRawMgr {
	private static NetTeamFightRewardsRawMgr _instance = null;
	/**
	 * The soft reference lets the parsed array be reclaimed under memory pressure, so readers must
	 * go through getAllRewards rather than this field.
	 */
	private SoftReference<NetTeamFightRewardsRaw[]> netTeamFightRewardsRaws = null;

	public static NetTeamFightRewardsRawMgr getInstance() {
		if (_instance == null) {
			_instance = new NetTeamFightRewardsRawMgr();
		}
		return _instance;
	}

	private NetTeamFightRewardsRawMgr() {
	}
	
	/**
	 * Replaces any cached array with a fresh parse, so calling it directly forces a reload.
	 */
	public void loadData() {
		NetTeamFightRewardsRaw[] rewardsRaws = AssetsFileLoader.getInstance().loadFromJsonFile(
				NetTeamFightRewardsRaw[].class, "common/net_team_fight/scoreGoal.json");
		netTeamFightRewardsRaws = new SoftReference<NetTeamFightRewardsRaw[]>(rewardsRaws);
    }

	public NetTeamFightRewardsRaw[] getAllRewards() {
		if (netTeamFightRewardsRaws == null || netTeamFightRewardsRaws.get() == null) {
			loadData();
		}
        return netTeamFightRewardsRaws.get();
    }
    
}
