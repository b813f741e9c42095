/*
 * Loads general and show-girl head images, picking the folder by id range, with a default image
 * when loading yields null.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

public class GeneralHeadImageMgr extends BitmapManager<Integer> {
	private static GeneralHeadImageMgr _instance = null;

	public static GeneralHeadImageMgr getInstance() {
		if (_instance == null) {
			_instance = new GeneralHeadImageMgr();
		}
		return _instance;
	}

	private GeneralHeadImageMgr() {
	}

	@Override
	protected Bitmap loadBitmap(Integer imageId) {
		Bitmap img;
		// Above 10000, the id is reduced by 10000 and looked up among show-girl heads, so 10012
		// reads 12.png; 10000 or less reads that same number from the general heads.
		if (imageId > 10000) {
			int headId = imageId - 10000;
			img = AssetsFileLoader.getInstance().loadImageFile(
					PathDefine.SHOWGIRL_HEAD_IMAGE_PATH + headId + ".png");
		} else {
			img = AssetsFileLoader.getInstance().loadImageFile(
					PathDefine.GENERAL_HEAD_IMAGE_PATH + imageId + ".png");
		}
		// The fallback is 9999.png in the general head folder, used whichever branch ran.
		if (img == null) {
			img = AssetsFileLoader.getInstance().loadImageFile(
					PathDefine.GENERAL_HEAD_IMAGE_PATH + "9999.png");
		}
		return img;
	}

}
