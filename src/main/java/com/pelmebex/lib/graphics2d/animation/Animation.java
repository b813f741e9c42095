/*
 * Subclasses override start, calling super first, to reset their counters, and they report
 * completion only through playEnd. An animation that is hidden or not started spends its frames
 * doing nothing.
 */
package com.pelmebex.lib.graphics2d.animation;

import com.pelmebex.lib.bind.ReflectMethod;
import com.pelmebex.lib.graphics2d.sprite.Sprite;

/**
 * A sprite that changes frame by frame once started. Each frame it runs preDrawFrameProcess
 * before drawing and postDrawFrameProcess after, but only while it is visible and playing. A
 * subclass calls playEnd when done: playing stops, the animation takes the play-end visibility
 * (visible unless set otherwise) and then the end callback runs, so the callback may start it
 * again.
 */
public class Animation extends Sprite {
	private boolean _isPlaying = false;
	// Set by the first preDraw after start, so an animation started during another's postDraw
	// does not advance before its first frame is drawn.
	private boolean _isFrameBegun = false;
	private boolean _playEndVisible = true;
	private ReflectMethod _playEndCallBack = null;

	public void start() {
		_isPlaying = true;
		// start may be called again while playing. Subclasses reset their own counters in their
		// start overrides.
		_isFrameBegun = false;
	}

	public void setPlayEndCallBack(ReflectMethod playEndCallBack) {
		_playEndCallBack = playEndCallBack;
	}

	public void setPlayEndVisible(boolean playEndVisible) {
		_playEndVisible = playEndVisible;
	}

	protected void playEnd() {
		_isPlaying = false;
		// Set before the callback runs, so a callback that calls setVisible overrides it.
		_visible = _playEndVisible;
		if (_playEndCallBack != null) {
			_playEndCallBack.invoke();
		}
	}

	@Override
	public void preDraw() {
		// Hiding the animation pauses it: both hooks are skipped and the subclass counters keep
		// their values.
		if (_visible && _isPlaying) {
			_isFrameBegun = true;
			preDrawFrameProcess();
		}
	}

	@Override
	public void postDraw() {
		// Requires a preDraw since the last start, so no subclass can see its end before it has
		// advanced one frame.
		if (_visible && _isPlaying && _isFrameBegun) {
			postDrawFrameProcess();
		}
	}

	/** Advances the animation by one frame, before it is drawn. */
	protected void preDrawFrameProcess() {
	}

	/** Runs after the frame is drawn; this is where an animation sees that it has ended. */
	protected void postDrawFrameProcess() {
	}
}
