/*
 * Reads the castle standing positions from one JSON asset into a shared static array on the first
 * call and returns that same array on later calls.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.castle.standings.StandingModelData;

public class CastleStandindRawDataMgr {
	public static StandingModelData[] standingModelDatas = null;
	public static final StandingModelData[] getStandingModelDatas(){
		// A null field, whether never loaded or set back to null, makes this call read the file
		// again.
		if(standingModelDatas == null){
			standingModelDatas = AssetsFileLoader.getInstance().loadFromJsonFile(
					StandingModelData[].class, "common/castle/castle_position.json");
		}
		return standingModelDatas;
	}
}
