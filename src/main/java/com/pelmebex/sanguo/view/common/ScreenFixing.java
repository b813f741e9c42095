/*
 * Two static helpers: isTablet reads the screen size class and getThumb rescales a bitmap. Both
 * read resources from the game's current activity, so they work only once GameMain has one.
 */
package com.pelmebex.sanguo.view.common;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.config.ClientConfig;

/**
 * Screen-dependent fixes of the UI.
 */
public class ScreenFixing {

	/**
	 * @return true on a device whose screen size class is large or bigger
	 */
	public static boolean isTablet() {
		// The mask keeps only the size bits, so large and xlarge both count.
		int size = GameMain.getInstance().getActivity().getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * Seek bar thumb from a drawable resource, resized as every UI slice is
	 * (ClientConfig.getFixingPx).
	 */
	public static BitmapDrawable getThumb(int resId) {
		Resources res = GameMain.getInstance().getActivity().getResources();
		Bitmap src = BitmapFactory.decodeResource(res, resId);
		// Filtered scaling, to the sizes ClientConfig.getFixingPx gives for the source's width and
		// height.
		Bitmap thumb = Bitmap.createScaledBitmap(src, ClientConfig.getFixingPx(src.getWidth()),
				ClientConfig.getFixingPx(src.getHeight()), true);
		return new BitmapDrawable(res, thumb);
	}
}
