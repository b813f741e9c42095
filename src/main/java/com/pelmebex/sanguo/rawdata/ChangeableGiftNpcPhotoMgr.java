/*
 * Loads a changeable gift NPC portrait whose file number is one below the requested id.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

public class ChangeableGiftNpcPhotoMgr extends BitmapManager<Integer> {

	private static ChangeableGiftNpcPhotoMgr _instance = null;

	public static ChangeableGiftNpcPhotoMgr getInstance() {
		if (_instance == null) {
			_instance = new ChangeableGiftNpcPhotoMgr();
		}
		return _instance;
	}

	private ChangeableGiftNpcPhotoMgr() {
	}

	@Override
	protected Bitmap loadBitmap(Integer photoId) {
		Bitmap img = AssetsFileLoader.getInstance().loadImageFile(
				"c_common/changeableGift/npc/npc_"+ (photoId-1) + ".png");
		return img;
	}

}
