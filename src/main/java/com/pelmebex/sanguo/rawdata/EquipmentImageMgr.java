/*
 * Loads equipment images by id from the equipment image folder named in PathDefine.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

public class EquipmentImageMgr extends BitmapManager<Integer> {
	private static EquipmentImageMgr _instance = null;

	public static EquipmentImageMgr getInstance() {
		if (_instance == null) {
			_instance = new EquipmentImageMgr();
		}
		return _instance;
	}

	private EquipmentImageMgr() {
	}

	@Override
	protected Bitmap loadBitmap(Integer imageId) {
		Bitmap img = AssetsFileLoader.getInstance().loadImageFile(
				PathDefine.EQUIPMENT_IMAGE_PATH + imageId + ".png");
		// When the id's image comes back null, 8888.png from the same folder is used; for example,
		// id 12 tries 12.png and then 8888.png.
		if (img == null) {
			img = AssetsFileLoader.getInstance().loadImageFile(
					PathDefine.EQUIPMENT_IMAGE_PATH + "8888.png");
		}
		return img;
	}

}
