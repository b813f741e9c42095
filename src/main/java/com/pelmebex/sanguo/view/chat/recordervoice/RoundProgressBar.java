/*
 * Draws the background over the full view, then clips to a pie wedge from the centre and draws the
 * progress drawable through it, so only the covered sector shows. setMax and setProgress may run
 * off the main thread: they lock together with onDraw and request a redraw with postInvalidate.
 */
package com.pelmebex.sanguo.view.chat.recordervoice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.pelmebex.sanguo.R;

/**
 * A round progress bar: the roundBackground drawable, with the roundPrgoressDrawable shown over
 * the clockwise sector (from 12 o'clock) that progress/max covers. Attributes as in
 * R.styleable.RoundProgressBar.
 */
public class RoundProgressBar extends View {
	private Drawable _background;
	private Drawable _progressDrawable;
	private int _max;
	private int _progress;
	private final Path _path = new Path();
	private final RectF _oval = new RectF();

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
		_background = a.getDrawable(R.styleable.RoundProgressBar_roundBackground);
		_progressDrawable = a.getDrawable(R.styleable.RoundProgressBar_roundPrgoressDrawable);
		_max = a.getInt(R.styleable.RoundProgressBar_max, 100);
		_progress = a.getInt(R.styleable.RoundProgressBar_progress, 0);
		a.recycle();
	}

	public synchronized void setMax(int max) {
		_max = max;
		postInvalidate();
	}

	public synchronized void setProgress(int progress) {
		// Clamped to 0..max using the max at call time, so when both change setMax must come
		// first.
		_progress = Math.max(0, Math.min(progress, _max));
		postInvalidate();
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int w = getWidth();
		int h = getHeight();
		if (_background != null) {
			_background.setBounds(0, 0, w, h);
			_background.draw(canvas);
		}
		// Nothing more is drawn when there is no drawable, when max is zero or less (which also
		// rules out dividing by zero), or when there is no progress.
		if (_progressDrawable == null || _max <= 0 || _progress <= 0)
			return;
		_path.reset();
		// An oval three times the view's size, centred on it, puts the arc outside the view, so
		// the wedge also reaches the corners.
		_oval.set(-w, -h, 2 * w, 2 * h);
		_path.moveTo(w / 2f, h / 2f);
		// Starts at -90 degrees (12 o'clock) and sweeps clockwise; progress 25 of max 100 sweeps
		// 90 degrees, the top-right quarter.
		_path.arcTo(_oval, -90, 360f * _progress / _max);
		_path.close();
		// save and restore keep the clip to the progress drawable only.
		canvas.save();
		canvas.clipPath(_path);
		_progressDrawable.setBounds(0, 0, w, h);
		_progressDrawable.draw(canvas);
		canvas.restore();
	}
}
