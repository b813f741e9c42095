/*
 * Builds and drives one troop's display in a duel: a sprite group that holds a flag image, a
 * soldier-count bar, a Mormal bar, a shield-value text, hidden status animations and a grid of
 * soldier sprites. The constructor lays out each bar relative to the flag, then calls
 * updateMormal(0) and updateSoldierNum to set the bars and which soldier sprites show.
 * updateSoldierNum shows or hides soldier sprites in die order, in proportion to the surviving
 * count, while playDie only animates the sprites that would disappear. Each play method stores the
 * caller's callback and gives one sprite a ReflectMethod that points back to this object's
 * matching *PlayEnd method, which then forwards the call.
 */
package com.pelmebex.sanguo.view.duel.video.sprites;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.pelmebex.lib.bind.ReflectMethod;
import com.pelmebex.lib.graphics2d.animation.FrameAnimation;
import com.pelmebex.lib.graphics2d.sprite.ImageSprite;
import com.pelmebex.lib.graphics2d.sprite.SpriteGroup;
import com.pelmebex.lib.graphics2d.sprite.TextSprite;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.SoldierAnimRawDataMgr;
import com.pelmebex.sanguo.rawdata.client.SoldierAnimRaw;
import com.pelmebex.sanguo.rawdata.client.TroopStatusAnimRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.duel.DuelResourceMrg;

//军队Sprite，有图标、士兵状态、士兵数量、怒气值、士兵Sprite帧动画、破盾值
public class TroopSprite extends SpriteGroup
{
	ImageSprite _imageSpriteFlag;//旗帜图标
	ImageSprite _imageSpriteSoldierBar;//士兵条
	ImageSprite _imageSpriteSoldierBarBg;//士兵条背景
	ImageSprite _imageSpriteMormalBar;//怒气条
	ImageSprite _imageSpriteMormalBarBg;//怒气条背景
	TextSprite _textSprite;//破盾值
	
	/**
	 * Its length always equals _soldierDieOrder's length: 16, 9, 4 or 1, depending on the format
	 * type.
	 */
	private SoldierSprite[] _soldierSprites;//最多十六个士兵的序列帧动画
	/**
	 * Holds indexes into _soldierSprites; entries near the front are hidden first as the count
	 * drops.
	 */
	private byte[] _soldierDieOrder;//士兵死亡顺序（左边阵营左右对称一下）
	private int _maxSoldierNum;//最大兵力
	
	private FrameAnimation[] _statusAnim;//状态动画
	private String _strFlag;
	/**
	 * Last count applied by updateSoldierNum. It starts at 0, so the constructor's call with a
	 * nonzero count lays out the sprites.
	 */
	private int _curSoldierNum;
	
	/**
	 * These three callbacks are set by playAction, playBeHitted and playDie, and invoked by the
	 * matching *PlayEnd method.
	 */
	private ReflectMethod _actionPlayEndCallBack = null;
	private ReflectMethod _behittedPlayEndCallBack = null;
	private ReflectMethod _diePlayEndCallBack = null;
	
	private String _shieldValue;
	private int _flagNameColor = Color.WHITE;
	
