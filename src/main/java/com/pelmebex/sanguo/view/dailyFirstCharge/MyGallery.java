/*
 * Gallery whose fling ignores velocity: the gesture's direction is turned into a single arrow key
 * press, which moves the selection by one item.
 */
package com.pelmebex.sanguo.view.dailyFirstCharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * Reward gallery that moves exactly one item per fling, as the previous/next buttons do with
 * onKeyDown(DPAD_LEFT/RIGHT), instead of sliding freely over several items.
 */
@SuppressWarnings("deprecation")
public class MyGallery extends Gallery {

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A fling to the left (finger moving left) shows the next item.
		int keyCode = e2.getX() > e1.getX() ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
		// The key code alone picks the move here. Returning true stops Gallery's own fling
		// handling.
		onKeyDown(keyCode, null);
		return true;
	}
}
