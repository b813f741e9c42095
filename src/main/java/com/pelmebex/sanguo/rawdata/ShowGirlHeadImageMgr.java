/*
 * Loads show-girl head images for the BitmapManager base by integer id, falling back to a fixed
 * default file when the requested image is missing.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

/**
 * ShowGirlHead管理
 */
public class ShowGirlHeadImageMgr extends BitmapManager<Integer> {
	private static ShowGirlHeadImageMgr _instance = null;
	
	public static ShowGirlHeadImageMgr getInstance() {
		if (_instance == null) {
			_instance = new ShowGirlHeadImageMgr();
		}
		
		return _instance;
	}
	
	private ShowGirlHeadImageMgr() {	}

	/**
	 * Tries SHOWGIRL_HEAD_IMAGE_PATH plus the id and .png; when the loader returns null, it loads
	 * 9999.png from the same folder. For example, id 12 with no 12.png gives the 9999.png image.
	 */
	@Override
	protected Bitmap loadBitmap(Integer imageId) {
		Bitmap img = AssetsFileLoader.getInstance().loadImageFile(PathDefine.SHOWGIRL_HEAD_IMAGE_PATH + imageId + ".png");
		if (img == null) {
			img = AssetsFileLoader.getInstance().loadImageFile(PathDefine.SHOWGIRL_HEAD_IMAGE_PATH + "9999.png");
		}
		return img;
	}
}
