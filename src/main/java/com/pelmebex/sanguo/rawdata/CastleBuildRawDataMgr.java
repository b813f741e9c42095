/*
 * Serves castle-map build records by key from a single JSON array asset, which loadData parses
 * once and keeps behind a soft reference instead of reading a file per key.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.client.CastleBuildRawData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

import java.lang.ref.SoftReference;

public class CastleBuildRawDataMgr extends DataManager<Integer,CastleBuildRawData> {

	private static CastleBuildRawDataMgr _instance=null;
	private SoftReference<CastleBuildRawData[]> array=null;
	
	public static CastleBuildRawDataMgr getInstance(){
		if(_instance==null){
			_instance=new CastleBuildRawDataMgr();
		}
		return _instance;
	}
	
	private CastleBuildRawDataMgr(){
		
	}
	
	@Override
	protected CastleBuildRawData loadData(Integer key) {
		
		// The array is reparsed only when unset or cleared; key is a zero-based index, so key 0
		// returns the first entry and a key past the end throws.
		if(array==null||array.get()==null){
			CastleBuildRawData[] arr=AssetsFileLoader.getInstance().loadFromJsonFile(CastleBuildRawData[].class, "common/castle/castleMap.json");
			array=new SoftReference<>(arr);
		}
		CastleBuildRawData[] arr=array.get();
		return arr[key];
	}

}
