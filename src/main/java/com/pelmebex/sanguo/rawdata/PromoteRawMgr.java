/*
 * Keeps the promotion table from a bundled JSON asset behind a soft reference in a lazily created
 * singleton. The file is parsed again whenever the array has been reclaimed.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.PromoteRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 升阶资源管理类
 */
public class PromoteRawMgr {

    private static PromoteRawMgr rawMgr;
    /**
     * Null until the first getPromoteRaw call; after that, it may hold a cleared referent, which
     * getPromoteRaw treats like null.
     */
    private SoftReference<PromoteRaw[]> softReference;
    
    private PromoteRawMgr(){
    }

    public static PromoteRawMgr getInstance() {
        if (rawMgr == null) {
            rawMgr = new PromoteRawMgr();
        }
        return rawMgr;
    }

    private void loadAllData() {
        PromoteRaw[] promoteRaws= AssetsFileLoader.getInstance().loadFromJsonFile(PromoteRaw[].class,"c_common/promote/fyindex.json");
        softReference=new SoftReference<PromoteRaw[]>(promoteRaws);
    }

    /**
     * Loads first when needed, then returns the whole array; callers index it themselves.
     */
    public PromoteRaw[] getPromoteRaw(){
        if(softReference==null||softReference.get()==null){
            loadAllData();
        }
        return softReference.get();
    }
}
