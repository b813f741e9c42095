/*
 * Starts any AnimationDrawable set as its image or background when the view is attached and stops
 * it when detached, so a detached view does not keep animating.
 */
package com.pelmebex.sanguo.view.common;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image that plays its frame animation (image or background) while it is attached.
 */
public class AnimImage extends ImageView {

	public AnimImage(Context context) {
		super(context);
	}

	public AnimImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Only the drawables present at attach time are started here; one set later is not.
		setRunning(getDrawable(), true);
		setRunning(getBackground(), true);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		setRunning(getDrawable(), false);
		setRunning(getBackground(), false);
	}

	/**
	 * Anything that is not an AnimationDrawable, null included, is ignored, so plain images need
	 * no check.
	 */
	private static void setRunning(Drawable d, boolean run) {
		if (d instanceof AnimationDrawable) {
			if (run)
				((AnimationDrawable) d).start();
			else
				((AnimationDrawable) d).stop();
		}
	}
}
