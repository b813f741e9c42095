/*
 * postDraw steps through the sequence and counts passes against repeatTimes. OnDraw cuts the
 * current frame's band out of the bitmap and draws it at the sprite's origin with the sprite's
 * paint.
 */
package com.pelmebex.lib.graphics2d.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Plays frames cut from a vertical strip: frame n is the band of frameHeight pixels starting at
 * n * frameHeight, and the sequence lists the frames in playing order, one per drawn frame. The
 * sequence is played repeatTimes times (1 by default, 0 loops until stopped). Transform type 1
 * mirrors the frames horizontally.
 */
public class FrameAnimation extends Animation {
	private Bitmap _image;
	private final int _frameHeight;
	/**
	 * Each entry is a frame number, that is, a band index into the strip.
	 */
	private final byte[] _sequence;
	private int _transformType;
	private int _repeatTimes = 1;
	private int _playedTimes;
	private int _curIndex;
	private final Rect _src = new Rect();
	private final RectF _dst = new RectF();

	public FrameAnimation(Bitmap image, int frameHeight, byte[] sequence, int transformType) {
		_image = image;
		_frameHeight = frameHeight;
		_sequence = sequence;
		_transformType = transformType;
	}

	public void setRepeatTimes(int repeatTimes) {
		_repeatTimes = repeatTimes;
	}

	public void setTransformType(int transformType) {
		_transformType = transformType;
	}

	@Override
	public void start() {
		super.start();
		_curIndex = 0;
		_playedTimes = 0;
	}

	@Override
	protected void postDrawFrameProcess() {
		_curIndex++;
		if (_curIndex < _sequence.length) {
			return;
		}
		_playedTimes++;
		// For example, a 4-entry sequence with repeatTimes 2 shows 8 frames and then ends. A
		// negative repeatTimes ends after one pass, like 1.
		if (_repeatTimes == 0 || _playedTimes < _repeatTimes) {
			_curIndex = 0;
			return;
		}
		// Stays on the last frame if it remains visible.
		_curIndex = _sequence.length - 1;
		playEnd();
	}

	@Override
	protected void OnDraw(Canvas canvas) {
		if (_image == null || _image.isRecycled() || _sequence == null || _sequence.length == 0) {
			return;
		}
		int frame = _sequence[Math.min(_curIndex, _sequence.length - 1)];
		// For example, frame 2 with frameHeight 32 takes rows 64 to 96 across the image's full
		// width.
		_src.set(0, frame * _frameHeight, _image.getWidth(), (frame + 1) * _frameHeight);
		_dst.set(0, 0, _image.getWidth(), _frameHeight);
		if (_transformType == 1) {
			// Mirrors around the frame's vertical centre line so the frame stays in place. The
			// restore in Sprite.draw undoes the scale.
			canvas.scale(-1, 1, _dst.width() / 2, 0);
		}
		canvas.drawBitmap(_image, _src, _dst, _paint);
	}

	@Override
	public void reCycle() {
		// The reference is kept, and OnDraw draws nothing once the bitmap is recycled.
		if (_image != null && !_image.isRecycled()) {
			_image.recycle();
		}
	}
}
