/*
 * Every frame change of the running animation passes through selectDrawable. On reaching the last
 * frame it posts _end through the host view's callback, delayed by that frame's duration. The only
 * constructor copies the frames, their durations and the one-shot flag from an existing animation.
 */
package com.pelmebex.sanguo.view.common;

import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;

/**
 * Copy of a frame animation that calls onAnimationEnd once its last frame has been shown for that
 * frame's duration, each time the animation runs through.
 */
public abstract class ListenAnimationDrawable extends AnimationDrawable {

	/**
	 * One Runnable instance, so a pending end can be found and removed before it is posted again.
	 */
	private final Runnable _end = new Runnable() {
		@Override
		public void run() {
			onAnimationEnd();
		}
	};

	public ListenAnimationDrawable(AnimationDrawable source) {
		for (int i = 0; i < source.getNumberOfFrames(); i++) {
			addFrame(source.getFrame(i), source.getDuration(i));
		}
		setOneShot(source.isOneShot());
	}

	@Override
	public boolean selectDrawable(int index) {
		boolean changed = super.selectDrawable(index);
		int last = getNumberOfFrames() - 1;
		// Only while running, so setting the drawable or stopping on the last frame does not count.
		Callback callback = getCallback();
		// A drawable that is not set on a view has no callback and never reports an end.
		if (callback != null && isRunning() && index == last) {
			// Through the callback, since AnimationDrawable.unscheduleSelf also marks it stopped.
			callback.unscheduleDrawable(this, _end);
			callback.scheduleDrawable(this, _end, SystemClock.uptimeMillis() + getDuration(last));
		}
		return changed;
	}

	protected abstract void onAnimationEnd();
}
