/*
 * Lazily created singleton that turns integer keys into images loaded from the RES_PATH assets
 * folder. loadBitmap supplies the image for one key on behalf of the BitmapManager base class.
 * Keys 0–2 give scene backgrounds and 11–17 give farm plot images. The ResConstants style tables
 * hold these same key values, and ResInfoView passes them to getData.
 */
package com.pelmebex.sanguo.view.res;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

public class ResBitmapMgr extends BitmapManager<Integer>{
	private static final String TAG = ResBitmapMgr.class.getSimpleName();
	private static ResBitmapMgr _instance = null;
	
	//init bk
	static final int BACKGROUND_CITY = 0;
	static final int BACKGROUND_PLAIN = 1;
	static final int BACKGROUND_VALLEY = 2;
	
	static final int BACKGROUND_FARM = 3;
	static final int BACKGROUND_MINE = 4;
	
	//farm Res
	static final int FARM1 = 11;
	static final int FARM2 = 12;
	static final int FARM3 = 13;
	static final int FARM4 = 14;
	static final int FARM5 = 15;
	static final int FARM6 = 16;
	static final int FARM7 = 17;

	//mine Res
	static final int MINE1 = 21;
	static final int MINE2 = 22;
	static final int MINE3 = 23;
	static final int MINE4 = 24;
	
	
	/**
	 * The first call creates the single instance; later calls return that same object.
	 */
	public static ResBitmapMgr getInstance()
	{		
		if (_instance == null){
			_instance = new ResBitmapMgr();
		}
		
		return _instance;
	}

	private ResBitmapMgr(){
		
	}
	
	/**
	 * The Integer key is unboxed by the switch, so a null key throws NullPointerException. A key
	 * with no case, such as 3, 4 or 21–24, leaves data null and returns null.
	 */
	@Override
	protected Bitmap loadBitmap(Integer key) {

		Bitmap data = null;
		
		switch (key) {
		//init bk
		case BACKGROUND_CITY:
			
			data = AssetsFileLoader.getInstance().loadImageFile(PathDefine.RES_PATH + "farm_bg0.jpg");
			break;
		case BACKGROUND_PLAIN:
			data = AssetsFileLoader.getInstance().loadImageFile(PathDefine.RES_PATH + "farm_bg1.jpg");
			break;
		case BACKGROUND_VALLEY:
			data = AssetsFileLoader.getInstance().loadImageFile(PathDefine.RES_PATH + "farm_bg2.jpg");
			break;
		
		//farm bg
		case FARM1:
			data = AssetsFileLoader.getInstance().loadImageFile(PathDefine.RES_PATH + "farm1.png");
			break;
		case FARM2:
			data = AssetsFileLoader.getInstance().loadImageFile(PathDefine.RES_PATH + "farm2.png");
			break;
		case FARM3:
			data = AssetsFileLoader.getInstance().loadImageFile(PathDefine.RES_PATH + "farm3.png");
			break;
		case FARM4:
			data = AssetsFileLoader.getInstance().loadImageFile(PathDefine.RES_PATH + "farm4.png");
			break;
		case FARM5:
			data = AssetsFileLoader.getInstance().loadImageFile(PathDefine.RES_PATH + "farm5.png");
			break;
		case FARM6:
			data = AssetsFileLoader.getInstance().loadImageFile(PathDefine.RES_PATH + "farm6.png");
			break;
		case FARM7:
			data = AssetsFileLoader.getInstance().loadImageFile(PathDefine.RES_PATH + "farm7.png");
			break;
		default:
			break;
		}
		
		// For background keys, a null load falls back to farm_bg0.jpg. For example, key 2 with
		// farm_bg2.jpg failing to load returns the farm_bg0 image.
		if(key == BACKGROUND_CITY || key == BACKGROUND_PLAIN || key == BACKGROUND_VALLEY){	
			if(data == null){
				data = AssetsFileLoader.getInstance().loadImageFile(PathDefine.RES_PATH + "farm_bg0.jpg");
			}
		}
		
		// For farm keys 11–17, a null load falls back to farm1.png, so these keys only yield null
		// if that file also fails.
		if(key == FARM1 || key == FARM2 || key == FARM3 || key == FARM4 || key == FARM5 || key == FARM6 || key == FARM7){	
			if(data == null){
				data = AssetsFileLoader.getInstance().loadImageFile(PathDefine.RES_PATH + "farm1.png");
			}
		}
		return data;
	}

}
