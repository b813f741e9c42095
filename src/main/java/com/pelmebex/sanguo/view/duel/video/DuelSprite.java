/*
 * Builds and drives the visual scene of a duel between two armies, each placed on a 9-cell
 * formation grid. init loads the background, the shared status, flag and bar bitmaps, and the
 * skill-name images. For each troop that still has soldiers it creates a troop sprite, plus a
 * hidden suit icon with a fade animation. It then adds all of these as children in a fixed order.
 * The later play and update methods take an army index (0 for the attacker, 1 for the defender)
 * and a grid id, and forward to the matching child, usually at a position derived from that cell.
 * Completion is reported through ReflectMethod callbacks.
 */
package com.pelmebex.sanguo.view.duel.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import com.pelmebex.lib.bind.ReflectMethod;
import com.pelmebex.lib.graphics2d.animation.AlphaAnimation;
import com.pelmebex.lib.graphics2d.animation.BlankWaitAnimation;
import com.pelmebex.lib.graphics2d.sprite.ImageSprite;
import com.pelmebex.lib.graphics2d.sprite.SpriteGroup;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.model.battle.TroopData;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.SkillRawDataMgr;
import com.pelmebex.sanguo.rawdata.TroopStatusAnimRawDataMgr;
import com.pelmebex.sanguo.rawdata.client.TroopStatusAnimRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.duel.DuelResourceMrg;
import com.pelmebex.sanguo.view.duel.DuelTips;
import com.pelmebex.sanguo.view.duel.video.sprites.ActionEffects;
import com.pelmebex.sanguo.view.duel.video.sprites.ActionResultSprite;
import com.pelmebex.sanguo.view.duel.video.sprites.SkillSprite;
import com.pelmebex.sanguo.view.duel.video.sprites.TextImgSprites;
import com.pelmebex.sanguo.view.duel.video.sprites.TroopSprite;

public class DuelSprite extends SpriteGroup implements IDuelSprite {
	
	/**
	 * init reports its progress here as a percentage, in steps of ten from 10 to 100.
	 */
	public interface ILoadingListener
	{
		void onLoading(int curProgress);
	}
	
	/**
	 * Holds the duel passed to init; the armies, background id and troop data are read from it.
	 */
	DuelData _duelData;
	
	// 背景图
	private ImageSprite _spriteBackGround;
	// 武将（士兵）精灵
	private TroopSprite[][] _troopSprites;
	
	// 技能图标
	private ImageSprite[][] _suitSprites;
	// 技能出现动画
	private AlphaAnimation[][] _alphaAnimations;
	
	// 动作特效
	private ActionEffects _actEffects;
	
	/**
	 * Floating number texts spawned by playTextGoUp.
	 */
	private TextImgSprites _textSprites;
	
	/**
	 * Gets every skill-name image collected in init, indexed by skill-name image id, and animates
	 * them for playSkill and playSkillName.
	 */
	private SkillSprite _skillSprite;
	// 武将(士兵)动作结果，如攻击，援助，反击等
	private ActionResultSprite _actResultSprite;
	
	/**
	 * A single instance is reused by every playWait call, so a new wait replaces the frame count
	 * and callback of any wait still running.
	 */
	private BlankWaitAnimation _waitAnim;
	
	/**
	 * Only the callback from the latest playBegin is kept. A second playBegin before the fade ends
	 * replaces the first callback. It is cleared after being invoked.
	 */
	ReflectMethod _alphaAnimPlayEndCallBack = null;
	