	/**
	 * Set only when the flag bitmap is exactly 67x60 or 43x38; it changes the flag offset, the
	 * soldier bar offset and where OnDraw puts the flag text.
	 */
	boolean _isNewFlag = false; //是不是新的显示样式
	/**
	 * maxSoldierNum must be nonzero, because updateSoldierNum divides by it. statusData must have
	 * at least as many entries as statusImage.
	 */
	public TroopSprite(final int soldierAnimId, final int soldierFormatType, final boolean isLeft, final int curSoldierNum, final int maxSoldierNum, Bitmap[] statusImage, TroopStatusAnimRaw[] statusData, Bitmap bmpFlag, Bitmap bmpMormalBarBg, Bitmap bmpMormalBar, Bitmap bmpSoldierBar, String strFlag)
	{
		super();
		_maxSoldierNum = maxSoldierNum;
		
		initSoldierSprites(soldierAnimId, soldierFormatType, isLeft);
		// _paint is inherited and is shared by the shield TextSprite and the flag text in OnDraw.
		// The text size is 14, or 10 when the screen is not over 800x480.
		_paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		_paint.setTextSize(14.0f);
		if(!ClientConfig.isOver800x480())
		{
			_paint.setTextSize(10.0f);
		}
		_paint.setColor(_flagNameColor);
		if(bmpFlag.getWidth() == 67 && bmpFlag.getHeight() == 60)
		{
			_isNewFlag = true;
		}
		if(bmpFlag.getWidth() == 43 && bmpFlag.getHeight() == 38)
		{
			_isNewFlag = true;
		}
		
		
		
		RectF flagRect = new RectF(0, 0, bmpFlag.getWidth(), bmpFlag.getHeight());
		_imageSpriteFlag = new ImageSprite(bmpFlag, flagRect, 0);
		
		RectF mormalBarBgRect = new RectF(0, 0, bmpMormalBarBg.getWidth(), bmpMormalBarBg.getHeight());
		// The soldier bar background reuses bmpMormalBarBg, so both bar backgrounds have the same
		// size.
		_imageSpriteSoldierBarBg = new ImageSprite(bmpMormalBarBg, mormalBarBgRect, 0);
		
		RectF soldierBarRect = new RectF(0, 0, bmpSoldierBar.getWidth(), bmpSoldierBar.getHeight());
		_imageSpriteSoldierBar = new ImageSprite(bmpSoldierBar, soldierBarRect, 0);
		
		
		RectF mormalBarBgRect2 = new RectF(0, 0, bmpMormalBarBg.getWidth(), bmpMormalBarBg.getHeight());
		_imageSpriteMormalBarBg = new ImageSprite(bmpMormalBarBg, mormalBarBgRect2, 0);
		
		RectF mormalBarRect = new RectF(0, 0, bmpMormalBar.getWidth(), bmpMormalBar.getHeight());
		_imageSpriteMormalBar = new ImageSprite(bmpMormalBar, mormalBarRect, 0);
		
		_textSprite = new TextSprite("", _paint);
		
		if(isLeft)
			_imageSpriteFlag.setPos(20, -50);
		else
			_imageSpriteFlag.setPos(10, -50);
		
		if (_isNewFlag)
		{
			if(isLeft)
				_imageSpriteFlag.setPos(0, -60);
			else
				_imageSpriteFlag.setPos(-10, -60);
			// The new-style position is settled here: type 1 puts the flag at (0,-50) on the left
			// or (30,-50) on the right, and other types use (0,-60) or (-10,-60).
			if(Common.getTypes() == 1)
			{
				if(isLeft)
					_imageSpriteFlag.setPos(0, -50);
				else
					_imageSpriteFlag.setPos(30, -50);
			}
			else
			{
				if(isLeft)
					_imageSpriteFlag.setPos(0, -60);
				else
					_imageSpriteFlag.setPos(-10, -60);
			}
			
		}
			
		// The bars are chained off the flag. Example: an old-style left flag at (20,-50) puts the
		// soldier bar at (18,-12), the Mormal bar at (15,-12+height+1) and the text at that x+8,
		// y+70.
		_imageSpriteSoldierBarBg.setPos(_imageSpriteFlag.getPosX() - 2, _imageSpriteFlag.getPosY() + 38);
		
		if (_isNewFlag)
			_imageSpriteSoldierBarBg.setPos(_imageSpriteFlag.getPosX() + 5, _imageSpriteFlag.getPosY() + 48);
		
		_imageSpriteSoldierBar.setPos(_imageSpriteSoldierBarBg.getPosX(), _imageSpriteSoldierBarBg.getPosY());
		_imageSpriteMormalBarBg.setPos(_imageSpriteSoldierBarBg.getPosX() - 3, _imageSpriteSoldierBarBg.getPosY() + _imageSpriteSoldierBarBg.getImage().getHeight() + 1);
		_imageSpriteMormalBar.setPos(_imageSpriteMormalBarBg.getPosX(), _imageSpriteMormalBarBg.getPosY());
		_textSprite.setPos(_imageSpriteMormalBar.getPosX() + 8, _imageSpriteMormalBar.getPosY() + 58 + 12);
		
		addChild(_imageSpriteFlag);
		addChild(_imageSpriteSoldierBarBg);
		addChild(_imageSpriteSoldierBar);
		addChild(_imageSpriteMormalBarBg);
		addChild(_imageSpriteMormalBar);
		addChild(_textSprite);
		// Each status animation is paired by index with statusData. It is started but hidden, so
		// updateStatus only toggles its visibility. The right side mirrors the x offset by
		// measuring it from the image's far edge.
		_statusAnim = new FrameAnimation[statusImage.length];
		for(int i=0;i<statusImage.length;++i)
		{
			_statusAnim[i] = new FrameAnimation(statusImage[i], statusData[i].getFrameHeight(), statusData[i].getActionFrameSecquence(), 0);
			if(isLeft)
			{
				_statusAnim[i].setPos(30 - statusData[i].getMiddleOffsetX(), 30 - statusData[i].getMiddleOffsetY());
			}
			else
			{
				_statusAnim[i].setPos(30 - (statusImage[i].getWidth() - statusData[i].getMiddleOffsetX()), 30 - statusData[i].getMiddleOffsetY());
			}
			_statusAnim[i].start();
			_statusAnim[i].setVisible(false);
			_statusAnim[i].setRepeatTimes(0);
			addChild(_statusAnim[i]);
		}
		
		_strFlag = strFlag;
		// Sets the Mormal bar empty and applies the starting soldier count.
		updateMormal(0);
		updateSoldierNum(curSoldierNum);
	}
	
