/*
 * Drives one soldier through four FrameAnimations cut from the same strip with the same frame
 * height from SoldierAnimRaw. show makes exactly one of them visible and starts it. Action and
 * be-hit return to the looping stand before calling the caller's callback, while die hides the
 * whole sprite first. The end callbacks reach this class through ReflectMethod by method name, so
 * actionPlayEnd, beHittedPlayEnd and diePlayEnd must keep their names.
 */
package com.pelmebex.sanguo.view.duel.video.sprites;

import android.graphics.Bitmap;

import com.pelmebex.lib.bind.ReflectMethod;
import com.pelmebex.lib.graphics2d.animation.FrameAnimation;
import com.pelmebex.lib.graphics2d.sprite.SpriteGroup;
import com.pelmebex.sanguo.rawdata.client.SoldierAnimRaw;

/**
 * One soldier of a troop: four frame sequences of one strip (stand, action, be hit, die), one
 * showing at a time. It stands (looping) between the others; after dying it is hidden. The strip
 * faces right, so the right army's soldiers are mirrored.
 */
public class SoldierSprite extends SpriteGroup {
	private final FrameAnimation _standAnim;
	private final FrameAnimation _actionAnim;
	private final FrameAnimation _beHittedAnim;
	private final FrameAnimation _dieAnim;
	private final int _frameWidth;
	private final SoldierAnimRaw _raw;
	private final boolean _isLeft;

	private ReflectMethod _actionPlayEndCallBack;
	private ReflectMethod _beHittedPlayEndCallBack;
	private ReflectMethod _diePlayEndCallBack;

	public SoldierSprite(Bitmap image, SoldierAnimRaw raw, boolean isLeft) {
		_raw = raw;
		_isLeft = isLeft;
		// The strip width, used only to mirror the foot offset for the right side.
		_frameWidth = image != null ? image.getWidth() : 0;
		int transformType = isLeft ? 0 : 1;
		int frameH = raw.getFrameHeight();

		_standAnim = new FrameAnimation(image, frameH, raw.getStandFrameSecquence(), transformType);
		// Set only on stand, which loops between the other animations and so has no end callback.
		_standAnim.setRepeatTimes(0);
		addChild(_standAnim);

		_actionAnim = new FrameAnimation(image, frameH, raw.getActionFrameSecquence(), transformType);
		_actionAnim.setPlayEndCallBack(new ReflectMethod(this, "actionPlayEnd"));
		addChild(_actionAnim);

		_beHittedAnim = new FrameAnimation(image, frameH, raw.getBeHittedFrameSecquence(), transformType);
		_beHittedAnim.setPlayEndCallBack(new ReflectMethod(this, "beHittedPlayEnd"));
		addChild(_beHittedAnim);

		_dieAnim = new FrameAnimation(image, frameH, raw.getDieFrameSecquence(), transformType);
		_dieAnim.setPlayEndCallBack(new ReflectMethod(this, "diePlayEnd"));
		addChild(_dieAnim);

		playStand();
	}

	/** Places the sprite so the soldier's feet (the strip's middle offset) are at (x, y). */
	public void setFootMiddlePos(float x, float y) {
		// Mirroring flips the strip, so for the right side the offset is measured from the far
		// edge. With a 100-wide frame and an offset of 30, a left soldier shifts by 30 and a right
		// one by 70.
		float offsetX = _isLeft ? _raw.getMiddleOffsetX() : _frameWidth - _raw.getMiddleOffsetX();
		setPos(x - offsetX, y - _raw.getMiddleOffsetY());
	}

	private void show(FrameAnimation anim) {
		_standAnim.setVisible(anim == _standAnim);
		_actionAnim.setVisible(anim == _actionAnim);
		_beHittedAnim.setVisible(anim == _beHittedAnim);
		_dieAnim.setVisible(anim == _dieAnim);
		anim.start();
	}

	public void playStand() {
		show(_standAnim);
	}

	public void playAction(ReflectMethod playEndCallBack) {
		// Stored before the animation starts and replaced by each new call, so only the latest
		// caller is notified.
		_actionPlayEndCallBack = playEndCallBack;
		show(_actionAnim);
	}

	public void playBeHitted(ReflectMethod playEndCallBack) {
		_beHittedPlayEndCallBack = playEndCallBack;
		show(_beHittedAnim);
	}

	public void playDie(ReflectMethod playEndCallBack) {
		_diePlayEndCallBack = playEndCallBack;
		show(_dieAnim);
	}

	public void actionPlayEnd() {
		// Stand restarts before the callback, so a callback that starts another animation
		// overrides the stand.
		playStand();
		if (_actionPlayEndCallBack != null) {
			_actionPlayEndCallBack.invoke();
		}
	}

	public void beHittedPlayEnd() {
		playStand();
		if (_beHittedPlayEndCallBack != null) {
			_beHittedPlayEndCallBack.invoke();
		}
	}

	public void diePlayEnd() {
		// Die does not return to stand; the sprite stays hidden.
		setVisible(false);
		if (_diePlayEndCallBack != null) {
			_diePlayEndCallBack.invoke();
		}
	}
}
