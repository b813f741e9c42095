/*
 * Eighteen hidden TextImgGoUpAnimation children are made once and reused in turn: each play fills
 * the slot at _curAnimId, starts it and moves the index on, while reCycle frees the group and
 * every cached digit bitmap.
 */
package com.pelmebex.sanguo.view.duel.video.sprites;

import android.graphics.Bitmap;

import com.pelmebex.lib.graphics2d.sprite.SpriteGroup;
import com.pelmebex.sanguo.view.duel.DuelResourceMrg;

/**
 * The rising numbers of a duel. A fixed pool of animations is reused round-robin, one per grid of
 * both armies, so a new number takes the oldest slot; the digit images are loaded once per image
 * id.
 */
public class TextImgSprites extends SpriteGroup {
	private static final int POOL_SIZE = 18;

	private final TextImgGoUpAnimation[] _anims = new TextImgGoUpAnimation[POOL_SIZE];
	private final Bitmap[] _images = new Bitmap[8];
	private int _curAnimId = 0;

	public TextImgSprites() {
		for (int i = 0; i < POOL_SIZE; i++) {
			_anims[i] = new TextImgGoUpAnimation();
			// Hidden until it has a text to draw.
			_anims[i].setVisible(false);
			addChild(_anims[i]);
		}
	}

	/** text: digits with a leading '+' or '-'; imgId: the digit image (see DuelResourceMrg.loadTextImage). */
	public void playTextImgGoUpAnimation(String text, float posX, float posY, int imgId, Boolean isLeft) {
		if (_images[imgId] == null) {
			_images[imgId] = DuelResourceMrg.loadTextImage(imgId);
		}
		TextImgGoUpAnimation anim = _anims[_curAnimId];
		anim.setText(text, imgId, _images[imgId], isLeft);
		// A reused slot keeps its last alpha, so full opacity is restored before it starts again.
		anim.setAlpha(255);
		anim.setPos(posX, posY);
		anim.start();
		// After slot 17 the index wraps to 0, so the 19th number restarts the first slot.
		_curAnimId = (_curAnimId + 1) % POOL_SIZE;
	}

	@Override
	public void reCycle() {
		super.reCycle();
		for (int i = 0; i < _images.length; i++) {
			if (_images[i] != null && !_images[i].isRecycled()) {
				_images[i].recycle();
			}
			// Nulled so that a later play loads the image again.
			_images[i] = null;
		}
	}
}
