/*
 * Adds the underline flag to the text paint in both constructors, keeping the paint's other flags,
 * and turns on antialiasing.
 */
package com.pelmebex.sanguo.common;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose text is always underlined, used as a link-like label. */
public class UnderlineText extends TextView {

	public UnderlineText(Context context) {
		super(context);
		init();
	}

	public UnderlineText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		getPaint().setFlags(getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
		getPaint().setAntiAlias(true);
	}
}
