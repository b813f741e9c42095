/*
 * Serves the weekly buy table, which is parsed from one JSON asset into an array. The array is
 * held only through a SoftReference, so the garbage collector can reclaim its memory.
 * getWeeklyBuyRaw reloads the file whenever no reference exists yet or the collector has cleared
 * the old one.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.WeeklyBuyRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

public class WeeklyVIPBuyRawMgr {
	private static WeeklyVIPBuyRawMgr rawMgr;

	private WeeklyVIPBuyRawMgr() {
		
	}

	public static WeeklyVIPBuyRawMgr getInstance() {
		if (rawMgr == null) {
			rawMgr = new WeeklyVIPBuyRawMgr();	
		}
		return rawMgr;
	}

	private SoftReference<WeeklyBuyRaw[]> softReference;
	
	private void loadAllData() {
		
		WeeklyBuyRaw[] PromoteRaw = AssetsFileLoader.getInstance().loadFromJsonFile(WeeklyBuyRaw[].class, "common/weekbuy/weekbuy.json");
		softReference = new SoftReference<WeeklyBuyRaw[]>(PromoteRaw);
	}

	public WeeklyBuyRaw[] getWeeklyBuyRaw() {
		if (softReference == null || softReference.get() == null) {
			loadAllData();
		}
		return softReference.get();
	}

}
