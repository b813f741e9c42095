/*
 * Each preDraw places the target sprite at the fraction frameCount / frameNum of the way from its
 * start position to the target. postDraw ends or loops once that fraction reaches 1.
 */
package com.pelmebex.lib.graphics2d.animation;

import com.pelmebex.lib.graphics2d.sprite.Sprite;

/**
 * Moves another sprite in a straight line from where it is at start() to the target set by
 * setAnimate, in the given number of frames. A looping one jumps back and moves again.
 */
public class MoveAnimation extends Animation {
	private final Sprite _sprite;
	private final boolean _isLoop;
	private float _fromX;
	private float _fromY;
	private float _toX;
	private float _toY;
	private int _frameNum = 1;
	private int _frameCount;

	public MoveAnimation(Sprite sprite, boolean isLoop) {
		_sprite = sprite;
		_isLoop = isLoop;
	}

	public void setAnimate(float toX, float toY, int frameNum) {
		_toX = toX;
		_toY = toY;
		// Kept at 1 or more so the division in preDrawFrameProcess is defined. Without a call to
		// setAnimate, the move takes one frame and goes to (0, 0).
		_frameNum = frameNum > 0 ? frameNum : 1;
	}

	@Override
	public void start() {
		super.start();
		_fromX = _sprite.getPosX();
		_fromY = _sprite.getPosY();
		_frameCount = 0;
	}

	@Override
	protected void preDrawFrameProcess() {
		_frameCount++;
		// For example, from (0, 0) to (100, 50) in 4 frames gives (25, 12.5), (50, 25), (75,
		// 37.5), then (100, 50).
		float t = (float) _frameCount / _frameNum;
		_sprite.setPos(_fromX + (_toX - _fromX) * t, _fromY + (_toY - _fromY) * t);
	}

	@Override
	protected void postDrawFrameProcess() {
		if (_frameCount < _frameNum) {
			return;
		}
		if (_isLoop) {
			_frameCount = 0;
			_sprite.setPos(_fromX, _fromY);
			return;
		}
		playEnd();
	}
}