	/**
	 * Must run before any play or update call, since every [army][grid] array is allocated here as
	 * 2 by 9. A troop with zero current soldiers gets no sprite, so its cells stay null. Later
	 * calls on such a cell fail.
	 */
	public void init(DuelData duelData, ILoadingListener loadingListener)
	{
		_duelData = duelData;
		// On screens not above 800x480, the whole group is scaled by 0.6 horizontally and 0.667
		// vertically. The hard-coded positions below stay the same.
		if (!ClientConfig.isOver800x480()) {
			setParentScaleX(0.6f);
			setParentScaleY(0.667f);
		}
		if (loadingListener != null) loadingListener.onLoading(10);
		// 加载背景图片
		Bitmap bmpBack = DuelResourceMrg.loadDuelBackGround(_duelData.getBackGroundId());
		_spriteBackGround = new ImageSprite(bmpBack, null, 0);
		addChild(_spriteBackGround);
		if (loadingListener != null) loadingListener.onLoading(20);
		// 先加载武将状态相关的所有文件
		Bitmap[] statusImage = new Bitmap[7];
		TroopStatusAnimRaw[] statusAnimData = new TroopStatusAnimRaw[7];
		for (int i=0; i<7; ++i) {
			statusImage[i] = AssetsFileLoader.getInstance().loadImageFile(
					PathDefine.TROOP_STATUS_ANIM_FILE_PATH + i + ".png");
			statusAnimData[i] = TroopStatusAnimRawDataMgr.getInstance().getData(i);
		}
		// Indexed directly by skill-name image id, so every id used must be below 200. Slots that
		// no troop needs stay null.
		Bitmap[] skillNameImages = new Bitmap[200];
		
		if (loadingListener != null) loadingListener.onLoading(30);
		Bitmap bmpRedFlag = AssetsFileLoader.getInstance().loadImageFile(PathDefine.TROOP_RED_FLAG_IMAGE_PATH);
		Bitmap bmpBlueFlag = AssetsFileLoader.getInstance().loadImageFile(PathDefine.TROOP_BLUE_FLAG_IMAGE_PATH);
		//武将红框
		Bitmap bmpRedSuitFlag = AssetsFileLoader.getInstance().loadImageFile(PathDefine.TROOP_RED_SUIT_FLAG_IMAGE_PATH);
		//武将蓝框
		Bitmap bmpBlueSuitFlag = AssetsFileLoader.getInstance().loadImageFile(PathDefine.TROOP_BLUE_SUIT_FLAG_IMAGE_PATH);
		//武将框底纹
		Bitmap bmpMormalBarBg = AssetsFileLoader.getInstance().loadImageFile(PathDefine.TROOP_BAR_BG_IMAGE_PATH);
		//士气条
		Bitmap bmpMormalBar = AssetsFileLoader.getInstance().loadImageFile(PathDefine.TROOP_MORAL_BAR_IMAGE_PATH);
		//士兵条
		Bitmap bmpSoldierBar = AssetsFileLoader.getInstance().loadImageFile(PathDefine.TROOP_SOLDIER_BAR_IMAGE_PATH);
		
		_troopSprites = new TroopSprite[2][9];
		_suitSprites = new ImageSprite[2][9];
		_alphaAnimations = new AlphaAnimation[2][9];
		// One flag per action effect id, from 0 to 6. Effects 0 and 4 are always loaded. The rest
		// load only when some troop's soldier type uses them, so every such id must be below 7.
		boolean[] isNeedLoadEffectArray = new boolean[7];
		// 效果0和4总是加载
		isNeedLoadEffectArray[0] = true;
		isNeedLoadEffectArray[4] = true;
		// 先加载玩家部队的武将
		if (_duelData.getAttackerArmyData().getTroopDatas() != null) {
			for (int i = 0; i< _duelData.getAttackerArmyData().getTroopDatas().length; ++i) {
				TroopData troopData = _duelData.getAttackerArmyData().getTroopDatas()[i];
				//如果士兵数大于0，则创建动画
				if (troopData.getSoldierCurNum() > 0) {
					// 加载动作效果
					int actionEffectId = troopData.getGeneralRaw().getSoldierRaw().getActionEffectAnimId();
					if (actionEffectId >= 0) {
						isNeedLoadEffectArray[actionEffectId] = true;
					}
					// gridId % 3 is the row and gridId / 3 the column of the 3x3 formation.
					int gridId = troopData.getFormationGridId();
					Bitmap bitmapFlag = null;
					// Troops with a suit get the framed flag. The attacker side always uses the
					// blue bitmaps.
					if(troopData.getSultId() > 0)
					{
						bitmapFlag = bmpBlueSuitFlag;
					}
					else
					{
						bitmapFlag = bmpBlueFlag;
					}
					// true marks the attacker side. Only the first character of the general's name
					// is passed as the label, and substring throws on an empty name.
					_troopSprites[0][gridId] = new TroopSprite(
							troopData.getGeneralRaw().getSoldierRaw().getSoldierAnimId(), 
							troopData.getGeneralRaw().getSoldierRaw().getSoldierFormatType(),
							true, 
							troopData.getSoldierCurNum(), 
							troopData.getSoldierMaxNum(), 
							statusImage, 
							statusAnimData, 
							bitmapFlag,
							bmpMormalBarBg,
							bmpMormalBar,
							bmpSoldierBar,
							troopData.getGeneralRaw().getName().substring(0, 1));					
					// Columns step 90 px to the left and each row shifts 40 px further left,
					// giving a slanted grid. For gridId 4 (row 1, column 1): x = 300 - 40 - 90 =
					// 170, y = 1*100 + 170 = 270.
					_troopSprites[0][gridId].setPos(
							300-(gridId % 3)*40 -(gridId / 3)*90,
							(gridId % 3)*100 + 170);		

					//武将描述提示框
					DuelTips.addTips(troopData, _troopSprites[0][gridId].getPosX(), _troopSprites[0][gridId].getPosY());

					//加载军团的技能动画图片
					Bitmap suitImage;			
							
					// Every suit icon starts with image sn_62. playBegin swaps in the image for
					// the requested animation id before showing it.
					suitImage = AssetsFileLoader.getInstance()
					.loadImageFile(PathDefine.SKILL_FILE_PATH + "sn_62.png");
					
					_suitSprites[0][gridId] = new ImageSprite(suitImage,new RectF(0,0,suitImage.getWidth(),suitImage.getHeight()), 0);
					_suitSprites[0][gridId].setImage(suitImage);
					// The icon sits 70 px left of its troop (230 against 300). For the middle
					// column (grids 3 to 5) it is re-placed 40 px higher. For gridId 3: x = 230 -
					// 0 - 90 = 140, y = 130.
					_suitSprites[0][gridId].setPos(
							230-(gridId % 3)*40
							-(gridId / 3)*90, 
							(gridId % 3)*100 + 170);
					if(gridId % 9 == 3 || gridId % 9 == 4 || gridId % 9 == 5){
						_suitSprites[0][gridId].setPos(
								230-(gridId % 3)*40
								-(gridId / 3)*90, 
								(gridId % 3)*100 + 130);
					}
					_suitSprites[0][gridId].setVisible(false);
					// The fade calls back alphaAnimPlayEnd by reflection, so that method must keep
					// its name and stay public.
					_alphaAnimations[0][gridId] = new AlphaAnimation(_suitSprites[0][gridId],false,255,100,-6);
					_alphaAnimations[0][gridId].setPlayEndCallBack(new ReflectMethod(this, "alphaAnimPlayEnd"));
					
					//记录玩家拥有的技能图片
					int skillNameimgId = troopData.getGeneralRaw().getSkillRaw().getSkillNameimgId();
					// Each skill-name image is loaded once and shared by troops with the same id;
					// negative ids are skipped.
					if (skillNameimgId >= 0 && skillNameImages[skillNameimgId] == null) {
						skillNameImages[skillNameimgId] = AssetsFileLoader.getInstance()
						.loadImageFile(PathDefine.SKILL_FILE_PATH + "sn_" + skillNameimgId + ".png");
					}
					
					//带着的军团的场合
					int suitId = troopData.getSultId();
					if(suitId > 0)
					{
						//记录玩家军团拥有的技能图片
						int newSkillId = troopData.getSuitRaw().getSuitEffectRaw().getSkillId();
						if(newSkillId >= 0)
						{
							// The suit's skill id is resolved to its own skill-name image, so that
							// SkillSprite can also show the suit skill.
							int suitSkillNameimgId = SkillRawDataMgr.getInstance().getData(newSkillId).getSkillNameimgId();
						
							if( suitSkillNameimgId >= 0)
							{
								skillNameImages[suitSkillNameimgId] = AssetsFileLoader.getInstance()
								.loadImageFile(PathDefine.SKILL_FILE_PATH + "sn_" + suitSkillNameimgId + ".png");
							}
						}			
					}
				}
			}
		}
		
		
		if (loadingListener != null) loadingListener.onLoading(40);
		
		// 加载敌方部队
		if (_duelData.getDefenderArmyData().getTroopDatas() != null) {
			for (int i = 0; i< _duelData.getDefenderArmyData().getTroopDatas().length; ++i) {
				TroopData troopData = _duelData.getDefenderArmyData().getTroopDatas()[i];
				if (troopData.getSoldierCurNum() > 0) {
					// 加载动作效果
					int actionEffectId = troopData.getGeneralRaw().getSoldierRaw().getActionEffectAnimId();
					if (actionEffectId >= 0) {
						isNeedLoadEffectArray[actionEffectId] = true;
					}
					int gridId = troopData.getFormationGridId();
					Bitmap bitmap = null;
					if(troopData.getSultId() > 0)
					{
						bitmap = bmpRedSuitFlag;
					}
					else
					{
						bitmap = bmpRedFlag;
					}
					// This mirrors the attacker branch: red flags, false for the side, and
					// positions that grow rightward.
					_troopSprites[1][gridId] = new TroopSprite(
							troopData.getGeneralRaw().getSoldierRaw().getSoldierAnimId(), 
							troopData.getGeneralRaw().getSoldierRaw().getSoldierFormatType(),
							false, 
							troopData.getSoldierCurNum(), 
							troopData.getSoldierMaxNum(), 
							statusImage, 
							statusAnimData,
							bitmap,
							bmpMormalBarBg,
							bmpMormalBar,
							bmpSoldierBar,
							troopData.getGeneralRaw().getName().substring(0, 1));					
					// For gridId 4: x = 420 + 40 + 90 = 550, y = 270. This is the attacker's
					// layout reflected around the centre.
					_troopSprites[1][gridId].setPos(
							420 + (gridId % 3)*40 +(gridId / 3)*90,  
							(gridId % 3)*100 + 170);
					
					DuelTips.addTips(troopData, _troopSprites[1][gridId].getPosX(), _troopSprites[1][gridId].getPosY());
					
					Bitmap suitImage;
					
					suitImage = AssetsFileLoader.getInstance()
					.loadImageFile(PathDefine.SKILL_FILE_PATH + "sn_62.png");
					
					_suitSprites[1][gridId] = new ImageSprite(suitImage,new RectF(0,0,suitImage.getWidth(),suitImage.getHeight()), 0);
					_suitSprites[1][gridId].setImage(suitImage);
					// As on the attacker side, the icon is 70 px left of its troop (350 against
					// 420), and the middle column is raised 40 px.
					_suitSprites[1][gridId].setPos(
							350+(gridId % 3)*40
							+(gridId / 3)*90, 
							(gridId % 3)*100 + 170);
					if(gridId % 9 == 3 || gridId % 9 == 4 || gridId % 9 == 5){
						_suitSprites[1][gridId].setPos(
								350+(gridId % 3)*40
								+(gridId / 3)*90, 
								(gridId % 3)*100 + 130);
					}
					_suitSprites[1][gridId].setVisible(false);
					_alphaAnimations[1][gridId] = new AlphaAnimation(_suitSprites[1][gridId],false,255,100,-6);
					_alphaAnimations[1][gridId].setPlayEndCallBack(new ReflectMethod(this, "alphaAnimPlayEnd"));

					//记录敌方技能图片
					int skillNameimgId = troopData.getGeneralRaw().getSkillRaw().getSkillNameimgId();
					if (skillNameimgId >= 0 && skillNameImages[skillNameimgId] == null) {
						skillNameImages[skillNameimgId] = AssetsFileLoader.getInstance()
						.loadImageFile(PathDefine.SKILL_FILE_PATH + "sn_" + skillNameimgId + ".png");
					}
					
					//军团的场合
					int suitId = troopData.getSultId();
					if(suitId > 0)
					{
						//记录敌方军团技能图片
						int newSkillId = troopData.getSuitRaw().getSuitEffectRaw().getSkillId();
						if(newSkillId >= 0)
						{
							int suitSkillNameimgId = SkillRawDataMgr.getInstance().getData(newSkillId).getSkillNameimgId();
						
							if( suitSkillNameimgId >= 0)
							{
								skillNameImages[suitSkillNameimgId] = AssetsFileLoader.getInstance()
								.loadImageFile(PathDefine.SKILL_FILE_PATH + "sn_" + suitSkillNameimgId + ".png");
							}
						}			
					}
				}
			}
		}
		
		

		if (loadingListener != null) loadingListener.onLoading(50);
		// Visits the cells row by row: 0, 3 and 6 are row 0 of each column, then rows 1 and 2.
		// Both armies are interleaved, so troops lower on screen are added after those above them.
		int []addOrder = {0,3,6,1,4,7,2,5,8};
		for (int i = 0; i < addOrder.length; ++i) {
			if (_troopSprites[0][addOrder[i]] != null) {
				addChild(_troopSprites[0][addOrder[i]]);
			}
			if (_troopSprites[1][addOrder[i]] != null) {
				addChild(_troopSprites[1][addOrder[i]]);
			}
		}
		// Icons and fade animations are added only for cells that received a troop sprite, and
		// only after all troops.
		for (int i = 0; i < addOrder.length; ++i) {
			if (_troopSprites[0][addOrder[i]] != null) {
				addChild(_suitSprites[0][addOrder[i]]);
				addChild(_alphaAnimations[0][addOrder[i]]);
			}
			if (_troopSprites[1][addOrder[i]] != null) {
				addChild(_suitSprites[1][addOrder[i]]);
				addChild(_alphaAnimations[1][addOrder[i]]);
			}
		}
		
		if (loadingListener != null) loadingListener.onLoading(60);
		// Receives the mask of effect ids built from both armies, so only the effects needed are
		// loaded.
		_actEffects = new ActionEffects(7, isNeedLoadEffectArray);
		addChild(_actEffects);
		
		if (loadingListener != null) loadingListener.onLoading(70);
		//获取加载好的技能名称图片数组
		Bitmap skillAnimImage = AssetsFileLoader.getInstance()
		.loadImageFile(PathDefine.SKILL_FILE_PATH + "skillAnim.png");
		// The image array is passed in whole, so an id that no troop needed has a null slot.
		_skillSprite = new SkillSprite(
				skillNameImages,
				skillAnimImage);
		addChild(_skillSprite);
		
		
		if (loadingListener != null) loadingListener.onLoading(80);
		_actResultSprite = new ActionResultSprite();
		addChild(_actResultSprite);
		
		if (loadingListener != null) loadingListener.onLoading(90);
		
		_textSprites = new TextImgSprites();
		addChild(_textSprites);
		
		if (loadingListener != null) loadingListener.onLoading(100);
		// Created hidden-on-end; playWait makes it visible and restarts it.
		_waitAnim = new BlankWaitAnimation();
		_waitAnim.setPlayEndVisible(false);
		addChild(_waitAnim);
	}

