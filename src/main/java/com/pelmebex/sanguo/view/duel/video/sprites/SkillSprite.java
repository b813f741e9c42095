/*
 * Plays a skill effect in a duel: the skill name fades while frames play at the caster, then fly
 * to the target and finish with an ending sequence. Each stage's play-end callback starts the
 * next. startAnimPlayEnd starts the flight, moveAnimPlayEnd starts the ending frames and fires the
 * caller's callback, and endAnimPlayEnd hides the group. playSkillNameAnim runs only the name
 * fade, which alphaAnimPlayEnd recognises by isPlaySkillNameAnim.
 */
package com.pelmebex.sanguo.view.duel.video.sprites;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.pelmebex.lib.bind.ReflectMethod;
import com.pelmebex.lib.graphics2d.animation.AlphaAnimation;
import com.pelmebex.lib.graphics2d.animation.FrameAnimation;
import com.pelmebex.lib.graphics2d.animation.MoveAnimation;
import com.pelmebex.lib.graphics2d.sprite.ImageSprite;
import com.pelmebex.lib.graphics2d.sprite.SpriteGroup;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

public class SkillSprite extends SpriteGroup {
	private ImageSprite _nameSprite;
	private Bitmap[] _nameImages;
	private Bitmap _animImage;
	private AlphaAnimation _alphaAnim;
	private FrameAnimation _startAnim;
	private FrameAnimation _flyAnim;
	private MoveAnimation _moveAnim;
	private FrameAnimation _endAnim;

	private float _desX;
	private float _desY;

	private ReflectMethod _arriveCallBack = null;

	/**
	 * Lift of the effect frames above the start and target points; set to 70 on screens not over
	 * 800x480, together with the smaller frame height.
	 */
	private int _offsetY = 110;
	
	/**
	 * 单独播放技能名称的动画
	 */
	ReflectMethod _playSkillNameAnimCallBack = null;
    boolean isPlaySkillNameAnim = false;

	public SkillSprite(Bitmap[] skillNameImages, Bitmap skillAnimImage) {
		this.setVisible(false);

		_nameImages = skillNameImages;
		_animImage = skillAnimImage;
		
		Bitmap ni = null;
		// Keeps the last non-null entry, used only to size the name sprite; the default name image
		// covers an all-null array.
		for (Bitmap e : _nameImages) {
			if(e != null) {
				ni = e;
			}
		}
		
		if(ni == null) {
			ni = AssetsFileLoader.getInstance().loadImageFile(PathDefine.SKILL_FILE_PATH + "sn.png");
		}

		if (ni != null) {
			_nameSprite = new ImageSprite(ni, new RectF(0, 0, ni.getWidth() * 2, ni.getHeight()), 0);
			this.addChild(_nameSprite);

			// -255 / 30 is integer division, giving -8.
			_alphaAnim = new AlphaAnimation(_nameSprite, false, 255, 100, -255 / 30);
			this.addChild(_alphaAnim);
			_alphaAnim.setPlayEndCallBack(new ReflectMethod(this, "alphaAnimPlayEnd"));
		}
        int frameH = 210;
        if (!ClientConfig.isOver800x480()) {
            frameH = 137;
            _offsetY = 70;
        }
		// Frame 4 ends this sequence, is the only frame of _flyAnim and starts _endAnim, so each
		// hand-off shows the same frame.
		_startAnim = new FrameAnimation(_animImage, frameH, new byte[] { 0,0,1,1,1,2,2,3,3,4,4 }, 0);
		_startAnim.setVisible(false);
		_startAnim.setPlayEndCallBack(new ReflectMethod(this, "startAnimPlayEnd"));
		this.addChild(_startAnim);

		_flyAnim = new FrameAnimation(_animImage, frameH, new byte[] { 4 }, 0);
		_flyAnim.setVisible(false);
		_flyAnim.setRepeatTimes(0);
		this.addChild(_flyAnim);

		_moveAnim = new MoveAnimation(_flyAnim, false);
		_moveAnim.setPlayEndCallBack(new ReflectMethod(this, "moveAnimPlayEnd"));
		this.addChild(_moveAnim);

		_endAnim = new FrameAnimation(_animImage, frameH, new byte[] { 4, 5, 6 }, 0);
		_endAnim.setVisible(false);
		_endAnim.setPlayEndCallBack(new ReflectMethod(this, "endAnimPlayEnd"));
		this.addChild(_endAnim);
	}
	