	/**
	 * The flag name is drawn straight onto the canvas after the children, so its offsets are
	 * multiplied by the final scale by hand.
	 */
	@Override
	protected void OnDraw(Canvas canvas)
	{
		super.OnDraw(canvas);
		if (_isNewFlag)
			canvas.drawText(_strFlag, (_imageSpriteFlag.getPosX() + 20) * getFinalScaleX(), (_imageSpriteFlag.getPosY() + 52 - 14) * getFinalScaleY(), _paint);
		else
			canvas.drawText(_strFlag, (_imageSpriteFlag.getPosX() +7)  * getFinalScaleX(), (_imageSpriteFlag.getPosY() + 38 - 14) * getFinalScaleY(), _paint);
	}
	
	/**
	 * Only values above 100 are clamped. The clip width is computed in integers, for example a
	 * background 80 wide at 45 gives 80*45/100 = 36.
	 */
	public void updateMormal(int curMormal)
	{
		if(curMormal > 100)
			curMormal = 100;
		RectF clipR = _imageSpriteMormalBar.getImageClipRectF();
		clipR.right = _imageSpriteMormalBarBg.getImage().getWidth() * curMormal / 100;
		_imageSpriteMormalBar.setImageClipRectF(clipR);
	}
	
	/**
	 * statusId indexes _statusAnim and must be below the number of status images given to the
	 * constructor.
	 */
	public void updateStatus(int statusId, boolean isVisible)
	{
		_statusAnim[statusId].setVisible(isVisible);
	}
	
	/**
	 * Zero or a negative value hides the text; any positive value is shown as a decimal number.
	 */
	public void updateShieldValue(int shieldValue)
	{
		if(shieldValue <= 0)
		{
			_textSprite.setVisible(false);
		}
		else
		{
			_textSprite.setVisible(true);
			_textSprite.setText(shieldValue + "");
		}
		
	}
	