	// 获取格子中心的绘制位置
	private PointF getGridMiddlePos(int armyId, int gridId)
	{
		PointF p = new PointF();
		if (armyId == 0) {
			p.x = _troopSprites[armyId][gridId].getPosX() + 30;
		} else {
			p.x = _troopSprites[armyId][gridId].getPosX() + 40;
		}
		p.y = _troopSprites[armyId][gridId].getPosY() + 30;
		return p;
	}
	
	@Override
	public void playTroopActionResult(int resultType, int armyId, int gridId, ReflectMethod playEndCallBack)
	{
		PointF p = getGridMiddlePos(armyId, gridId);
		// Result type 5 is drawn 40 px above the cell centre; every other type is drawn at the
		// centre.
		if (resultType == 5) {
			_actResultSprite.play(resultType, p.x, p.y - 40, playEndCallBack);
		} else {
			_actResultSprite.play(resultType, p.x, p.y, playEndCallBack);
		}
		
		// The same result type also selects the sound.
		IDuelSound.Duel.attackSP(resultType);
	}

	@Override
	public void playSkill(int skillNameimgId, int fromArmyId, int fromGridId,
			int toGridId, ReflectMethod arriveCallBack) 
	{
		PointF startP = getGridMiddlePos(fromArmyId, fromGridId);
		// The target is always in the opposing army: (fromArmyId + 1) % 2 maps 0 to 1 and 1 to 0.
		// The side flag is true when the attacker casts.
		PointF toP = getGridMiddlePos((fromArmyId+1) % 2, toGridId);
		_skillSprite.playSkillAnim(skillNameimgId, startP.x, startP.y, toP.x, toP.y, fromArmyId == 0, arriveCallBack);		
	}

