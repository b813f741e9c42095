/*
 * Shows short fading result images over a duel from a fixed pool of nine image sprites, each
 * paired with its own alpha animation in this group. The six result bitmaps are loaded once and
 * shared by the pool. Each play call takes the next slot in turn, swaps in the requested bitmap,
 * places it and starts that slot's fade.
 */
package com.pelmebex.sanguo.view.duel.video.sprites;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.pelmebex.lib.bind.ReflectMethod;
import com.pelmebex.lib.graphics2d.animation.AlphaAnimation;
import com.pelmebex.lib.graphics2d.sprite.ImageSprite;
import com.pelmebex.lib.graphics2d.sprite.SpriteGroup;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

public class ActionResultSprite extends SpriteGroup {
	private ImageSprite[] _resultSprite;
	private AlphaAnimation[] _alphaAnim;
	private int _curPlaySpriteId = 0;
	/**
	 * Indexed by result type: play reads _images[resultType], so resultType must be 0 to 5.
	 */
	private Bitmap[] _images = new Bitmap[6];
	
	public ActionResultSprite() {
		for (int i = 0; i < _images.length; i++) {
			_images[i] = AssetsFileLoader.getInstance().loadImageFile(PathDefine.ACTION_RESULT_EFFECT_PATH + i +".png");
		}
		
		_resultSprite = new ImageSprite[9];
		_alphaAnim = new AlphaAnimation[9];
		
		for (int i = 0; i < 9; i++) {
			// Each slot starts with image 0 only to get a size; play replaces the image before
			// showing it.
			_resultSprite[i] = new ImageSprite(_images[0], new RectF(0, 0, _images[0].getWidth(), _images[0].getHeight()), 0);
			_resultSprite[i].setVisible(false);
			this.addChild(_resultSprite[i]);
			
			_alphaAnim[i] = new AlphaAnimation(_resultSprite[i], false, 255, 25, -13);
            _alphaAnim[i].setVisible(false);
            _alphaAnim[i].setPlayEndVisible(false);
            _alphaAnim[i].setPlayEndSpriteInvisible(true);
            this.addChild(_alphaAnim[i]);
		}
	}
	
	public void play(int resultType, float posX, float posY, ReflectMethod playEndCallBack) {
		
		
		_resultSprite[_curPlaySpriteId].setImage(_images[resultType]);
		// Centres the image horizontally on posX and puts its top 20 below posY; e.g. a 60-wide
		// image at posX 100 lands at x 70.
		_resultSprite[_curPlaySpriteId].setPos(posX - _images[resultType].getWidth() / 2, posY + 20);
		_resultSprite[_curPlaySpriteId].setAlpha(255);
		_resultSprite[_curPlaySpriteId].setVisible(true);
		_alphaAnim[_curPlaySpriteId].setVisible(true);
		_alphaAnim[_curPlaySpriteId].setPlayEndCallBack(playEndCallBack);
		_alphaAnim[_curPlaySpriteId].start();
		
		// Round-robin over nine slots: a tenth call before the first fade ends restarts slot 0
		// with the new image.
		_curPlaySpriteId = (_curPlaySpriteId + 1) % 9;
	}
}
