/*
 * Counts drawn frames in postDraw and calls playEnd when the count reaches the wait number.
 */
package com.pelmebex.lib.graphics2d.animation;

/**
 * Draws nothing and ends after the given number of frames; used as a pause between steps.
 */
public class BlankWaitAnimation extends Animation {
	private int _waitFrameNum;
	private int _frameCount;

	public void setWaitFrameNum(int waitFrameNum) {
		_waitFrameNum = waitFrameNum;
	}

	@Override
	public void start() {
		super.start();
		_frameCount = 0;
	}

	@Override
	protected void postDrawFrameProcess() {
		_frameCount++;
		// For example, 3 ends after the third drawn frame. The default of 0, or a value of 1, ends
		// after the first.
		if (_frameCount >= _waitFrameNum) {
			playEnd();
		}
	}
}
