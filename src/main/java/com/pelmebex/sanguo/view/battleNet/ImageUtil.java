/*
 * Scales a bitmap to a given size: it builds a scale matrix from the ratio of the target size to
 * the source size, then copies the whole source through it with filtering.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图片工具
 */
public class ImageUtil {

	/**
	 * 缩放图片到指定宽高 (返回新的 bitmap, 原图不变)
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Matrix matrix = new Matrix();
		matrix.postScale((float) width / w, (float) height / h);
		return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
	}
}
