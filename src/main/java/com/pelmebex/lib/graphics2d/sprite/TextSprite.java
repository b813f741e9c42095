package com.pelmebex.lib.graphics2d.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One line of text drawn with the given paint and the sprite's alpha; the position is the text's
 * baseline start.
 */
public class TextSprite extends Sprite {
	private String _text;
	private final Paint _textPaint;

	public TextSprite(String text, Paint paint) {
		_text = text;
		_textPaint = paint;
	}

	public void setText(String text) {
		_text = text;
	}

	public String getText() {
		return _text;
	}

	@Override
	protected void OnDraw(Canvas canvas) {
		if (_text != null && _text.length() > 0) {
			// The paint may be shared, so the sprite's alpha is applied for this draw only.
			int alpha = _textPaint.getAlpha();
			_textPaint.setAlpha(alpha * _alpha / 255);
			canvas.drawText(_text, 0, 0, _textPaint);
			_textPaint.setAlpha(alpha);
		}
	}
}
