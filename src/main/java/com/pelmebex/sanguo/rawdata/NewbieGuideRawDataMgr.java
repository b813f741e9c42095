/*
 * Loads the list of newbie-guide lesson choices from a JSON asset on first use and keeps it behind
 * a soft reference. It serves either the whole array or one entry by its position.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.rawdata.common.NewbieGuideRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

/**
 * 新手引导教程选择项
 *
 */
public class NewbieGuideRawDataMgr {

	private static NewbieGuideRawDataMgr _instance = null;
	/**
	 * Null until the first successful load; a cleared referent is treated the same as null by
	 * getAllNewbieGuideRaw.
	 */
	private SoftReference<NewbieGuideRaw[]> 
	NewbieGuideRawArray = null;
	
	public static NewbieGuideRawDataMgr getInstance() {
		if (_instance == null) {
			_instance = new NewbieGuideRawDataMgr();
		}

		return _instance;
	}

	private NewbieGuideRawDataMgr() {
	}

	/**
	 * Any exception from loading or parsing is logged and swallowed, so the field keeps whatever
	 * value it had before the call.
	 */
	private void loadAllData() {
		try {
			NewbieGuideRaw[]dataArray= AssetsFileLoader.getInstance().loadFromJsonFile(
					NewbieGuideRaw[].class, "c_common/guide/newbie_guide/guideLesson.json");
			NewbieGuideRawArray = new SoftReference<NewbieGuideRaw[]>(dataArray);
		} catch (Exception e) {
			Log.e("test", "------->"+e.toString());
		}
	}

	public NewbieGuideRaw[] getAllNewbieGuideRaw() {
		if (NewbieGuideRawArray == null||NewbieGuideRawArray.get()==null) {
			loadAllData();
		}
		return NewbieGuideRawArray.get();
	}
	/**
	 * 获得指定下标的新手引导
	 * @param index
	 * @return
	 */
	public NewbieGuideRaw getNewbieGuideRaw(int index) {
		return getAllNewbieGuideRaw()[index];
	}
}
