/*
 * Loads a changeable gift map image as a JPEG asset named after the map id; for example, id 2
 * reads map_2.jpg.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

public class ChangeableGiftMapMgr extends BitmapManager<Integer> {

	private static ChangeableGiftMapMgr _instance = null;

	public static ChangeableGiftMapMgr getInstance() {
		if (_instance == null) {
			_instance = new ChangeableGiftMapMgr();
		}
		return _instance;
	}

	private ChangeableGiftMapMgr() {
	}

	@Override
	protected Bitmap loadBitmap(Integer mapid) {
		// There is no fallback: whatever the loader returns goes straight back to the caller.
		Bitmap img = AssetsFileLoader.getInstance().loadImageFile(
        		  "c_common/changeableGift/map/map_" + mapid + ".jpg");
		return img;
	}

}