	@Override
	public void playSkillName(int skillNameId, int fromArmyId, int fromGridId,
			ReflectMethod arriveCallBack) 
	{
		PointF startP = getGridMiddlePos(fromArmyId, fromGridId);
		_skillSprite.playSkillNameAnim(skillNameId, startP.x, startP.y, arriveCallBack);
		
	}

	@Override
	public void playBegin(int fromArmyId, int fromGridId, int suitAnimId,
			ReflectMethod arriveCallBack)
	{
		// The image is reloaded from sn_<suitAnimId>.png on every call. Alpha is reset to 255 so
		// the fade restarts from fully opaque.
		_suitSprites[fromArmyId][fromGridId].setVisible(true);
		Bitmap suitImage;
		
		suitImage = AssetsFileLoader.getInstance()
		.loadImageFile(PathDefine.SKILL_FILE_PATH + "sn_" + suitAnimId + ".png");
		
		_suitSprites[fromArmyId][fromGridId].setImage(suitImage);
		_suitSprites[fromArmyId][fromGridId].setAlpha(255);
		_alphaAnimPlayEndCallBack = arriveCallBack;
		_alphaAnimations[fromArmyId][fromGridId].start();
		
	}
	
	/**
	 * Hides every visible suit icon in both armies, not just the one that faded. It then runs the
	 * stored playBegin callback at most once.
	 */
	public void alphaAnimPlayEnd()
	{
		for(int i=0;i<_suitSprites.length;i++)
		{
			for(int j=0;j<_suitSprites[i].length;j++)
			{
				if (_suitSprites[i][j] != null && _suitSprites[i][j].isVisible()) {
					_suitSprites[i][j].setVisible(false);
				}
			}
		}
		if (_alphaAnimPlayEndCallBack != null) {
			Log.e("Tobren", "_alphaAnimPlayEndCallBack.invoke()");
			_alphaAnimPlayEndCallBack.invoke();
			_alphaAnimPlayEndCallBack = null;
		}
	}
	
