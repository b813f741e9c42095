/*
 * Builds, per effect id, a pool of FrameAnimations over one decoded strip and adds them all to
 * this group, hidden. playActionEffect takes the next pool slot, positions and mirrors it, starts
 * it, and advances the slot index. reCycle frees the decoded bitmaps after the group's own
 * cleanup.
 */
package com.pelmebex.sanguo.view.duel.video.sprites;

import android.graphics.Bitmap;

import com.pelmebex.lib.bind.ReflectMethod;
import com.pelmebex.lib.graphics2d.animation.FrameAnimation;
import com.pelmebex.lib.graphics2d.sprite.SpriteGroup;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

/**
 * The hit effects played on troops (actionEffect/ae_{id}.png). An effect image is a vertical strip
 * of square frames played once in order. Each effect keeps nine animations, one per grid, reused
 * round-robin, since one action can hit several troops at once.
 */
public class ActionEffects extends SpriteGroup {
	private static final int POOL_SIZE = 9;

	private final Bitmap[] _images;
	private final FrameAnimation[][] _anims;
	private final int[] _curAnimId;

	/** Loads only the effects flagged in isNeedLoad, for ids 0 to effectCount - 1. */
	public ActionEffects(int effectCount, boolean[] isNeedLoad) {
		_images = new Bitmap[effectCount];
		_anims = new FrameAnimation[effectCount][];
		_curAnimId = new int[effectCount];
		for (int i = 0; i < effectCount; i++) {
			// isNeedLoad must be at least effectCount long. Skipped or missing ids keep a null
			// pool, which playActionEffect treats as having no image.
			if (!isNeedLoad[i]) {
				continue;
			}
			_images[i] = AssetsFileLoader.getInstance().loadImageFile(
					PathDefine.ACTION_EFFECT_FILE_PATH + i + PathDefine.PNG_FILE_EXTENSION);
			if (_images[i] == null) {
				continue;
			}
			int frameH = _images[i].getWidth();
			// Frames are square, so the frame height equals the strip width. A 96x480 strip gives
			// 5 frames numbered 0 to 4; a strip shorter than it is wide still gets 1 frame.
			byte[] sequence = new byte[Math.max(1, _images[i].getHeight() / frameH)];
			for (int f = 0; f < sequence.length; f++) {
				sequence[f] = (byte) f;
			}
			_anims[i] = new FrameAnimation[POOL_SIZE];
			for (int j = 0; j < POOL_SIZE; j++) {
				_anims[i][j] = new FrameAnimation(_images[i], frameH, sequence, 0);
				_anims[i][j].setVisible(false);
				_anims[i][j].setPlayEndVisible(false);
				addChild(_anims[i][j]);
			}
		}
	}

	/**
	 * Plays the effect centred on (posX, posY); facing is mirrored for the right side.
	 * frameCallBack runs when it ends, at once if the effect has no image.
	 */
	public void playActionEffect(int effectId, float posX, float posY, boolean isLeft, ReflectMethod frameCallBack) {
		if (_anims[effectId] == null) {
			if (frameCallBack != null) {
				frameCallBack.invoke();
			}
			return;
		}
		FrameAnimation anim = _anims[effectId][_curAnimId[effectId]];
		int size = _images[effectId].getWidth();
		// Centres the frame on the point: a 96-pixel frame at (300, 200) is drawn from (252, 152).
		anim.setPos(posX - size / 2, posY - size / 2);
		anim.setTransformType(isLeft ? 0 : 1);
		anim.setPlayEndCallBack(frameCallBack);
		anim.setVisible(true);
		anim.start();
		// The tenth hit of the same effect reuses slot 0, restarting it even if it is still
		// playing.
		_curAnimId[effectId] = (_curAnimId[effectId] + 1) % POOL_SIZE;
	}

	@Override
	public void reCycle() {
		super.reCycle();
		for (Bitmap b : _images) {
			if (b != null && !b.isRecycled()) {
				b.recycle();
			}
		}
	}
}
