/*
 * Plays a four-frame mark at each touch-down. A posted Runnable advances a frame index, and onDraw
 * draws the current frame centred on the touch point. The frame drawables are loaded from
 * resources on the first touch only.
 */
package com.pelmebex.sanguo.view.clickAnim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.pelmebex.sanguo.R;

/**
 * Top-most layer of the stage. Each touch-down plays a short click mark (frames click_point1 to
 * click_point4) where the finger lands. The layer never takes the touch, so it reaches the views
 * below as usual.
 */
public class ClickAnimateLayer extends View {
	private static final int[] FRAME_IDS = { R.drawable.click_point1, R.drawable.click_point2,
			R.drawable.click_point3, R.drawable.click_point4 };
	private static final long FRAME_MS = 60;

	private Drawable[] _frames = null;
	/** frame being shown, -1 when no animation runs */
	private int _frame = -1;
	private int _x;
	private int _y;

	/**
	 * Each run shows the next frame for FRAME_MS; after frame 3 the index passes the end and
	 * becomes -1, so one tap lasts 4 × 60 = 240 ms.
	 */
	private final Runnable _nextFrame = new Runnable() {
		@Override
		public void run() {
			_frame++;
			if (_frame < FRAME_IDS.length)
				postDelayed(this, FRAME_MS);
			else
				_frame = -1;
			invalidate();
		}
	};

	public ClickAnimateLayer(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			if (_frames == null) {
				_frames = new Drawable[FRAME_IDS.length];
				for (int i = 0; i < FRAME_IDS.length; i++)
					_frames[i] = getResources().getDrawable(FRAME_IDS[i]);
			}
			_x = (int) event.getX();
			_y = (int) event.getY();
			// Cancelling the pending step first makes a new tap restart at frame 0 instead of
			// running two chains at once.
			removeCallbacks(_nextFrame);
			_frame = 0;
			postDelayed(_nextFrame, FRAME_MS);
			invalidate();
		}
		// Because ACTION_DOWN is not consumed, Android sends this view no later events of that
		// gesture.
		return false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// _frame is 0 or more only after a touch, and that touch has already loaded _frames before
		// the read below.
		if (_frame < 0)
			return;
		Drawable d = _frames[_frame];
		// Half sizes centre the frame on the touch point; an odd width loses one pixel.
		int w = d.getIntrinsicWidth() / 2;
		int h = d.getIntrinsicHeight() / 2;
		d.setBounds(_x - w, _y - h, _x + w, _y + h);
		d.draw(canvas);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops the pending step so no frame change is posted to a detached view.
		removeCallbacks(_nextFrame);
		_frame = -1;
	}
}