	@Override
	public void updateTroopStatus(int armyId, int gridId, int statusId,
			boolean isVisible) {
		// The cell must hold a troop sprite; the same precondition applies to the update and play
		// calls below.
		_troopSprites[armyId][gridId].updateStatus(statusId, isVisible);
		
	}

	@Override
	public void updateTroopSoldierNum(int armyId, int gridId, int toSoldierNum) {
		_troopSprites[armyId][gridId].updateSoldierNum(toSoldierNum);		
	}

	@Override
	public void updateShieldValue(int armyId, int gridId, int shieldValue) {
		_troopSprites[armyId][gridId].updateShieldValue(shieldValue);
	}

	@Override
	public void playActionEffect(int effectId, int armyId, int gridId,
			ReflectMethod frameCallBack) {
		PointF p = getGridMiddlePos(armyId, gridId);
		_actEffects.playActionEffect(effectId, p.x, p.y, armyId==0, frameCallBack);		
	}
	
	@Override
	public void playWait(int waitFrameNum, ReflectMethod playEndCallBack) {
		_waitAnim.setWaitFrameNum(waitFrameNum);
		_waitAnim.setPlayEndCallBack(playEndCallBack);
		_waitAnim.setVisible(true);
		_waitAnim.start();
	}

	@Override
	public void playTroopAction(int armyId, int gridId,
			ReflectMethod playEndCallBack) {
		_troopSprites[armyId][gridId].playAction(playEndCallBack);
	}

