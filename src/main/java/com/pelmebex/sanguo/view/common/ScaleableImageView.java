/*
 * Adds no behaviour of its own; the two constructors let it be made in code or inflated from XML.
 */
package com.pelmebex.sanguo.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image for a ScaleableLayout. ImageView fits its picture and background to the frame it is laid
 * out in, so the picture follows the frame that ScaleableLayout scales.
 */
public class ScaleableImageView extends ImageView {

	public ScaleableImageView(Context context) {
		super(context);
	}

	public ScaleableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
