/*
 * Looks up two per-color values from a two-column integer table in a JSON asset. The table is
 * loaded lazily and kept behind a soft reference.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

public class SellWarEqGetZhanjiRongyuMgr {

	private static SellWarEqGetZhanjiRongyuMgr _instance = null;
	/**
	 * Rows are indexed by color index; column 0 feeds getZhanjiValue and column 1 feeds
	 * getRongyuValue.
	 */
	private SoftReference<int[][]> getZhanjiRongyuArray = null;
	
	public static SellWarEqGetZhanjiRongyuMgr getInstance() {
		if (_instance == null) {
			_instance = new SellWarEqGetZhanjiRongyuMgr();
		}

		return _instance;
	}

	private SellWarEqGetZhanjiRongyuMgr() {
	}

	private void loadAllData() {
		int[][] dataArray = AssetsFileLoader.getInstance().loadFromJsonFile(int[][].class, "common/equipment_effect_prarm/sell_color_upgrade_price_effect.json");
		getZhanjiRongyuArray = new SoftReference<int[][]>(dataArray);
	}
	
	/**
	 * colorIndex must fall within the row count, or the access throws; for example, colorIndex 2
	 * returns row 2, column 0.
	 */
	public int getZhanjiValue(int colorIndex){
		if (getZhanjiRongyuArray == null || getZhanjiRongyuArray.get() == null) {
			loadAllData();
		}
		return getZhanjiRongyuArray.get()[colorIndex][0];
	}
	
	/**
	 * Same lookup as getZhanjiValue but reads column 1, so every row needs at least two entries.
	 */
	public int getRongyuValue(int colorIndex){
		if (getZhanjiRongyuArray == null || getZhanjiRongyuArray.get() == null) {
			loadAllData();
		}
		return getZhanjiRongyuArray.get()[colorIndex][1];
	}
}
