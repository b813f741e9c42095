/*
 * OnDraw picks the source rectangle, either the whole image or the rounded clip cut to the image
 * bounds. It draws that region one-to-one at the sprite's origin with the sprite's paint, so
 * setAlpha applies.
 */
package com.pelmebex.lib.graphics2d.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws a region of a bitmap at its own pixel size. A null clip rectangle draws the whole image;
 * a new image keeps the clip rectangle. Transform type 1 mirrors the image horizontally.
 */
public class ImageSprite extends Sprite {
	private Bitmap _image;
	private RectF _clipRectF;
	private int _transformType;
	private final Rect _src = new Rect();
	private final RectF _dst = new RectF();

	public ImageSprite(Bitmap image, RectF clipRectF, int transformType) {
		_image = image;
		_clipRectF = clipRectF;
		_transformType = transformType;
	}

	public void setImage(Bitmap image) {
		_image = image;
	}

	public Bitmap getImage() {
		return _image;
	}

	public RectF getImageClipRectF() {
		return _clipRectF;
	}

	public void setImageClipRectF(RectF clipRectF) {
		_clipRectF = clipRectF;
	}

	public void setTransformType(int transformType) {
		_transformType = transformType;
	}

	@Override
	protected void OnDraw(Canvas canvas) {
		if (_image == null || _image.isRecycled()) {
			return;
		}
		if (_clipRectF == null) {
			_src.set(0, 0, _image.getWidth(), _image.getHeight());
		} else {
			// Each edge is rounded to the nearest whole pixel.
			_clipRectF.round(_src);
			// A clip reaching past the image (e.g. made for a wider image) draws only the part
			// that exists.
			if (!_src.intersect(0, 0, _image.getWidth(), _image.getHeight())) {
				// Reached when the clip and the image share no area, so nothing is drawn.
				return;
			}
		}
		// The destination is the same size as the source. For example, clip (50, 0, 200, 40) on a
		// 100 by 100 image becomes src (50, 0, 100, 40) and is drawn 50 by 40 at the origin.
		_dst.set(0, 0, _src.width(), _src.height());
		if (_transformType == 1) {
			// Mirrors around the drawn region's centre line; the restore in Sprite.draw undoes it.
			canvas.scale(-1, 1, _dst.width() / 2, 0);
		}
		canvas.drawBitmap(_image, _src, _dst, _paint);
	}

	@Override
	public void reCycle() {
		// OnDraw skips a recycled bitmap, so drawing afterwards shows nothing.
		if (_image != null && !_image.isRecycled()) {
			_image.recycle();
		}
	}
}