	//按存活兵力比例向上取整，计算要显示的士兵精灵数
	private static int calculateShowSoldierSpriteNum(int aliveSoldierNum, int maxSoldierNum, int maxSoliderSpriteNum)
	{
		// Raising the max to the alive count keeps the result at or below maxSoliderSpriteNum.
		// Ceiling example: 5 of 100 alive with 16 sprites gives (80+99)/100 = 1, so one sprite
		// stays until the count reaches 0.
		if(aliveSoldierNum > maxSoldierNum)
			maxSoldierNum = aliveSoldierNum;
		return (aliveSoldierNum * maxSoliderSpriteNum + maxSoldierNum - 1)/ maxSoldierNum;
	}
	
	/**
	 * Uses anim data 999 with its image when the requested image fails to load. Format types 0, 1
	 * and 2 build 4x4, 3x3 and 2x2 grids; any other value builds one sprite.
	 */
	protected void initSoldierSprites(int soldierAnimId, int soldierFormatType, boolean isLeft)
	{
		int soldierSpriteMaxNum;
		SoldierAnimRaw soldierRawData = SoldierAnimRawDataMgr.getInstance().getData(soldierAnimId);
		Bitmap bitmap = DuelResourceMrg.loadSoldierAnimImage(soldierAnimId);
		if(bitmap == null)
		{
			bitmap = AssetsFileLoader.getInstance().loadImageFile(PathDefine.SOLDIER_ANIM_FILE_PATH + (999 + ".png"));
			soldierRawData = SoldierAnimRawDataMgr.getInstance().getData(999);
		}
		if(soldierFormatType == 0)
		{
			soldierSpriteMaxNum = 16;
			_soldierDieOrder = new byte[]{0, 15, 3, 12, 2, 13, 1, 14, 4, 11, 8, 7, 5, 10, 9, 6}; 
			if(isLeft)
			{
				for(int i=0;i< _soldierDieOrder.length;++i)
				{
					// Mirrors the column within each row of 4: index row*4 + (3-col). Example: 15
					// (row 3, col 3) becomes 12, and 1 becomes 2.
					_soldierDieOrder[i] = (byte)(_soldierDieOrder[i]/4 * 4 + 3 - _soldierDieOrder[i] % 4);
				}
			}
			_soldierSprites = new SoldierSprite[soldierSpriteMaxNum];
			for(int i=0;i<soldierSpriteMaxNum;++i)
			{
				_soldierSprites[i] = new SoldierSprite(bitmap, soldierRawData, isLeft);
			}
			if(isLeft)
			{
				for(int i=0;i<soldierSpriteMaxNum;++i)
				{
					// Each row is shifted left by 8 and each column is 17 apart, with odd columns
					// 5 lower. Example i=5 (row 1, col 1): x = 24-8+17 = 33, y = 5+25+17 = 47.
					_soldierSprites[i].setFootMiddlePos(24 - i/4 * 8 + i %4 * 17, i%2 * 5 + 25 + i/4 * 17);
					addChild(_soldierSprites[i]);
				}
			}
			else
			{
				for(int i=0;i<soldierSpriteMaxNum;++i)
				{
					_soldierSprites[i].setFootMiddlePos(i/4 * 8 + i %4 * 17, i%2 * 5 + 25 + i/4 * 17);
					addChild(_soldierSprites[i]);
				}
			}
		}
		else if(soldierFormatType == 1)
		{
			soldierSpriteMaxNum = 9;
			_soldierDieOrder = new byte[]{0, 8, 6, 2, 5, 1, 7, 3, 4}; 
			if(isLeft)
			{
				for(int i=0;i<_soldierDieOrder.length;++i)
				{
					// Mirrors within each row of 3, so 8 (row 2, col 2) becomes 6.
					_soldierDieOrder[i] = (byte)(_soldierDieOrder[i]/3 * 3 + 2 - _soldierDieOrder[i] % 3);
				}
			}
			_soldierSprites = new SoldierSprite[soldierSpriteMaxNum];
			for(int i=0;i<soldierSpriteMaxNum;++i)
			{
				_soldierSprites[i] = new SoldierSprite(bitmap, soldierRawData, isLeft);
			}
			if(isLeft)
			{
				for(int i=0;i<soldierSpriteMaxNum;++i)
				{
					_soldierSprites[i].setFootMiddlePos(24 - i/3 * 12 + i %3 * 22, i%2 * 5 + 25 + i/3 * 22);
					addChild(_soldierSprites[i]);
				}
			}
			else
			{
				for(int i=0;i<soldierSpriteMaxNum;++i)
				{
					_soldierSprites[i].setFootMiddlePos(i/3 * 12 + i %3 * 22, i%2 * 5 + 25 + i/3 * 22);
					addChild(_soldierSprites[i]);
				}
			}
		}
		else if(soldierFormatType == 2)
		{
			soldierSpriteMaxNum = 4;
			_soldierDieOrder = new byte[]{0, 3, 1, 2}; 
			if(isLeft)
			{
				for(int i=0;i<_soldierDieOrder.length;++i)
				{
					// Mirrors within each row of 2, so 3 becomes 2 and 0 becomes 1.
					_soldierDieOrder[i] = (byte)(_soldierDieOrder[i]/2 * 2 + 1 - _soldierDieOrder[i] % 2);
				}
			}
			_soldierSprites = new SoldierSprite[soldierSpriteMaxNum];
			for(int i=0;i<soldierSpriteMaxNum;++i)
			{
				_soldierSprites[i] = new SoldierSprite(bitmap, soldierRawData, isLeft);
			}
			if(isLeft)
			{
				for(int i=0;i<soldierSpriteMaxNum;++i)
				{
					_soldierSprites[i].setFootMiddlePos(24 - i/2 * 18 + i %2 * 40, i%2 * 5 + 25 + i/2 * 40);
					addChild(_soldierSprites[i]);
				}
			}
			else
			{
				for(int i=0;i<soldierSpriteMaxNum;++i)
				{
					_soldierSprites[i].setFootMiddlePos(i/2 * 18 + i %2 * 40, i%2 * 8 + 25 + i/2 * 40);
					addChild(_soldierSprites[i]);
				}
			}
		}
		else
		{
			// A single sprite gets the same foot position on both sides.
			soldierSpriteMaxNum = 1;
			_soldierDieOrder = new byte[]{0}; 
			_soldierSprites = new SoldierSprite[soldierSpriteMaxNum];
			_soldierSprites[0] = new SoldierSprite(bitmap, soldierRawData, isLeft);
			if(isLeft)
			{
				_soldierSprites[0].setFootMiddlePos(34, 47);
				addChild(_soldierSprites[0]);
			}
			else
			{
				_soldierSprites[0].setFootMiddlePos(34, 47);
				addChild(_soldierSprites[0]);
			}
		}
	}
	
