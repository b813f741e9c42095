/*
 * Renders an integer as a bitmap using a vertical strip of 11 equal cells, digits 0–9 in cells 0–9
 * and the minus sign in cell 10. fromAssert derives the cell size from the strip; getBitmap crops
 * one cell per character of the decimal text and draws them left to right, so -12 yields a bitmap
 * three cells wide.
 */
package com.pelmebex.sanguo.view.killBoss;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.pelmebex.lib.utils.Log;

public final class ImgNumber {
	private Bitmap original;
	private int height;
	private int width;
	private int value;

	private ImgNumber() {
	};

	public Bitmap getBitmap() {
		int len = String.valueOf(value).length();
		Log.i("hh", "value:"+value);
		Bitmap num[] = new Bitmap[len];

		Bitmap b = Bitmap.createBitmap(width * len, height,
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		
		for (int i = 0; i < len; i++) {

			if(String.valueOf(value).charAt(i)=='-'){
				Log.i("hh", "负数："+value);
				Bitmap bb = Bitmap
						.createBitmap(original, 0, height * 10, width, height);
				c.drawBitmap(bb, i * width, 0, null);
				bb.recycle();
			}else{
				// A digit d is cropped from y = height × d, e.g. '7' from y = 7 × height.
				int tmp = String.valueOf(value).charAt(i) - '0';
				Bitmap bb = Bitmap
						.createBitmap(original, 0, height * tmp, width, height);
				num[i] = bb;
				c.drawBitmap(bb, i * width, 0, null);
				// Each crop is recycled once drawn; the pixels already live in b.
				bb.recycle();
			}
		} 
		
		c.save();
		c.restore();
		return b;
	}

	public static ImgNumber fromAssert(Bitmap original, int value) {
		ImgNumber img = new ImgNumber();
		// Integer division: a 220-pixel strip gives 20-pixel cells, and any remainder rows are
		// never read.
		img.height = original.getHeight() / 11;
		img.original = original;
		img.width = original.getWidth();
		img.value = value;
		return img;
	}

}
