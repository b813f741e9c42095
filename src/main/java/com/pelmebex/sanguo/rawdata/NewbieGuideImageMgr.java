/*
 * Supplies newbie-guide bitmaps by implementing the loadBitmap hook of BitmapManager, keyed by a
 * string.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

/**
 * 新手引导引导界面
 *
 */
public class NewbieGuideImageMgr extends BitmapManager<String> {
	private static NewbieGuideImageMgr _instance = null;

	public static NewbieGuideImageMgr getInstance() {
		if (_instance == null) {
			_instance = new NewbieGuideImageMgr();
		}

		return _instance;
	}

	private NewbieGuideImageMgr() {
	}

	/**
	 * The key goes to the loader unchanged, so callers must pass the complete asset path,
	 * including the extension.
	 */
	@Override
	protected Bitmap loadBitmap(String imageId) {
		return AssetsFileLoader.getInstance().loadImageFile(imageId);
	}
}