	/**
	 * Returns -1 when no sprite is visible. The play methods use the result as an index, so at
	 * least one sprite must be showing.
	 */
	private int getLastDrawSoldierIndex()
	{
		for(int i=_soldierSprites.length-1;i>=0;--i)
		{
			if(_soldierSprites[i].isVisible())
				return i;
		}
		return -1;
	}
	
	/**
	 * Every sprite animates, but only the highest-index visible one reports the end, so the caller
	 * gets one notification.
	 */
	public void playAction(ReflectMethod actionPlayEndCallBack)
	{
		for(SoldierSprite sprite : _soldierSprites)
		{
			sprite.playAction(null);
		}
		_soldierSprites[getLastDrawSoldierIndex()].playAction(new ReflectMethod(this, "actionPlayEnd"));
		_actionPlayEndCallBack = actionPlayEndCallBack;
	}
	
	public void playBeHitted(ReflectMethod behittedPlayEndCallBack)
	{
		for(SoldierSprite sprite : _soldierSprites)
		{
			sprite.playBeHitted(null);
		}
		_soldierSprites[getLastDrawSoldierIndex()].playBeHitted(new ReflectMethod(this, "behittedPlayEnd"));
		_behittedPlayEndCallBack = behittedPlayEndCallBack;
	}
	
