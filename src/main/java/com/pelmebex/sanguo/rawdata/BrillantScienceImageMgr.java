/*
 * Loads images by integer key as PNG assets under PathDefine.BRILLANT_SCIENCE_IMAGE_PATH through
 * BitmapManager's loadBitmap hook, in one shared instance.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

public class BrillantScienceImageMgr extends BitmapManager<Integer>{

	private static BrillantScienceImageMgr _instance=null;
	
	public static BrillantScienceImageMgr getInstance(){
		if(_instance==null){
			_instance=new BrillantScienceImageMgr();
		}
		return _instance;
	}
	
	private BrillantScienceImageMgr(){
		
	}
	
	@Override
	protected Bitmap loadBitmap(Integer key) {
		Bitmap img = AssetsFileLoader.getInstance().loadImageFile(PathDefine.BRILLANT_SCIENCE_IMAGE_PATH+ key + ".png");
		// A key with no image falls back to 0.png in the same folder; null comes back only if that
		// fails too.
		if(img==null){
			img = AssetsFileLoader.getInstance().loadImageFile(PathDefine.BRILLANT_SCIENCE_IMAGE_PATH + "0.png");
		}
		return img;
	}

}
