/*
 * Loads newbie-guide character images for the BitmapManager base, building each asset path from an
 * integer id.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

/**
 * 新手美女图片管理类
 *
 */
public class NewbieImageMgr extends BitmapManager<Integer> {
	private static NewbieImageMgr _instance = null;
	
	public static NewbieImageMgr getInstance() {
		if (_instance == null) {
			_instance = new NewbieImageMgr();
		}
		
		return _instance;
	}
	
	private NewbieImageMgr() {	}

	/**
	 * The path is NIWBIE_GUIDE_IMAGE_PATH, then the id, then .png; for example, id 4 gives the
	 * prefix plus "4.png". No fallback image is tried.
	 */
	@Override
	protected Bitmap loadBitmap(Integer imageId) {
		return AssetsFileLoader.getInstance().loadImageFile(PathDefine.NIWBIE_GUIDE_IMAGE_PATH + imageId + ".png");
	}
}