	/**
	 * Compares the sprites shown for _curSoldierNum with those shown for aliveSoldierNum. It does
	 * not change _curSoldierNum; updateSoldierNum does that. Example: max 100, 16 sprites, 100 to
	 * 40 alive gives 16 to 7, so die-order entries 0 to 8 play die and entry 8 carries the
	 * callback.
	 */
	public void playDie(int aliveSoldierNum, ReflectMethod diePlayEndCallBack)
	{
		_diePlayEndCallBack = diePlayEndCallBack;
		int oldShowSpriteNum = calculateShowSoldierSpriteNum(_curSoldierNum, _maxSoldierNum, _soldierDieOrder.length);
		int newShowSpriteNum = calculateShowSoldierSpriteNum(aliveSoldierNum, _maxSoldierNum, _soldierDieOrder.length);
		// When no sprite would disappear, the callback fires at once so the caller is not left
		// waiting.
		if(oldShowSpriteNum <= newShowSpriteNum)
		{
			//没有士兵精灵死亡
			if(_diePlayEndCallBack != null)
			{
				_diePlayEndCallBack.invoke();
			}
		}
		else
		{
			for(int i=0;i<_soldierDieOrder.length - newShowSpriteNum;++i)
			{
				SoldierSprite ss = _soldierSprites[_soldierDieOrder[i]];
				if(ss.isVisible())
				{
					if(i == _soldierDieOrder.length - newShowSpriteNum - 1)
					{
						ss.playDie(new ReflectMethod(this, "diePlayEnd"));
					}
					else
					{
						ss.playDie(null);
					}
				}
			}
		}
	}
	
	/**
	 * The bar width uses integer math, for example a background 60 wide at 40 of 100 gives 24. A
	 * count of 0 resets every sprite to stand and hides the whole group.
	 */
	public void updateSoldierNum(int toSoldierNum)
	{
		RectF clipR = _imageSpriteSoldierBar.getImageClipRectF();
		clipR.right = _imageSpriteSoldierBarBg.getImage().getWidth() * toSoldierNum / _maxSoldierNum;
		_imageSpriteSoldierBar.setImageClipRectF(clipR);
		if(toSoldierNum == 0 )
		{
			for(int i=0;i<_soldierDieOrder.length;++i)
			{
				SoldierSprite ss = _soldierSprites[_soldierDieOrder[i]];
				ss.playStand();
			}
			setVisible(false);
			_curSoldierNum = toSoldierNum;
		}
		else if(_curSoldierNum != toSoldierNum)
		{
			int showSpriteNum = calculateShowSoldierSpriteNum(toSoldierNum, _maxSoldierNum, _soldierDieOrder.length);
			for(int i=0;i<_soldierDieOrder.length;++i)
			{
				SoldierSprite ss = _soldierSprites[_soldierDieOrder[i]];
				// The first entries in die order, numbering length minus the shown count, are
				// hidden. The rest are revealed in a standing pose; sprites that were already
				// visible keep their current animation.
				if(i < _soldierDieOrder.length - showSpriteNum)
				{
					ss.playStand();
					ss.setVisible(false);
				}
				else
				{
					if(!ss.isVisible())
					{
						ss.setVisible(true);
						ss.playStand();
					}
				}
			}
			_curSoldierNum = toSoldierNum;
		}	
	}
	
	/**
	 * Public because it is invoked through ReflectMethod by the name "actionPlayEnd"; renaming
	 * this method or its siblings breaks those name strings.
	 */
	public void actionPlayEnd()
	{
		if(_actionPlayEndCallBack != null)
		{
			_actionPlayEndCallBack.invoke();
		}
	}
	
	public void behittedPlayEnd()
	{
		if(_behittedPlayEndCallBack != null)
		{
			_behittedPlayEndCallBack.invoke();
		}
	}
	
	public void diePlayEnd()
	{
		if(_diePlayEndCallBack != null)
		{
			_diePlayEndCallBack.invoke();
		}
	}
	
}
