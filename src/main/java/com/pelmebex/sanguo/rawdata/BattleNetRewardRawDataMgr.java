/*
 * Serves battle-net reward records from one JSON asset, parsed on first use and kept behind a soft
 * reference, so getData and getSize both reload it if the collector has cleared it.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.BattleNetRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

public class BattleNetRewardRawDataMgr {
	private static BattleNetRewardRawDataMgr _instance=null;
	private SoftReference<BattleNetRewardRaw[]> _data=null;
	
	public static BattleNetRewardRawDataMgr getInstance(){
		if(_instance==null){
			_instance=new BattleNetRewardRawDataMgr();
		}
		return _instance;
	}
	
	private BattleNetRewardRawDataMgr(){
		
	}

	
	/**
	 * key is a zero-based index into the loaded array and must be below getSize(), otherwise
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public BattleNetRewardRaw getData(int key) {
		if(_data==null||_data.get()==null){
			BattleNetRewardRaw[] arenaRewardRaws = AssetsFileLoader.getInstance().loadFromJsonFile(BattleNetRewardRaw[].class, "common/battleNet/battleNetReward.json");
			_data=new SoftReference<BattleNetRewardRaw[]>(arenaRewardRaws);
		}
		BattleNetRewardRaw raw=_data.get()[key];
		
		if (raw==null) {
			raw=null;
		}
		return raw;
	}
	
	/**
	 * Lets callers bound the indices they pass to getData.
	 */
	public int getSize(){
		if(_data==null||_data.get()==null){
			BattleNetRewardRaw[] arenaRewardRaws = AssetsFileLoader.getInstance().loadFromJsonFile(BattleNetRewardRaw[].class, "common/battleNet/battleNetReward.json");
			_data=new SoftReference<BattleNetRewardRaw[]>(arenaRewardRaws);
		}
		return _data.get().length;
	}
	

}
