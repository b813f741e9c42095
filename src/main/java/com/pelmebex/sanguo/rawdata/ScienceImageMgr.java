/*
 * Loads science images for the BitmapManager base by integer id, falling back to a fixed default
 * file when the requested one cannot be loaded.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

/**
 * 图片管理
 *
 */
public class ScienceImageMgr extends BitmapManager<Integer> {
	private static ScienceImageMgr _instance = null;
	
	public static ScienceImageMgr getInstance() {
		if (_instance == null) {
			_instance = new ScienceImageMgr();
		}
		
		return _instance;
	}
	
	private ScienceImageMgr() {	}

	/**
	 * Tries SCIENCE_IMAGE_PATH plus the id and .png; if the loader returns null, it loads 999.png
	 * from the same folder. So id 7 with no 7.png yields the 999.png image.
	 */
	@Override
	protected Bitmap loadBitmap(Integer imageId) {
		Bitmap img = AssetsFileLoader.getInstance().loadImageFile(PathDefine.SCIENCE_IMAGE_PATH + imageId + ".png");
		if (img == null) {
			img = AssetsFileLoader.getInstance().loadImageFile(PathDefine.SCIENCE_IMAGE_PATH + "999.png");
		}
		return img;
	}
}
