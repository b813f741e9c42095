/*
 * Forces the horizontal style through the defStyle argument, so layouts need not set it, then
 * swaps in the game's own progress drawable; the attributes in attrs are still applied.
 */
package com.pelmebex.sanguo.view.active;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The daily activity bar: a horizontal progress bar drawn with active_progressbar_style; max is
 * the activity of the last gift, progress the player's activity today.
 */
public class ActiveProgress extends ProgressBar {

	public ActiveProgress(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
		setProgressDrawable(getResources().getDrawable(com.pelmebex.sanguo.R.drawable.active_progressbar_style));
	}
}
