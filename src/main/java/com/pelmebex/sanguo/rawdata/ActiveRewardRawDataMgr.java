/*
 * Serves active-reward records from two JSON assets, a regular table and an upgrade table, each
 * parsed lazily and held by its own soft reference in one shared instance. getData and getSize
 * share the regular array, getUpgradeData and getUpgradeSize share the upgrade array, and each
 * method reloads its file if the reference was never set or has been cleared. The isUpgrade flag
 * is only stored and returned here, leaving callers to choose which pair to use.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.ActiveRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

public class ActiveRewardRawDataMgr {
    private static ActiveRewardRawDataMgr _instance = null;
    private SoftReference<ActiveRewardRaw[]> _data = null;
    private SoftReference<ActiveRewardRaw[]> _upgradeData = null;
    private boolean isUpgrade;

    public boolean isUpgrade() {
        return isUpgrade;
    }

    public void setUpgrade(boolean isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    public static ActiveRewardRawDataMgr getInstance(){
        if(_instance==null){
            _instance=new ActiveRewardRawDataMgr();
        }
        return _instance;
    }

    private ActiveRewardRawDataMgr(){

    }


    /**
     * key is a zero-based array index and must be below getSize(); an out-of-range key throws
     * ArrayIndexOutOfBoundsException.
     */
    public ActiveRewardRaw getData(int key) {
        if(_data==null||_data.get()==null){
            ActiveRewardRaw[] arenaRewardRaws = AssetsFileLoader.getInstance().loadFromJsonFile(ActiveRewardRaw[].class, "common/active/activeReward.json");
            _data=new SoftReference<ActiveRewardRaw[]>(arenaRewardRaws);
        }
        ActiveRewardRaw raw=_data.get()[key];

        if (raw==null) {
            raw=null;
        }
        return raw;
    }

    /**
     * Runs the same lazy load as getData, so it can be called first to bound the indices passed
     * there.
     */
    public int getSize(){
        if(_data==null||_data.get()==null){
            ActiveRewardRaw[] arenaRewardRaws = AssetsFileLoader.getInstance().loadFromJsonFile(ActiveRewardRaw[].class, "common/active/activeReward.json");
            _data=new SoftReference<ActiveRewardRaw[]>(arenaRewardRaws);
        }
        return _data.get().length;
    }

    //升级资源
    public ActiveRewardRaw getUpgradeData(int key) {
        // The upgrade table has its own file and reference, so loading it never touches the
        // regular array; key must be below getUpgradeSize().
        if(_upgradeData==null||_upgradeData.get()==null){
            ActiveRewardRaw[] arenaRewardRaws = AssetsFileLoader.getInstance().loadFromJsonFile(ActiveRewardRaw[].class, "common/active/newActiveReward.json");
            _upgradeData=new SoftReference<ActiveRewardRaw[]>(arenaRewardRaws);
        }
        ActiveRewardRaw raw=_upgradeData.get()[key];

        if (raw==null) {
            raw=null;
        }
        return raw;
    }

    /**
     * Reloading here can replace the array getUpgradeData reads from, but both loads come from the
     * same upgrade file.
     */
    public int getUpgradeSize(){
        if(_upgradeData==null||_upgradeData.get()==null){
            ActiveRewardRaw[] arenaRewardRaws = AssetsFileLoader.getInstance().loadFromJsonFile(ActiveRewardRaw[].class, "common/active/newActiveReward.json");
            _upgradeData=new SoftReference<ActiveRewardRaw[]>(arenaRewardRaws);
        }
        return _upgradeData.get().length;
    }

}
