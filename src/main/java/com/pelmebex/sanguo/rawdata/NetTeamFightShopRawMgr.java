/*
 * Loads the team-fight shop table from a bundled JSON asset on first request and keeps it behind a
 * soft reference in one shared instance. The file is parsed again whenever the array has been
 * reclaimed.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.NetTeamFightShopRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

public class NetTeamFightShopRawMgr {
	
	private static NetTeamFightShopRawMgr _instance = null;
	/**
	 * Null until the first load; after that, its referent may be cleared at any time by the
	 * collector.
	 */
	private SoftReference<NetTeamFightShopRaw[]> netTeamFightShopRaws = null;

	public static NetTeamFightShopRawMgr getInstance() {
		if (_instance == null) {
			_instance = new NetTeamFightShopRawMgr();
		}
		return _instance;
	}

	private NetTeamFightShopRawMgr() {
	}
	
	public void loadData() {
		NetTeamFightShopRaw[] shopRaws = AssetsFileLoader.getInstance().loadFromJsonFile(
				NetTeamFightShopRaw[].class, "common/net_team_fight/team_fight_shop.json");
		netTeamFightShopRaws = new SoftReference<NetTeamFightShopRaw[]>(shopRaws);
    }

	/**
	 * Returns the shop entries from the file above, reloading first when the field is unset or its
	 * referent was cleared.
	 */
	public NetTeamFightShopRaw[] getAllRewards() {
		if (netTeamFightShopRaws == null || netTeamFightShopRaws.get() == null) {
			loadData();
		}
        return netTeamFightShopRaws.get();
    }
    
}
