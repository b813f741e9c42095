/*
 * The view is laid out at its measured size, and the gap between that size and the given frame is
 * made up by scaling.
 */
package com.pelmebex.sanguo.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text for a ScaleableLayout. It keeps the size it was measured at (its declared LayoutParams size,
 * for which its pixel text sizes are given) and is drawn scaled to the frame the layout gives it.
 */
public class ScaleableTextView extends TextView {

	public ScaleableTextView(Context context) {
		super(context);
	}

	public ScaleableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void layout(int l, int t, int r, int b) {
		int w = getMeasuredWidth();
		int h = getMeasuredHeight();
		// Before a non-zero measure the view lays out as a plain TextView.
		if (w > 0 && h > 0) {
			setPivotX(0);
			setPivotY(0);
			// Measured at 100x20 and given a 150x30 frame, it gets scale 1.5 on both axes and a
			// 100x20 layout; the zero pivot keeps it at the frame's top-left.
			setScaleX((float) (r - l) / w);
			setScaleY((float) (b - t) / h);
			r = l + w;
			b = t + h;
		}
		super.layout(l, t, r, b);
	}
}
