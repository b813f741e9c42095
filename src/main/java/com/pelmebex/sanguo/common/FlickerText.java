/*
 * Sets text and, when asked, fades the view between full and 10% alpha to draw attention. Every
 * public setter goes through setFlicker(text, flicker, always), which compares the new text with
 * the one shown before replacing it, and remove cancels a running fade.
 */
package com.pelmebex.sanguo.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * A TextView that blinks a few times when its value changes, to draw the eye to updated numbers.
 */
public class FlickerText extends TextView {

	public FlickerText(Context context) {
		super(context);
	}

	public FlickerText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlickerText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Sets the text and blinks if it differs from the shown one. */
	public void setFlicker(String text) {
		setFlicker(text, true, false);
	}

	/** Sets the text; blinks only when flicker is true and the text changed. */
	public void setFlicker(String text, boolean flicker) {
		setFlicker(text, flicker, false);
	}

	/** With always set, a flicker is shown even when the text is unchanged. */
	public void setFlicker(String text, boolean flicker, boolean always) {
		// Compared before setText, while the old text is still shown; a null text never equals it
		// and counts as changed.
		boolean changed = !getText().toString().equals(text);
		setText(text);
		if (flicker && (changed || always)) {
			flicker();
		}
	}

	/** Sets the text and always blinks. */
	public void mustFlicker(String text) {
		setFlicker(text, true, true);
	}

	/** Sets the text and blinks if it changed (used when a value has just grown). */
	public void setFlickerOK(String text) {
		setFlicker(text, true, false);
	}

	/** Stops a running flicker (the view is going away). */
	public void remove() {
		clearAnimation();
	}

	private void flicker() {
		AlphaAnimation anim = new AlphaAnimation(1.0f, 0.1f);
		anim.setDuration(250);
		// Five repeats make six 250 ms runs, about 1.5 s; with REVERSE the sixth run ends back at
		// full alpha.
		anim.setRepeatCount(5);
		anim.setRepeatMode(Animation.REVERSE);
		startAnimation(anim);
	}
}
