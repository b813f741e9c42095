/*
 * Loads head images for first-charge rewards, choosing between two folders by id range.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

public class FirstGoldlRewardImageMgr  extends BitmapManager<Integer> {
	private static FirstGoldlRewardImageMgr _instance = null;

	public static FirstGoldlRewardImageMgr getInstance() {
		if (_instance == null) {
			_instance = new FirstGoldlRewardImageMgr();
		}
		return _instance;
	}

	private FirstGoldlRewardImageMgr() {
	}

	@Override
	protected Bitmap loadBitmap(Integer imageId) {
		Bitmap img;
		// Ids above 10000 have 10000 subtracted and read from the show-girl head folder, so 10005
		// reads 5.png there; 10000 and below read from the general head folder unchanged.
		if (imageId > 10000) {
			int headId = imageId - 10000;
			img = AssetsFileLoader.getInstance().loadImageFile(
					PathDefine.SHOWGIRL_HEAD_IMAGE_PATH + headId + ".png");
		} else {
			img = AssetsFileLoader.getInstance().loadImageFile(
					PathDefine.GENERAL_HEAD_IMAGE_PATH + imageId + ".png");
		}
		// In either case, a null result falls back to 0.png in the general head folder.
		if (img == null) {
			img = AssetsFileLoader.getInstance().loadImageFile(
					PathDefine.GENERAL_HEAD_IMAGE_PATH + "0.png");
		}
		return img;
	}
}
