/*
 * Lazily loads the guide-lesson records from one JSON asset into a soft-referenced array held by a
 * single shared instance, and hands out either the whole array or one element by index.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.rawdata.common.AuxiliaryGenRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

public class AuxiliaryGenRawDataMgr{
    private static AuxiliaryGenRawDataMgr _instance=null;
    private SoftReference<AuxiliaryGenRaw[]> AuxiliaryGenRawArray =null;
    public static AuxiliaryGenRawDataMgr getInstance(){
        if(_instance ==null){
            _instance =new AuxiliaryGenRawDataMgr();
        }
        return _instance;
    }

    private AuxiliaryGenRawDataMgr(){

    }

    private void loadAllData(){
        // Failures are caught and only logged; the field keeps its earlier value, which is null
        // before the first successful load.
        try {
            AuxiliaryGenRaw[] data = AssetsFileLoader.getInstance().loadFromJsonFile(AuxiliaryGenRaw[].class, "c_common/guide/newbie_guide/guideAsLesson.json");
            AuxiliaryGenRawArray =new SoftReference<AuxiliaryGenRaw[]>(data);
        }catch(Exception e){
            Log.e("test","------->"+e.toString());
        }
    }

    public AuxiliaryGenRaw[] getAllAuxiliaryGenRaw(){
        if(AuxiliaryGenRawArray ==null||AuxiliaryGenRawArray.get()==null){
            loadAllData();
        }
        return AuxiliaryGenRawArray.get();
    }

    public AuxiliaryGenRaw getAuxiliaryGenRaw(int index){
       AuxiliaryGenRaw[] List =getAllAuxiliaryGenRaw();
        // index is zero-based and must lie within the loaded array.
        return List[index];
    }
}
