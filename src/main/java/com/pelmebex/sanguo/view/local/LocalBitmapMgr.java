/*
 * A lazily created single instance that turns an integer key into a local background image path
 * and loads that file through the asset loader.
 */
package com.pelmebex.sanguo.view.local;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

/**
 * The local area's background bitmaps, by key, from the local asset path (local_bg&lt;key&gt;.jpg);
 * the base class caches them.
 */
public class LocalBitmapMgr extends BitmapManager<Integer> {
	private static LocalBitmapMgr _instance = null;

	public static LocalBitmapMgr getInstance() {
		if (_instance == null) {
			_instance = new LocalBitmapMgr();
		}
		return _instance;
	}

	private LocalBitmapMgr() {
	}

	@Override
	protected Bitmap loadBitmap(Integer key) {
		// For example, key 3 loads PathDefine.LOCAL_PATH + "local_bg3.jpg".
		return AssetsFileLoader.getInstance().loadImageFile(PathDefine.LOCAL_PATH + "local_bg" + key + ".jpg");
	}
}
