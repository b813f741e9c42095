/*
 * Each preDraw adds step to the current alpha, clamps it at toAlpha and applies it to the target
 * sprite. postDraw then ends the animation, or restarts it, once toAlpha is reached.
 */
package com.pelmebex.lib.graphics2d.animation;

import com.pelmebex.lib.graphics2d.sprite.Sprite;

/**
 * Changes another sprite's alpha from fromAlpha by step each frame until it reaches toAlpha (step
 * negative to fade out). A looping one starts again from fromAlpha instead of ending.
 */
public class AlphaAnimation extends Animation {
	private final Sprite _sprite;
	private final boolean _isLoop;
	private final int _fromAlpha;
	private final int _toAlpha;
	private final int _step;
	private int _curAlpha;
	private boolean _playEndSpriteInvisible = false;

	public AlphaAnimation(Sprite sprite, boolean isLoop, int fromAlpha, int toAlpha, int step) {
		_sprite = sprite;
		_isLoop = isLoop;
		_fromAlpha = fromAlpha;
		_toAlpha = toAlpha;
		_step = step;
	}

	/** When set, the animated sprite is hidden once the fade ends. */
	public void setPlayEndSpriteInvisible(boolean playEndSpriteInvisible) {
		_playEndSpriteInvisible = playEndSpriteInvisible;
	}

	@Override
	public void start() {
		super.start();
		_curAlpha = _fromAlpha;
		_sprite.setAlpha(_curAlpha);
	}

	private boolean isReached() {
		// The sign of step picks the direction. For example, from 0 to 255 with step 100 gives
		// 100, then 200, then 300 clamped to 255, and the animation ends after the third frame.
		return _step >= 0 ? _curAlpha >= _toAlpha : _curAlpha <= _toAlpha;
	}

	@Override
	protected void preDrawFrameProcess() {
		_curAlpha += _step;
		if (isReached()) {
			_curAlpha = _toAlpha;
		}
		_sprite.setAlpha(_curAlpha);
	}

	@Override
	protected void postDrawFrameProcess() {
		if (!isReached()) {
			return;
		}
		if (_isLoop) {
			// Only the counter is reset here, so the next preDraw shows fromAlpha + step.
			_curAlpha = _fromAlpha;
			return;
		}
		if (_playEndSpriteInvisible) {
			_sprite.setVisible(false);
		}
		playEnd();
	}
}