	private Bitmap getNameImage(int skillNameimgId) {
		Bitmap bitmap = null;
		// An id past the end of the array or a null entry falls back to the default name image.
		if(skillNameimgId < _nameImages.length) {
			bitmap = _nameImages[skillNameimgId];
		}
		if(bitmap == null) {
			bitmap = AssetsFileLoader.getInstance().loadImageFile(PathDefine.SKILL_FILE_PATH + "sn.png");
		}
		
		return bitmap;
	}

	public void playSkillAnim(int skillNameimgId, float startX, float startY, float desX, float desY, boolean isLeft, ReflectMethod arriveCallBack) {
		this.setVisible(true);
		_arriveCallBack = arriveCallBack;
		
		Bitmap ni = getNameImage(skillNameimgId);
		_nameSprite.setImage(ni);
		
		_desX = desX;
		_desY = desY;
		_nameSprite.setPos(startX - ni.getWidth() / 2 + 10, 5 + startY);
		_nameSprite.setAlpha(255);
		_alphaAnim.start();

		_flyAnim.setVisible(false);
		_endAnim.setVisible(false);

		// Centres the frames on startX using the sheet's full width and raises them by _offsetY;
		// startAnimPlayEnd copies this position to the flying frame.
		_startAnim.setPos(startX - _animImage.getWidth() / 2, startY - _offsetY);
		_startAnim.setVisible(true);
		_startAnim.start();

		// The same transform type goes to all three frame animations so flight and ending match
		// the start for the side given.
		if (!isLeft) {
			_startAnim.setTransformType(1);
			_flyAnim.setTransformType(1);
			_endAnim.setTransformType(1);
		}else{
			_startAnim.setTransformType(0);
			_flyAnim.setTransformType(0);
			_endAnim.setTransformType(0);
		}
	}
	
	/**
	 * 单独播放技能名称淡出动画
	 */
	public void playSkillNameAnim(int skillNameimgId, float startX, float startY, ReflectMethod arriveCallBack) {
		this.setVisible(true);
		isPlaySkillNameAnim = true;
		_playSkillNameAnimCallBack = arriveCallBack;
		_arriveCallBack = arriveCallBack;
		_nameSprite.setImage(getNameImage(skillNameimgId));
		_nameSprite.setPos(startX - getNameImage(skillNameimgId).getWidth() / 2 + 10, 5 + startY);
		_nameSprite.setAlpha(255);
		_alphaAnim.start();

		_flyAnim.setVisible(false);
		_endAnim.setVisible(false);
	}

	public void alphaAnimPlayEnd() {
		// Name fades started by playSkillAnim also end here but do nothing, since only
		// playSkillNameAnim sets the flag.
		if(isPlaySkillNameAnim && _playSkillNameAnimCallBack != null) {
			_playSkillNameAnimCallBack.invoke();
		}
		
		if(isPlaySkillNameAnim) {
			isPlaySkillNameAnim = false;
			this.setVisible(false);
		}
	}

	public void startAnimPlayEnd() {
		_startAnim.setVisible(false);
		_flyAnim.setPos(_startAnim.getPosX(), _startAnim.getPosY());
		_flyAnim.setVisible(true);
		_flyAnim.start();
		// The destination uses the same centring and _offsetY as the start, so the effect lands
		// over desX/desY the way it began over startX/startY.
		_moveAnim.setAnimate(_desX - _animImage.getWidth() / 2, _desY - _offsetY, 5);
		_moveAnim.start();
	}

	public void moveAnimPlayEnd() {
		_flyAnim.setVisible(false);
		_endAnim.setPos(_flyAnim.getPosX(), _flyAnim.getPosY());
		_endAnim.setVisible(true);
		_endAnim.start();
		// Arrival is reported when the ending frames begin, not when they finish; endAnimPlayEnd
		// only hides the group.
		if(_arriveCallBack != null){
			_arriveCallBack.invoke();
		}
	}

	public void endAnimPlayEnd() {
		this.setVisible(false);
	}
	
	@Override
	public void reCycle() {
		super.reCycle();
		
		// The bitmaps passed to the constructor are recycled here, both the name images and the
		// animation sheet, so callers must not draw them afterwards.
		if(_nameImages != null) {
			for (Bitmap e : _nameImages) {
				if(e != null && !e.isRecycled()) {
		    		e.recycle();
		    	}
			}
		}
		_nameImages = null;
	    
	    if((_animImage != null) && !_animImage.isRecycled()) {
    		_animImage.recycle();
    	}
	}
}
