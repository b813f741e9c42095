/*
 * Draws text with an outline using a second TextView that is never attached to a parent. That copy
 * gets the same text, size, gravity, padding and layout, and its paint draws a black stroke.
 * onDraw paints the copy first so the normal fill lands on top. Every measure pass copies the
 * current values across, so changes made to this view reach the outline without extra calls.
 */
package com.pelmebex.sanguo.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A TextView drawn with a dark outline: an outline copy of the text is laid out and drawn under it
 * (stroke 3 px, 2 px in the small-screen mode).
 */
public class BorderText extends TextView {

	private final TextView _borderText;

	public BorderText(Context context) {
		super(context);
		_borderText = new TextView(context);
		init();
	}

	public BorderText(Context context, AttributeSet attrs) {
		super(context, attrs);
		_borderText = new TextView(context, attrs);
		init();
	}

	public BorderText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		_borderText = new TextView(context, attrs, defStyle);
		init();
	}

	private void init() {
		TextPaint tp = _borderText.getPaint();
		tp.setStrokeWidth(Common.getTypes() == 1 ? 2 : 3);
		tp.setStyle(Paint.Style.STROKE);
		_borderText.setTextColor(Color.BLACK);
		// The copy is built from the same attributes; without this it would paint that background
		// over this view's own.
		_borderText.setBackground(null);
		_borderText.setGravity(getGravity());
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
		// Both views get the same params, so they measure alike.
		_borderText.setLayoutParams(params);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		CharSequence text = _borderText.getText();
		if (text == null || !text.equals(getText())) {
			_borderText.setText(getText());
			// When the text changes, a redraw is queued so the outline follows.
			postInvalidate();
		}
		_borderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
		_borderText.setGravity(getGravity());
		_borderText.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		_borderText.measure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Only the size matters here: draw() on the copy paints from the canvas origin, which is
		// this view's top-left.
		_borderText.layout(left, top, right, bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Painted before super.onDraw, so the black stroke lies under the fill and shows only
		// around the glyph edges.
		_borderText.draw(canvas);
		super.onDraw(canvas);
	}
}