	@Override
	public void playTroopBehitted(int armyId, int gridId,
			ReflectMethod playEndCallBack) {
		_troopSprites[armyId][gridId].playBeHitted(playEndCallBack);
	}

	@Override
	public void playTroopDie(int armyId, int gridId, int aliveSoldierNum,
			ReflectMethod playEndCallBack) {
		_troopSprites[armyId][gridId].playDie(aliveSoldierNum, playEndCallBack);		
	}

	@Override
	public void playTextGoUp(boolean isCriticalHit, String text, int armyId,
			int gridId, boolean redOrGreen) 
	{
		// The text starts 45 px right of an attacker troop and 30 px right of a defender troop (45
		// - 15), and 20 px down.
		float px = _troopSprites[armyId][gridId].getPosX() + 45 - armyId*15;
		float py = _troopSprites[armyId][gridId].getPosY() + 20;
		String s;
		int imgId;
		// Damage is shown with "-" and image 0, or image 7 on a critical hit. A gain is shown with
		// "+" and image 2, and the critical flag is ignored.
		if (redOrGreen) {
			s = "-" + text;
			imgId = 0;
			if(isCriticalHit){
				imgId = 7;
			}
		} else {
			s = "+" + text;
			imgId = 2;
		}
		Boolean isLeft = true;
		if (armyId > 0) {
			isLeft = false;
		}
		// The middle column is lifted 25 px, in line with the raised suit icons there.
		if (gridId%9 == 3 || gridId%9 == 4 || gridId%9 == 5 ) {
			py -= 25;
		}
		_textSprites.playTextImgGoUpAnimation(s, px, py, imgId, isLeft);		
	}
	
	@Override
	public void updateTroopMormal(int armyId, int gridId, int curMormal) {
		_troopSprites[armyId][gridId].updateMormal(curMormal);				
	}

	@Override
	public void playBigBoutEnd(ReflectMethod playEndCallBack) {
		// Nothing is animated at the end of a bout; the callback runs at once, synchronously.
		if (playEndCallBack != null) {
			playEndCallBack.invoke();
		}
	}
	
	/**
	 * Draws only the background child, so it can be painted separately from the rest of the group.
	 */
	public void drawBackGround(Canvas canvas) {
		if (_spriteBackGround != null) {
			_spriteBackGround.draw(canvas);
		}
	}
}
