/*
 * Draws its drawable at the view's size twice, at -offset and at width minus offset, so one copy
 * always covers the gap the other leaves. startMoveBack moves offset from its current value by
 * steps times a quarter of the width over steps times 400 ms, wraps it modulo the width, and
 * reports the end with -5208. On detach the listeners are dropped before cancelling, so no end
 * message is sent then.
 */
package com.pelmebex.sanguo.view.harem.beautyShow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.MessageFactory;

/**
 * The walking scene of the beauty show: its picture (the layout's src) is drawn twice side by side
 * and scrolls to the left while the boy runs, one quarter of the view width per dice point. When
 * the move is over it posts SCENE_MOVE_END (-5208) to the main thread.
 */
public class BackSceneView extends ImageView {
	/** Fraction of the view width that one step moves the scene. */
	private static final float STEP_OF_WIDTH = 0.25f;
	/**
	 * Milliseconds per step; four steps take 1.6 s.
	 */
	private static final long STEP_DURATION = 400;

	/**
	 * Scroll position in pixels, kept in [0, width) once the view has a width.
	 */
	private float offset = 0;
	private ValueAnimator moveAnimator = null;

	public BackSceneView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 场景移动 steps 步（骰子点数）
	 */
	public void startMoveBack(int steps) {
		// Cancelling fires the old animator's end listener, which still posts -5208 and nulls the
		// field before the new animator is assigned.
		if (moveAnimator != null) {
			moveAnimator.cancel();
		}
		final float start = offset;
		// With width 800 and 3 steps this runs from 0 to 600 px over 1200 ms; starting at offset
		// 500 it ends at 1100 % 800 = 300.
		moveAnimator = ValueAnimator.ofFloat(0, steps * STEP_OF_WIDTH * getWidth());
		moveAnimator.setDuration(steps * STEP_DURATION);
		moveAnimator.setInterpolator(new LinearInterpolator());
		moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				offset = start + (Float) animation.getAnimatedValue();
				// Before layout the width is 0, and float % 0 would make offset NaN.
				if (getWidth() > 0) {
					offset %= getWidth();
				}
				invalidate();
			}
		});
		moveAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				moveAnimator = null;
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5208));
			}
		});
		moveAnimator.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (moveAnimator != null) {
			moveAnimator.removeAllListeners();
			moveAnimator.cancel();
			moveAnimator = null;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable scene = getDrawable();
		if (scene == null) {
			super.onDraw(canvas);
			return;
		}
		int width = getWidth();
		scene.setBounds(0, 0, width, getHeight());
		canvas.save();
		canvas.translate(-offset, 0);
		scene.draw(canvas);
		// The second copy starts exactly where the first one ends.
		canvas.translate(width, 0);
		scene.draw(canvas);
		canvas.restore();
	}
}
