/*
 * Turns a Drawable into a Bitmap, reusing a BitmapDrawable's bitmap and otherwise rendering the
 * drawable into a new ARGB_8888 bitmap.
 */
package com.pelmebex.sanguo.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class TypeConvert {

	/** The drawable's own bitmap when it has one, otherwise it drawn at its intrinsic size. */
	public static Bitmap Drawable2Bitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
			// Returns the same bitmap object the drawable holds, so changing or recycling it also
			// affects the drawable.
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// A drawable without an intrinsic size reports -1, which becomes 1, so the result is a 1x1
		// bitmap.
		int w = Math.max(1, drawable.getIntrinsicWidth());
		int h = Math.max(1, drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// This changes the drawable's own bounds as a side effect.
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}
}
