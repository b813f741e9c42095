/*
 * Loads cruise event images from assets, one PNG per integer id, for the BitmapManager base;
 * getInstance gives the one shared instance.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

/**
 * 游历事件图片 (cruise_<id>.png)
 */
public class CruiseImgRawMgr extends BitmapManager<Integer> {
	private static CruiseImgRawMgr _instance = null;

	public static CruiseImgRawMgr getInstance() {
		if (_instance == null) {
			_instance = new CruiseImgRawMgr();
		}
		return _instance;
	}

	private CruiseImgRawMgr() {
	}

	/**
	 * The path is prefix, then id, then extension: id 7 reads CRUISE_EVENT_IMG + "7" +
	 * PNG_FILE_EXTENSION.
	 */
	@Override
	protected Bitmap loadBitmap(Integer imageId) {
		return AssetsFileLoader.getInstance().loadImageFile(PathDefine.CRUISE_EVENT_IMG + imageId + PathDefine.PNG_FILE_EXTENSION);
	}
}
