/*
 * Loads whole-body beauty images from assets, one PNG per integer id, for the BitmapManager base;
 * getInstance gives the one shared instance.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

/**
 * 佳丽全身像, 按头像id取 (showGirlWholeBody/sg_<id>.png)
 */
public class ShowGirlWholeBodyImageMgr extends BitmapManager<Integer> {
	private static ShowGirlWholeBodyImageMgr _instance = null;

	public static ShowGirlWholeBodyImageMgr getInstance() {
		if (_instance == null) {
			_instance = new ShowGirlWholeBodyImageMgr();
		}
		return _instance;
	}

	private ShowGirlWholeBodyImageMgr() {
	}

	/**
	 * No file-name prefix is added here, so the path constant must carry it: id 4 reads
	 * SHOWGIRL_WHOLE_BODY_IMAGE_PATH + "4" + PNG_FILE_EXTENSION.
	 */
	@Override
	protected Bitmap loadBitmap(Integer imageId) {
		return AssetsFileLoader.getInstance().loadImageFile(PathDefine.SHOWGIRL_WHOLE_BODY_IMAGE_PATH + imageId + PathDefine.PNG_FILE_EXTENSION);
	}
}
