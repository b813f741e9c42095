/*
 * Abstract bitmap store keyed by K: getData hands every lookup to the subclass's loadBitmap, and
 * recycleAndClearAll recycles each not-yet-recycled bitmap in the map, then empties it.
 */
package com.pelmebex.sanguo.rawdata.resourceManagerBase;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片管理类
 *
 * @param <K>
 */
public abstract class BitmapManager<K>{
	private Map<K,Bitmap> _datas = new HashMap<K,Bitmap>();
	
	public Bitmap getData(K key) {
		
		return loadBitmap(key);
	}

	public void recycleAndClearAll() {
		Collection<Bitmap> cs=_datas.values();
		for (Bitmap bitmap : cs) {
			if (!bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		_datas.clear();
	}
	
	protected abstract Bitmap loadBitmap(K key);
	
	
}
