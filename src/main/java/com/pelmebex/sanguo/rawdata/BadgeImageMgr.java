/*
 * Loads badge images by integer id as PNG assets under PathDefine.BADGE_IMAGE_PATH through
 * BitmapManager's loadBitmap hook, in one shared instance.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

public class BadgeImageMgr extends BitmapManager<Integer> {
	  private static BadgeImageMgr _instance;

	private BadgeImageMgr() {
		
	}

	public static BadgeImageMgr getInstance() {
		if (_instance == null) {
			_instance = new BadgeImageMgr();
		}
		return _instance;
	}

	@Override
	protected Bitmap loadBitmap(Integer key) {
		Bitmap img = AssetsFileLoader.getInstance().loadImageFile(
                PathDefine.BADGE_IMAGE_PATH + key + ".png");
		// An id with no image falls back to 0.png in the same folder; null is returned only if
		// that also fails.
		if (img == null) {
			img = AssetsFileLoader.getInstance().loadImageFile(
                    PathDefine.BADGE_IMAGE_PATH
					+ "0.png");
		}
		return img;
	}
}
