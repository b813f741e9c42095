/*
 * Serves the crash box price table from one JSON asset, cached through a soft reference.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.CrashBoxPriceRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

public class CrashBoxPriceRawMgr {
	private static CrashBoxPriceRawMgr crashBoxRawMgr = null;
	private SoftReference<CrashBoxPriceRaw> softReference;
	private CrashBoxPriceRawMgr(){
		
	}
	
	public static CrashBoxPriceRawMgr getInstance(){
		if (crashBoxRawMgr == null) {
			crashBoxRawMgr = new CrashBoxPriceRawMgr();
		}
		return crashBoxRawMgr;
	}
	
	private void loadAllData() {
		CrashBoxPriceRaw crashBoxPriceRaw = AssetsFileLoader.getInstance()
                .loadFromJsonFile(CrashBoxPriceRaw.class, "common/crash_box/price.json");
		softReference = new SoftReference<CrashBoxPriceRaw>(crashBoxPriceRaw);
	}
	
	public CrashBoxPriceRaw getCrashBoxPriceRaw() {
		// The file is read on the first call and again whenever the garbage collector has cleared
		// the reference; otherwise the cached object is returned without touching the assets.
		if (null == softReference || softReference.get() == null) {
			loadAllData();
		}
		return softReference.get();
	}
}
