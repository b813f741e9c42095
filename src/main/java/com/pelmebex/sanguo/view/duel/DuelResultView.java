/*
 * Fills a full-screen duel result panel from one DuelData. setResultDetail copies the server
 * figures into fields and writes the loss, drop and share-link state. It then hands off to win,
 * fail or draw by result code and adds a random tip chosen by player level. Win and fail grade the
 * outcome by loss ratio into a LEVEL row and store the grade in the static ruseltMsg. A win also
 * starts a background thread that posts one message per star to the handler every 500 ms.
 * setupViews, run from onFinishInflate, must bind the views before anything else runs, and
 * detaching sets isQuit to stop the star thread.
 */
package com.pelmebex.sanguo.view.duel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.audio.music.Musics;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.rawdata.BuildingRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt.ChangeableGiftUtil;
import com.pelmebex.sanguo.view.common.ListenAnimationDrawable;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;
import com.pelmebex.sanguo.view.duel.duelFail.DuelFailView;
import com.pelmebex.sanguo.view.duel.duelFailRight.DuelFailRightView;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.union.UnionSet;
import com.pelmebex.sanguo.view.warpath.embattle.WarpathEmbattleHelp;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class DuelResultView extends GameViewBase<IDuelResultView> implements IDuelResultView {

	/**
	 * Grade codes, where each value is also the row index of its entry in LEVEL. FAIL grades run
	 * from 1 (enemy lost most) to 5 (enemy lost least). WIN grades run from 6 (own side lost most)
	 * to 10 (own side lost least).
	 */
	private static final int TAG_LEVEL_DRAW = 0;
	private static final int TAG_LEVEL_FAIL_DANGEROUS = 1;
	private static final int TAG_LEVEL_FAIL_WELL = 2;
	private static final int TAG_LEVEL_FAIL_NORMAL = 3;
	private static final int TAG_LEVEL_FAIL_GREAT = 4;
	private static final int TAG_LEVEL_FAIL_PERFECT = 5;
	private static final int TAG_LEVEL_WIN_DANGEROUS = 6;
	private static final int TAG_LEVEL_WIN_WELL = 7;
	private static final int TAG_LEVEL_WIN_NORMAL = 8;
	private static final int TAG_LEVEL_WIN_GREAT = 9;
	private static final int TAG_LEVEL_WIN_PERFECT = 10;

	/** 日志TAG */
	private static final String TAG = DuelResultView.class.getSimpleName();

	/**
	 * Maps each grade to its title drawable. Callers read LEVEL[tag][1], which only works while
	 * row i holds tag i, so any new row must keep that order.
	 */
	private static final int[][] LEVEL = {
			{TAG_LEVEL_DRAW, R.drawable.font_draw},
			{TAG_LEVEL_FAIL_DANGEROUS, R.drawable.font_fail1},
			{TAG_LEVEL_FAIL_WELL, R.drawable.font_fail2},
			{TAG_LEVEL_FAIL_NORMAL, R.drawable.font_fail3},
			{TAG_LEVEL_FAIL_GREAT, R.drawable.font_fail4},
			{TAG_LEVEL_FAIL_PERFECT, R.drawable.font_fail5},
			{TAG_LEVEL_WIN_DANGEROUS, R.drawable.font_win1},
			{TAG_LEVEL_WIN_WELL, R.drawable.font_win2},
			{TAG_LEVEL_WIN_NORMAL, R.drawable.font_win3},
			{TAG_LEVEL_WIN_GREAT, R.drawable.font_win4},
			{TAG_LEVEL_WIN_PERFECT, R.drawable.font_win5}
	};
	
	
	// 战斗结束的评价等级
	private static int ruseltMsg = -1;
	
	
	
	private String _battleId;
	
	private String _battleUrl;
	
	/**
	 * 内容层
	 */
	private RelativeLayout _layContent;
	private LinearLayout layStar;
	private ImageView tvResultLevel;
	private TextView tvAttackedLoss;
	private TextView tvAttackedLossAfter;
	private TextView tvDefensedLoss;
	private TextView tvDefensedLossAfter;
	private TextView tvAttackedGet;
	private TextView tvAttackedGetAfter;
	
	
	
	/**
	 * Result code copied from DuelData: setResultDetail sends -1 to fail, 0 to draw and 1 to win.
	 * Any other value leaves the title, stars and result texts as they were.
	 */
	private byte duelResult;
	
	/**
	 * Battle type copied from DuelData. It selects the reward wording in win, fail and draw, the
	 * tip category, the siege block (9) and the text of handler message 3. It holds 0 until
	 * setResultDetail runs, and startRetrunAnim reads it during inflation.
	 */
	private byte duelType;
	private String defensedUnitName;
	/**
	 * Attacker troops lost divided by attacker troops sent, which win() grades; defLostPercent
	 * below does the same for the defender and is graded by fail().
	 */
	private float atkLostPercent;
	private float defLostPercent;
	private Button btnReplay;
	private Button btnReturn;
	private TextView tvResult;
	private TextView tvResultAfter;
	private ImageView ivBg;
	private TextView tvDropItem;
	private TextView tvDropItemAfter;
	private RelativeLayout rlDropItemParent;
	private TextView tvShareBattleResult, tvShareEmbattle;
	private ImageView ivNew;
	
	/**
	 * Set through setClickReply. When true, detaching neither clears the stage's battle view nor
	 * sets isQuit.
	 */
	private boolean isClickReply = false;
	
	/**
	 * Set by onDetachedFromWindow and polled by the star thread in loadStar before each sleep, so
	 * leaving the screen ends the star sequence.
	 */
	private boolean isQuit = false;
	
	/**
	 * Both views receive the same tip string; setupViews gives the border copy a 3px
	 * fill-and-stroke bold paint.
	 */
	private TextView _tvTipsBorder = null;
	private TextView _tvTips = null;
	
	// 战斗结果提示用的控件
	private RelativeLayout _duelResult_parent = null; 
	// 包含文字的返回按钮控件布局
	private LinearLayout _btnReturn_parent = null;
	// 按上返回按钮，动画控制
	private AnimationDrawable returnBtnAnim = null;
	
	/**
	 * Both fail panels are refreshed with the DuelData at the start of setResultDetail, and are
	 * shown only through setFailViewVisible and setFailRightviewVisible.
	 */
	private DuelFailView _duelFailView = null;
	private DuelFailRightView _duelFailRight = null;
	
	private LinearLayout _duelResult_llParent = null;
	
	// 攻城战
	private LinearLayout _layCastle = null;
	private TextView _tvAtkLostDefVal = null;
	private TextView _tvDefLostDefVal = null;
	private TextView _tvDuelScore = null;
	
	private Bitmap imgBg;
	
	public DuelResultView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	public DuelResultView(Context context){
		super(context);
	}
	
	/**
	 * Forces the panel to fill its parent and paints a black backdrop with alpha 0xAF (175 of
	 * 255), so whatever lies below is dimmed rather than hidden.
	 */
	@Override
	public void onAttachedToWindow(){
		super.onAttachedToWindow();
		setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setBackgroundColor(0xAF000000);
	}
	
	/**
	 * Unless replay was chosen, leaving the window removes this panel from the stage as the battle
	 * view and sets isQuit, which ends any running star thread.
	 */
	@Override
	public void onDetachedFromWindow(){
		super.onDetachedFromWindow();
		if(!isClickReply){
			 GameMain.getInstance().getGameStage().setBattleView(null);
			 isQuit = true;
		}
	}
	
	
	/**
	 * Every view lookup happens in setupViews from here. setResultDetail, the listener setters and
	 * recordLocation all dereference those fields, so they may run only after inflation.
	 */
	@Override
	protected void onFinishInflate(){
		super.onFinishInflate();
		setupViews();
	}
	
	/**
	 * Each call with true fires guide event 3 again. Hiding uses INVISIBLE, so the panel keeps its
	 * layout space.
	 */
	public void setResultPanelVisible(boolean isVisible){
		if (isVisible) {
			setVisibility(VISIBLE);
			GuideManager.getInstance().triggerGuidEvent(3);
		}
		else{
			setVisibility(INVISIBLE);
		}
	}
	
	/**
	 * The listener setters attach directly to views bound in setupViews; before inflation those
	 * fields are null.
	 */
	public void setReturnButtonOnClickListener(OnClickListener l){
		btnReturn.setOnClickListener(l);
	}
	public void setReplayButtonOnClickListener(OnClickListener l){
		btnReplay.setOnClickListener(l);
	}
	public void setShareBattleButtonOnclickListener(OnClickListener l) {
		tvShareBattleResult.setOnClickListener(l);
	}
	
	public void setShareEmbattleOnClickListener(OnClickListener l) {	
		tvShareEmbattle.setOnClickListener(l);
	}
	
	
	public byte getResult() {
		return duelResult;
	}

	public byte getType() {
		return duelType;
	}
	public String getBattleId() {
		return _battleId;
	}
	
	public void setBattleId(String battleId) {
		this._battleId = battleId;
	}
	
	/**
	 * Call once per result, after inflation. The fail panels are updated first, then the counts
	 * are copied into fields, the loss and drop texts are built, and win, fail or draw is chosen.
	 * Negative loss counts from DuelData are clamped to 0 before use.
	 */
	@Override
	public void setResultDetail(DuelData duelData) {
		_duelFailView.updateduelFailToast(duelData);
		_duelFailRight.updateduelFailToast(duelData);
		
		duelResult = duelData.duelResult();
		duelType = duelData.getType();
		int attackedLoss = duelData.getAttackerLost();
		if (attackedLoss < 0) {
			attackedLoss = 0;
		}
		int defensedLoss = duelData.getDefenderLost();
		if (defensedLoss < 0) {
			defensedLoss = 0;
		}
		
		// These counts and rewards are kept in fields because win, fail, draw, the handler and
		// dealFailGuide read them later.
		atkInitSoldierNum = duelData.getAtkInitSoldierNum();
		defInitSoldierNum = duelData.getDefInitSoldierNum();
		addJunGong = duelData.getAddJunGong();
		addWeiWang = duelData.getAddWeiWang();
		silver = duelData.getSilver();
		lianShengAddWeiWang = duelData.getLianShengAddWeiWang();
		
		destroyBuildingId = duelData.getDestroyBuildingId();
		dropEquipmentRawId = duelData.getDropEquipmentRawId();
		String defName = duelData.getDefenderArmyData().getName();
		String ackName = duelData.getAttackerArmyData().getName();
		// Null army names become "", so concatenated texts show nothing rather than the word null.
		if (defName == null) {
			defName = "";
		}
		defensedName = defName;
		if (ackName == null)
			ackName = "";
		attackerName = ackName;
		// When the attacker has no troop array, attackerGenNum keeps its earlier value (0 on a
		// fresh view); dealFailGuide compares it against hero thresholds.
		if(duelData.getAttackerArmyData().getTroopDatas() != null){
			attackerGenNum = duelData.getAttackerArmyData().getTroopDatas().length;
		}
		isNewRecord = duelData.isNewRecord();
		// -1 means no building was destroyed. Any other id is resolved through BuildingRawDataMgr.
		// Otherwise defensedUnitName keeps its earlier value, null on a fresh view, and win()
		// reads it to decide the result block.
		if(destroyBuildingId != -1){
			defensedUnitName = BuildingRawDataMgr.getInstance().getData(destroyBuildingId).getName();
		}
		
		// Float ratios used for grading; for example, 300 lost of 1000 sent gives 0.3. Because the
		// division is in float, a zero initial count gives Infinity or NaN instead of throwing,
		// and then no grade range in win or fail matches.
		atkLostPercent = (float)attackedLoss / (float)atkInitSoldierNum;
		defLostPercent = (float)defensedLoss / (float)defInitSoldierNum;
		
		if (Log.enable) {
			Log.d(TAG, 
					"setResultDetail:" + "战斗结果[" + duelResult + "],"
					+ "战斗类型[" + duelType + "],"
					+ "攻方损失[" + attackedLoss + "]," + "防方损失[" + defensedLoss + "],"
					+ "攻方损失率[" + atkLostPercent+ "]," + "防方损失率[" + defLostPercent + "],"
					+ "攻方出兵[" + atkInitSoldierNum + "]," + "防方出兵[" + defInitSoldierNum + "],"
					+"获得军功["+addJunGong+"],"+"获得威望["+addWeiWang+"],"+"连胜威望"+"["+lianShengAddWeiWang+"],"+"摧毁建筑["+destroyBuildingId+"],"+"掉落物品["+dropEquipmentRawId+"],"
					+"防方名称["+defensedName+"],"+"是新纪录["+isNewRecord+"]");
		}
		// The new-record badge stays hidden until playNewAnimation runs after the last star, which
		// happens only when isNewRecord is true.
		ivNew.setVisibility(View.GONE);
		
		String atkLostNumStr = String.format("我方损失：%1$s兵力", attackedLoss);
		String defLostNumStr = String.format("敌方损失：%1$s兵力", defensedLoss);
		// With the comparison flag on, the client-side figure is appended right after the server
		// text. For example, 120 lost with a client value of 118 shows 我方损失：120兵力118. A client
		// value of 0 appends nothing.
		if(Common._duelCompareIsOpen){
			if(duelData.getClientCalAtkLostNum() != 0){
				atkLostNumStr += duelData.getClientCalAtkLostNum();
			}
			if(duelData.getClientCalDefLostNum() != 0){
				defLostNumStr += duelData.getClientCalDefLostNum();
			}
		}
		tvAttackedLoss.setText(atkLostNumStr);
		tvAttackedLossAfter.setText(atkLostNumStr);
		tvDefensedLoss.setText(defLostNumStr);
		tvDefensedLossAfter.setText(defLostNumStr);
		
		String nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		// The share-link rules below only ever hide links; setupViews turned them on for level 31
		// and above. A later rule can change what an earlier one set, and here the embattle link
		// goes when WarpathEmbattleHelp.isshow is false.
		if (!(WarpathEmbattleHelp.isshow)) {
			tvShareEmbattle.setVisibility(GONE);
		}
		
		// If the player's nickname matches neither army, the player is only watching, and both
		// links are hidden.
		if (!(nickName.equals(duelData.getAttackerArmyData().getName())) && !nickName.equals(duelData.getDefenderArmyData().getName())) {
			tvShareBattleResult.setVisibility(GONE);
			tvShareEmbattle.setVisibility(GONE);
		}
		
		// 4 is View.INVISIBLE, so for type 8 the links keep their space; the 8 used for type 10
		// below is View.GONE.
		if (duelData.getType() == 8) {
			tvShareBattleResult.setVisibility(4);
			tvShareEmbattle.setVisibility(4);
		}
		if (duelData.getType() == 10) {
			tvShareBattleResult.setVisibility(8); // 不显示分享战报
			tvShareEmbattle.setVisibility(8);
		}
		
		// After this check the embattle link can remain only for types 0 and 6.
		if ((duelData.getType() != 6) && (duelData.getType() != 0)) {
			tvShareEmbattle.setVisibility(GONE);
		}
		
		int []itemReward = null;								//零散物品产出
		int [][] huntRewardsArray = duelData.getHuntActivityRewards();
		
		
		//如果掉落的为物品
		if (dropEquipmentRawId != 0) {
			// Reached when dropEquipmentRawId is nonzero, which takes precedence over hunt
			// rewards. For type 6 the raw id itself is printed before the 魂石 suffix. Otherwise the
			// absolute id is looked up, so -37 and 37 name the same equipment, and a negative id
			// adds the 碎片 suffix. An unknown id leaves the name empty.
			String itemName = "";
			EquipmentRaw ew = null;
			if (duelType == 6) {
				itemName = String.format("%s魂石", dropEquipmentRawId);
			}
			else {
				ew = EquipmentRawDataMgr.getInstance().getData(Math.abs(dropEquipmentRawId));
				if (ew != null) {
					itemName = ew.getName();
				}
				
				if (dropEquipmentRawId < 0) {
					itemName += "碎片";
				}
			}

			tvDropItem.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font>" + itemName));
			tvDropItemAfter.setText("您获得了：" + itemName);
			tvDropItem.setVisibility(VISIBLE);
			tvDropItemAfter.setVisibility(VISIBLE);
			
			// The equipment colour applies to the whole label; the font tag above only colours the
			// 您获得了： prefix.
			if (duelType != 6 && ew != null) {
				tvDropItem.setTextColor(ew.getEquipmentColor());
			}
		}
		else if(huntRewardsArray != null && huntRewardsArray.length != 0){		//如果掉落的为零散物品
			// Reward names are joined with 、, so three rewards read A、B、C. Each row of
			// huntRewardsArray is handed whole to ChangeableGiftUtil.getRewardName.
			String rewardsArr = "";
			for(int i = 0; i < huntRewardsArray.length; i++){
				itemReward = huntRewardsArray[i];
				if(i != 0){
					rewardsArr = rewardsArr + "、";
				}
				rewardsArr = rewardsArr + ChangeableGiftUtil.getRewardName(itemReward);
			}
			tvDropItem.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font>" + rewardsArr));
			tvDropItemAfter.setText(Html.fromHtml("您获得了：" + rewardsArr));
			
		}
		else {
			// With neither an equipment drop nor hunt rewards, both drop labels are removed from
			// the layout.
			tvDropItem.setVisibility(GONE);
			tvDropItemAfter.setVisibility(GONE);
		}
		
		// The branch runs after the drop labels are set because win() checks tvDropItem's
		// visibility.
		switch (duelResult) {
		case -1:
			fail(duelType);
			break;
		case 0:
			draw(duelType);
			break;
		case 1:
			win(duelType);
			break;

		default:
			break;
		}
		
		// Both tip views get the same string, which may be empty.
		String text = getTipsFromDuelType(duelType);
		_tvTipsBorder.setText(text);
		_tvTips.setText(text);
		
		// 攻城战
		if (duelType == 9) {
			// Type 9 shows the siege block with defence losses, reputation and score; every other
			// type hides it.
			_layCastle.setVisibility(View.VISIBLE);
			_tvAtkLostDefVal.setText(String.format("我方损失 %1$s城防值", duelData.getAtkLostDefVal()));
			_tvDefLostDefVal.setText(String.format("敌方损失 %1$s城防值", duelData.getDefLostDefVal()));
			// 获得威望
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + addWeiWang + "威望</font>"));
			tvAttackedGetAfter.setText("您获得了：" + addWeiWang + "威望");
			
			// 攻城战积分
			String t = String.format("获得%1$s战绩值", duelData.getDuelScore());
			// The bonus uses player level divided by 10 with integer division, so level 57 gives
			// 5. The bonus line is added only while the day's attack count is 5 or less.
			int num = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()/10;
			if(duelData.getAtkCount()<=5){
				t += String.format("\n本日第%1$s次攻击\n额外获得%2$s战绩值", duelData.getAtkCount(),num);
			}
			_tvDuelScore.setText(t);
		} else {
			_layCastle.setVisibility(View.GONE);
		}
		
	
	}
	
	/**
	 * 依据战斗类型返回小提示
	 * @param duelType
	 * @return 小提示   
	 */
	private String getTipsFromDuelType(int duelType){
		// The JSON is reloaded on every call. Its warpath, pvp and res arrays each hold seven tip
		// lists indexed by level band: up to 9, 10–20, 21–34, 35–40, 41–60, 61–80, and above 80.
		JSONObject jo = AssetsFileLoader.getInstance().loadJSONFile("c_common/duelTips/duelTips.json");
		short level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		Random r = new Random();
		String s;
		int i;
		// Only types 0, 1, 4 and 5 have tips, and 4 and 5 share the res lists; every other type
		// gets "".
		switch(duelType) {
			case 0 :	// 讨伐战斗
				JSONArray warpath = jo.optJSONArray("warpath");			
				JSONArray warpathTips = null;
				try {
					if (level <= 9) {
						warpathTips = warpath.optJSONArray(0);
					} else if (level > 9 && level <= 20) {
						warpathTips = warpath.optJSONArray(1);
					} else if (level >= 21 && level <= 34) {
						warpathTips = warpath.optJSONArray(2);
					} else if (level > 34 && level <= 40) {
						warpathTips = warpath.optJSONArray(3);
					} else if (level > 40 && level <= 60) {
						warpathTips = warpath.optJSONArray(4);
					} else if (level > 60 && level <= 80) {
						warpathTips = warpath.optJSONArray(5);
					} else if (level > 80) {
						warpathTips = warpath.optJSONArray(6);
					} 	
				} catch (Exception e) {
					Log.e(TAG, "读取战斗小提示配置文件的时候发生异常，战斗类型：" + duelType + " 玩家等级：" + level);
				}
				
				if (warpathTips == null) {
					s = "";
				} else {
					// The index ranges over 0..length inclusive. At index length, optString
					// returns "" and no tip shows, so a list of 4 tips gives no tip on about one
					// draw in five.
					i = r.nextInt(warpathTips.length() + 1);
					// The 小提示： prefix is added only to a non-empty entry, so an empty entry also
					// yields "".
					s = "".equals(warpathTips.optString(i)) ? "" : "小提示：" + warpathTips.optString(i);
				}
				break;
			case 1:		//	战斗类型：	PVP战斗
				JSONArray pvp = jo.optJSONArray("pvp");
				JSONArray pvpTips = null;
				if (level <= 9) {
					pvpTips = pvp.optJSONArray(0);
				} else if (level > 9 && level <= 20) {
					pvpTips = pvp.optJSONArray(1);
				} else if (level >= 21 && level <= 34) {
					pvpTips = pvp.optJSONArray(2);
				} else if (level > 34 && level <= 40) {
					pvpTips = pvp.optJSONArray(3);
				} else if (level > 40 && level <= 60) {
					pvpTips = pvp.optJSONArray(4);
				} else if (level > 60 && level <= 80) {
					pvpTips = pvp.optJSONArray(5);
				} else if (level > 80) {
					pvpTips = pvp.optJSONArray(6);
				}
				// A missing band list (optJSONArray returned null) yields an empty tip.
				if (pvpTips == null) {
					s = "";
				} else {
					i = r.nextInt(pvpTips.length() + 1);
					s = "".equals(pvpTips.optString(i)) ? "" : "小提示：" + pvpTips.optString(i);
				}
				break;
			case 4:
			case 5:
				JSONArray res = jo.optJSONArray("res");
				JSONArray resTips = null;
				if (level <= 9) {
					resTips = res.optJSONArray(0);
				} else if (level > 9 && level <= 20) {
					resTips = res.optJSONArray(1);
				} else if (level >= 21 && level <= 34) {
					resTips = res.optJSONArray(2);
				} else if (level > 34 && level <= 40) {
					resTips = res.optJSONArray(3);
				} else if (level > 40 && level <= 60) {
					resTips = res.optJSONArray(4);
				} else if (level > 60 && level <= 80) {
					resTips = res.optJSONArray(5);
				} else if (level > 80) {
					resTips = res.optJSONArray(6);
				}
				if (resTips == null) {
					s = "";
				} else {
					i = r.nextInt(resTips.length() + 1);
					s = "".equals(resTips.optString(i)) ? "" : "小提示：" + resTips.optString(i);
				}
				break;
			
			default: s = "";
		}
		return s;
	}
	/**
	 * Plays the win music, picks the panel by screen size, grades the own-loss ratio into a title,
	 * star count and ruseltMsg, then writes type-specific texts. Each band includes its upper
	 * edge, so exactly 0.2 is still PERFECT and 0.21 is GREAT. For example, 0.5 gives WIN_NORMAL
	 * with 3 stars.
	 */
	private void win(byte duelType) {
		GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_Win);
		if (ClientConfig.isOver854x480()) {
			ivBg.setBackgroundResource(R.drawable.duel_result_panel_hd);
			
		}else {
			ivBg.setBackgroundResource(R.drawable.duel_result_panel);
			
		}
		// If the ratio falls outside 0..1 (for example NaN), startNum stays 0. loadStar then shows
		// five empty star backs, the thread posts nothing, and ruseltMsg keeps its earlier value.
		int startNum = 0;
		if (atkLostPercent >= 0 && atkLostPercent <= 0.2f) {
			//奇迹
			tvResultLevel.setImageResource(LEVEL[TAG_LEVEL_WIN_PERFECT][1]);
			ruseltMsg = TAG_LEVEL_WIN_PERFECT;
			startNum = 5;
		}
		else if (atkLostPercent > 0.2f && atkLostPercent <= 0.4f) {
			//完胜
			tvResultLevel.setImageResource(LEVEL[TAG_LEVEL_WIN_GREAT][1]);
			ruseltMsg = TAG_LEVEL_WIN_GREAT;
			startNum = 4;
		}
		else if (atkLostPercent > 0.4f && atkLostPercent <= 0.6f) {
//			击败
			tvResultLevel.setImageResource(LEVEL[TAG_LEVEL_WIN_NORMAL][1]);
			ruseltMsg = TAG_LEVEL_WIN_NORMAL;
			startNum = 3;
		} 
		else if (atkLostPercent > 0.6f && atkLostPercent <= 0.8f) {
//			惊险
			tvResultLevel.setImageResource(LEVEL[TAG_LEVEL_WIN_WELL][1]);
			ruseltMsg = TAG_LEVEL_WIN_WELL;
			startNum = 2 ;
		}
		else if (atkLostPercent > 0.8f && atkLostPercent <= 1) {
//			惨胜
			tvResultLevel.setImageResource(LEVEL[TAG_LEVEL_WIN_DANGEROUS][1]);
			startNum = 1;
			ruseltMsg = TAG_LEVEL_WIN_DANGEROUS;

		}
		loadStar(startNum);
		// A known destroyed unit shows the result block. Otherwise the block is hidden only when a
		// drop label is visible, and left unchanged in any other case.
		if (!"".equals(defensedUnitName) && null != defensedUnitName) {
			_duelResult_parent.setVisibility(View.VISIBLE);
		} else if(tvDropItem.getVisibility() == View.VISIBLE){
			_duelResult_parent.setVisibility(View.GONE);
		}
		
		// Types without a case here, such as 2, 3 and 10, leave the reward and info texts as they
		// were.
		switch (duelType) {
		case 0:
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + addJunGong + "军功</font>"));
			tvAttackedGetAfter.setText("您获得了：" + addJunGong + "军功");
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您击败了：</font><font color='#fffbcc'>" + defensedName + "</font>"));
			tvInfomationAfter.setText("您击败了：" + defensedName);
			break;
		case 1:				//普通PVP
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + addWeiWang + "威望</font>"));
			tvAttackedGetAfter.setText("您获得了：" + addWeiWang + "威望");
			tvInfomation.setText(
					Html.fromHtml("<font color='#ffde92'>您击败了：</font><font color='#fffbcc'>" + defensedName + "</font>"));
			tvInfomationAfter.setText("您击败了：" + defensedName);
			// A PVP win that destroyed a building swaps the drop and result blocks for the destroy
			// line, naming the building in both copies.
			if (destroyBuildingId != -1) {
				rlDestroyInformationParent.setVisibility(View.VISIBLE);
				rlDropItemParent.setVisibility(View.GONE);
				_duelResult_parent.setVisibility(View.GONE);
				String buildingName = BuildingRawDataMgr.getInstance().getData(destroyBuildingId).getName();
				tvDestroyInformation.setText(String.format("并摧毁了其%s", buildingName));
				tvDestroyInformationAfter.setText(String.format("并摧毁了其%s", buildingName));
			}
			// An empty defender name clears the 您击败了 line rather than showing it with no name.
			if ("".equals(defensedName)) {
				tvInfomation.setText("");
				tvInfomationAfter.setText("");
			}
			Log.i("DuelResultView", "destroyBuildingId:"+destroyBuildingId);
			break;
			//占粮田胜利
		case 4:
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您击败了：</font><font color='#fffbcc'>" + defensedName + "</font>"));
			tvInfomationAfter.setText("您击败了：" + defensedName);
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>成功占领了这块农田</font>"));
			tvAttackedGetAfter.setText(Html.fromHtml("成功占领了这块农田"));
			break;
		case 5:
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您击败了：</font><font color='#fffbcc'>" + defensedName + "</font>"));
			tvInfomationAfter.setText("您击败了：" + defensedName);
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>成功占领了这块银矿</font>"));
			tvAttackedGetAfter.setText("成功占领了这块银矿");
			break;
		case 6:
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + addJunGong + "军功</font>"));
			tvAttackedGetAfter.setText("您获得了：" + addJunGong + "军功");
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您击败了：</font><font color='#fffbcc'>" + defensedName + "</font>"));
			tvInfomationAfter.setText("您击败了：" + defensedName);
			break;
		case 7:
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + silver + "银币</font>"));
			tvAttackedGetAfter.setText("您获得了：" + silver + "银币");
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您击败了：</font><font color='#fffbcc'>" + defensedName + "</font>"));
			tvInfomationAfter.setText("您击败了：" + defensedName);
			break;
		case 8:
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + addJunGong + "军功</font>"));
			tvAttackedGetAfter.setText("您获得了：" + addJunGong + "军功");
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您击败了：</font><font color='#fffbcc'>" + defensedName + "</font>"));
			tvInfomationAfter.setText("您击败了：" + defensedName);
			break;
		case 11:
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + silver + "银币</font>"));
			tvAttackedGetAfter.setText("您获得了：" + silver + "银币");
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您击败了：</font><font color='#fffbcc'>" + defensedName + "</font>"));
			tvInfomationAfter.setText("您击败了：" + defensedName);
			break;
		case 9:
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您击败了：</font><font color='#fffbcc'>" + defensedName + "</font>"));
			tvInfomationAfter.setText("您击败了：" + defensedName);
			break;
		default:
			break;
		}
		
	}

	/**
	 * Plays the fail music, picks the fail panel, and grades by the enemy's loss ratio. A low
	 * enemy loss gives the mildest title: 0.1 maps to FAIL_PERFECT (font_fail5), and 0.9 maps to
	 * FAIL_DANGEROUS (font_fail1). No stars are loaded on this path, so layStar keeps its earlier
	 * children.
	 */
	private void fail(byte duelType) {
		GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_Fail);
		if (ClientConfig.isOver854x480()) {
			ivBg.setBackgroundResource(R.drawable.duel_result_fail_panel_hd);
			
		}else {
			ivBg.setBackgroundResource(R.drawable.duel_result_fail_panel);
		}
		
		
		
		if (defLostPercent >= 0 && defLostPercent <= 0.2f) {
//			小败
			tvResultLevel.setImageResource(LEVEL[TAG_LEVEL_FAIL_PERFECT][1]);
			ruseltMsg = TAG_LEVEL_FAIL_PERFECT;
		}
		else if (defLostPercent > 0.2f && defLostPercent <= 0.4f) {
//			中败
			tvResultLevel.setImageResource(LEVEL[TAG_LEVEL_FAIL_GREAT][1]);
			ruseltMsg = TAG_LEVEL_FAIL_GREAT;
			
		}
		else if (defLostPercent > 0.4f && defLostPercent <= 0.6f) {
//			大败
			tvResultLevel.setImageResource(LEVEL[TAG_LEVEL_FAIL_NORMAL][1]);
			ruseltMsg = TAG_LEVEL_FAIL_NORMAL;
			
		}
		else if (defLostPercent > 0.6f && defLostPercent <= 0.8f) {
//			惨败
			tvResultLevel.setImageResource(LEVEL[TAG_LEVEL_FAIL_WELL][1]);
			ruseltMsg =TAG_LEVEL_FAIL_WELL;
			
		}
		else if (defLostPercent > 0.8f && defLostPercent <= 1) {
//			完败
			tvResultLevel.setImageResource(LEVEL[TAG_LEVEL_FAIL_DANGEROUS][1]);
			ruseltMsg = TAG_LEVEL_FAIL_DANGEROUS;
		}
		// This is the default line; types 4, 5, 8 and 9 replace it with the 您败给了 wording.
		tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您没能打败" + defensedName + "</font>" 
				));
		tvInfomationAfter.setText("您没能打败" + defensedName);

		switch (duelType) {
		case 1:			
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + addWeiWang + "威望</font>"));
			tvAttackedGetAfter.setText("您获得了：" + addWeiWang + "威望");
			break;
			//夺粮失败
		case 4:
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您败给了" + defensedName + "</font>"));
			tvInfomationAfter.setText("您败给了" + defensedName);
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>占领农田失败</font>"));
			tvAttackedGetAfter.setText("占领农田失败");
			break;
			//夺矿失败
		case 5:
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您败给了" + defensedName + "</font>"));
			tvInfomationAfter.setText("您败给了" + defensedName);
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>占领银矿失败</font>"));
			tvAttackedGetAfter.setText("占领银矿失败");
			break;
		case 7:
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + silver + "银币</font>"));
			tvAttackedGetAfter.setText("您获得了：" + silver + "银币");
			break;
		case 8:
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您败给了" + defensedName + "</font>"));
			tvInfomationAfter.setText("您败给了" + defensedName);
			// Type 8 removes the drop labels with GONE, while draw() only makes them INVISIBLE.
			tvDropItem.setVisibility(GONE);
			tvDropItemAfter.setVisibility(GONE);
			
			break;
		case 9:
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您败给了" + defensedName + "</font>"));
			tvInfomationAfter.setText("您败给了" + defensedName);
			
			break;
		default:
			break;
		}
		
	}
	/**
	 * A draw reuses the fail music and panel and always shows the DRAW title with grade 0. For
	 * type 1 it also asks for both fail helper panels; the right one appears only past the
	 * war-progress check in setFailRightviewVisible.
	 */
	private void draw(byte duelType) {
		GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_Fail);
		
		if (ClientConfig.isOver854x480()) {
			ivBg.setBackgroundResource(R.drawable.duel_result_fail_panel_hd);
			
		}else {
			ivBg.setBackgroundResource(R.drawable.duel_result_fail_panel);
		}
		
		tvResultLevel.setImageResource(LEVEL[TAG_LEVEL_DRAW][1]);
		ruseltMsg = TAG_LEVEL_DRAW;
		
		tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您没能打败" + defensedName + "</font>" 
				));
		tvInfomationAfter.setText("您没能打败" + defensedName);
		
		switch (duelType) {
		case 1:				
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + addWeiWang + "威望</font>"));
			tvAttackedGetAfter.setText("您获得了：" + addWeiWang + "威望");
			
			setFailViewVisible(true);
			setFailRightviewVisible(true);
			break;
			//夺粮失败
		case 4:
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您败给了" + defensedName + "</font>"));
			tvInfomationAfter.setText("您败给了" + defensedName);
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>占领农田失败</font>"));
			tvAttackedGetAfter.setText("占领农田失败");
			break;
			//夺矿失败
		case 5:
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您败给了" + defensedName + "</font>"));
			tvInfomationAfter.setText("您败给了" + defensedName);
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>占领银矿失败</font>"));
			tvAttackedGetAfter.setText("占领银矿失败");
			break;
		case 7:			
			tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + silver + "银币</font>"));
			tvAttackedGetAfter.setText("您获得了：" + silver + "银币");
			break;
		case 8:
			tvDropItem.setVisibility(View.INVISIBLE);
			tvDropItemAfter.setVisibility(View.INVISIBLE);
			break;			
		case 9:
			tvInfomation.setText(Html.fromHtml("<font color='#ffde92'>您败给了" + defensedName + "</font>"));
			tvInfomationAfter.setText("您败给了" + defensedName);
			break;
		default:
			break;
		}
	}

	/**
	 * Rebuilds five grey star_back placeholders. In high-definition mode each is resized to 28x27
	 * dip after addView, because a child has layout params only once it is added. The stars are
	 * then lit by a background thread.
	 */
	private void loadStar(int star) {
		layStar.removeAllViews();
		for(int i=0;i<5;i++){
			ImageView iv = new ImageView(getContext());
			iv.setBackgroundResource(R.drawable.star_back);
			layStar.addView(iv);
			if(ClientConfig.isHighDefinitionMode()){
				LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams)iv.getLayoutParams();
				ll.width = ClientConfig.dip2px(28);
				ll.height = ClientConfig.dip2px(27);
			}
				
		}
		// A new thread is started on each call. It sleeps 500 ms before each star, so 3 stars
		// light at about 0.5, 1.0 and 1.5 s, and it checks isQuit before every step.
		new Thread(){
			@Override
			public void run(){
				for (int i = 0; i < star; i++) {
					if(isQuit){
						break;
					}
					try {
						sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Bundle data = new Bundle();
					data.putInt("starIndex", i);
					data.putInt("starMax", star);
					// The thread does not touch views itself. The Bundle carries the index and the
					// total, so the handler can tell when the last star is lit.
					sendMessage(0, data);
				}
					
			}
		}.start();
	}
	/**
	 * Each overload takes a pooled Message from handler and queues it to that handler's Looper.
	 */
	private void sendMessage(int what) {
		Message msg = handler.obtainMessage();
		msg.what = what;
		msg.sendToTarget();
	}
	private void sendMessage(int what, int arg1) {
		Message msg = handler.obtainMessage();
		msg.what = what;
		msg.arg1 = arg1;
		msg.sendToTarget();
	}
	private void sendMessage(int what, Bundle data) {
		Message msg = handler.obtainMessage();
		msg.what = what;
		msg.setData(data);
		msg.sendToTarget();
	}
	
	/**
	 * When true, the handler starts the new-record animation once the last star is lit.
	 */
	private boolean isNewRecord;
	private int atkInitSoldierNum;
	private int defInitSoldierNum;
	private int addJunGong;
	private int addWeiWang;
	private int silver;
	private int lianShengAddWeiWang;
	
	private int destroyBuildingId;
	private int dropEquipmentRawId;
	private String defensedName;
	private String attackerName;
	
	private TextView tvInfomation;
	private TextView tvInfomationAfter;
	private TextView tvDestroyInformation;
	private TextView tvDestroyInformationAfter;

	/**
	 * Package-visible count of attacking heroes; dealFailGuide compares it against 3, 4 and 5.
	 */
	int attackerGenNum ;//进攻英雄数量
	private RelativeLayout rlDestroyInformationParent;
	
	

	/**
	 * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
	 * constructs this view. Message 0 lights a star. Messages 1 and 2 rewrite the loss texts from
	 * arg1. Message 3 rewrites the reward text from the Bundle.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what){
			case 0:
				int starIndex = msg.getData().getInt("starIndex");
				int starMax = msg.getData().getInt("starMax");
				// starIndex is always below starMax, and starMax is at most 5, so the child exists
				// among the five that loadStar added.
				final ImageView iv = (ImageView) layStar.getChildAt(starIndex);
				iv.setBackgroundResource(R.drawable.duelresult_star);
				// Starting through post lets the frame animation start after the new background is
				// attached; an animation that is already running is stopped and restarted.
				iv.post(new Runnable(){

					@Override
					public void run() {
						AnimationDrawable _animFlag = (AnimationDrawable) iv.getBackground();
						if(_animFlag.isRunning()){
							_animFlag.stop();
						}
						_animFlag.start();
					}});
				
				// Only the final star triggers the badge; with 4 stars that is starIndex 3.
				if (starIndex + 1 == starMax && isNewRecord) {
					playNewAnimation();
				}
				break;
			case 1:
				tvAttackedLoss.setText(String.format("我方损失：%s兵力", msg.arg1));
				tvAttackedLossAfter.setText(String.format("我方损失：%s兵力", msg.arg1));
				break;
			case 2:
				tvDefensedLoss.setText(String.format("敌方损失：%s兵力", msg.arg1));
				tvDefensedLossAfter.setText(String.format("敌方损失：%s兵力", msg.arg1));
				break;
			case 3:
				int attGet = msg.getData().getInt("attGet");
				int attGetType = msg.getData().getInt("attGetType");
				if (Log.enable) {
					Log.i(TAG, "attGet:" + attGet + " attGetType:" + attGetType);
				}
				// The text depends on the duelType field. For type 1, attGetType 1 gives the plain
				// reputation text and attGetType 0 adds the win-streak figure; types other than 0,
				// 1 and 6 change nothing.
				switch (duelType) {
				case 0:
					tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + attGet + "军功</font>"));
					tvAttackedGetAfter.setText("您获得了：" + attGet + "军功");
					break;
				case 1:
					if (attGetType == 1) {
						tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + attGet + "威望</font>"));
						tvAttackedGetAfter.setText("您获得了：" + attGet + "威望");
					}else if(attGetType == 0){
						tvAttackedGet.setText(Html.fromHtml(String.format("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>%1$s威望（连胜%2$s）</font>", attGet,lianShengAddWeiWang)));
						tvAttackedGetAfter.setText(String.format("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>%1$s威望（连胜%2$s）</font>", attGet,lianShengAddWeiWang));
					}
					break;
				case 6:
					tvAttackedGet.setText(Html.fromHtml("<font color='#ffde92'>您获得了：</font><font color='#fffbcc'>" + attGet + "军功</font>"));
					tvAttackedGetAfter.setText("您获得了：" + attGet + "军功");
					break;
				default:
					break;
				}
				break;
			}
		}
	};

	public boolean isClickReply() {
		return isClickReply;
	}
	public void setClickReply(boolean isClickReply) {
		this.isClickReply = isClickReply;
	}
	
	/**
	 * Binds every child by id and thickens the After copies with setViewStroke. It runs once from
	 * onFinishInflate, before any DuelData is known.
	 */
	private void setupViews() {
		_layContent = (RelativeLayout)findViewById(R.id.duel_result_layContent);
		_duelResult_parent = (RelativeLayout) findViewById(R.id.DuelResult_rlParent);
		_duelResult_llParent = (LinearLayout) findViewById(R.id.DuelResult_llParent);
		ivBg =(ImageView)findViewById(R.id.ResultPanel_ivBg);
		
		
		
		// This presets the HD panel; win, fail and draw overwrite the background once a result is
		// set.
		if (ClientConfig.isOver854x480()) {
			ivBg.setBackgroundResource(R.drawable.duel_result_panel_hd);
			
		}
		layStar = (LinearLayout)findViewById(R.id.DuelResult_layStar);
		tvResultLevel = (ImageView)findViewById(R.id.DuelResult_tvResultLevel);
		tvAttackedLoss = (TextView)findViewById(R.id.DuelResult_tvAttackedLoss);
		tvAttackedLossAfter = (TextView)findViewById(R.id.DuelResult_tvAttackedLoss_after);
		setViewStroke(tvAttackedLossAfter);
		tvDefensedLoss = (TextView)findViewById(R.id.ResultPanel_tvDefensedLoss);
		tvDefensedLossAfter = (TextView)findViewById(R.id.ResultPanel_tvDefensedLoss_after);
		setViewStroke(tvDefensedLossAfter);

		tvAttackedGet = (TextView)findViewById(R.id.ResultPanel_tvAttackedGet);
		tvAttackedGetAfter = (TextView)findViewById(R.id.ResultPanel_tvAttackedGet_After);
		setViewStroke(tvAttackedGetAfter);
		// With UnionSet.isKoreaVersion set, the After copies of the reward and info texts are
		// hidden for good.
		if(UnionSet.isKoreaVersion)
			tvAttackedGetAfter.setVisibility(View.GONE);
		tvResult = (TextView)findViewById(R.id.ResultPanel_tvResult);
		tvResultAfter = (TextView)findViewById(R.id.ResultPanel_tvResult_After);
		setViewStroke(tvResultAfter);

		tvDropItem = (TextView)findViewById(R.id.rp_tvDropItem);
		tvDropItemAfter = (TextView)findViewById(R.id.rp_tvDropItem_After);
		rlDropItemParent = (RelativeLayout)findViewById(R.id.rp_tvDropItem_parent);
		setViewStroke(tvDropItemAfter);
		
		btnReplay = (Button)findViewById(R.id.DuelResult_btnReplay);
		btnReturn = (Button)findViewById(R.id.DuelResult_btnReturn);

		 
		tvShareBattleResult = (TextView)findViewById(R.id.DuelResult_tvShareBattlelog);
		tvShareBattleResult.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);	//下划线标记
		tvShareBattleResult.getPaint().setAntiAlias(true);
		// Both share links are shown from level 31; the battle-log link also requires
		// CrossServerTeamUtil.isClickFightBattleReport to be false. setResultDetail may hide them
		// again.
		int level=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		if(level >= 31 && !CrossServerTeamUtil.isClickFightBattleReport)
			tvShareBattleResult.setVisibility(View.VISIBLE);
		 
		tvShareEmbattle = (TextView) findViewById(R.id.DuelResult_tvShareEmbattle);
		tvShareEmbattle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);	//下划线标记
		tvShareEmbattle.getPaint().setAntiAlias(true);
		if (level >= 31) {
			tvShareEmbattle.setVisibility(View.VISIBLE);
		}

		
		ivNew = (ImageView) findViewById(R.id.DuelResult_ivNew);
		tvInfomation = (TextView) findViewById(R.id.ResultPanel_tvInfomation);
		tvInfomationAfter = (TextView) findViewById(R.id.ResultPanel_tvInfomation_after);
		tvDestroyInformation = (TextView) findViewById(R.id.ResultPanel_tvDestroyInfomation);
		tvDestroyInformationAfter = (TextView) findViewById(R.id.ResultPanel_tvDestroyInfomation_after);
		rlDestroyInformationParent = (RelativeLayout)findViewById(R.id.ResultPanel_tvDestroyInfomation_parent);
		// The destroy line stays hidden until win() handles a type 1 battle with a destroyed
		// building.
		rlDestroyInformationParent.setVisibility(GONE);
		setViewStroke(tvInfomationAfter);
		if(UnionSet.isKoreaVersion)
			tvInfomationAfter.setVisibility(View.GONE);
		setViewStroke(tvDestroyInformationAfter);
		
		_tvTipsBorder = (TextView)findViewById(R.id.DuelResult_tvTopsBorder);
		_tvTipsBorder.getPaint().setStrokeWidth(3f);
		_tvTipsBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvTipsBorder.getPaint().setFakeBoldText(true);
		
		_tvTips = (TextView)findViewById(R.id.DuelResult_tvTips);
		
		_btnReturn_parent = (LinearLayout) findViewById(R.id.DuelResult_btnReturn_parent);
		_duelFailView = (DuelFailView) findViewById(R.id.DuelResult_rlFail);
		_duelFailRight = (DuelFailRightView) findViewById(R.id.DuelResult_rlFail_right);
		
		// 攻城战
		_layCastle = (LinearLayout)findViewById(R.id.DuelResult_layCastle);
		_tvAtkLostDefVal = (TextView)(findViewById(R.id.DuelResult_tvAtkLostDefVal));
		_tvDefLostDefVal = (TextView)(findViewById(R.id.DuelResult_tvDefLostDefVal));
		_tvDuelScore = (TextView)(findViewById(R.id.DuelResult_tvDuelScore));
		
		// Called during inflation, so startRetrunAnim sees the field default type 0.
		startRetrunAnim();	
		
		// With UnionSet.isVietnamVersion set, the buttons are nudged by raw pixel margins. Texts
		// shrink in SP units in high-definition mode and in PX units otherwise.
		if(UnionSet.isVietnamVersion){
			((LinearLayout.LayoutParams)btnReplay.getLayoutParams()).leftMargin += 10;
			((LinearLayout.LayoutParams)btnReturn.getLayoutParams()).leftMargin -= 13;
			if(ClientConfig.isHighDefinitionMode()){
				tvDefensedLoss.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				tvDefensedLossAfter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				tvAttackedLoss.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				tvAttackedLossAfter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				tvInfomation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				tvInfomationAfter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				btnReplay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				btnReturn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			}else{
				tvDefensedLoss.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				tvDefensedLossAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				tvAttackedLoss.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				tvAttackedLossAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				tvInfomation.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				tvInfomationAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				btnReplay.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				btnReturn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			}
		}
	}

	/**
	 * Registers btnReturn with GuideWidgetManager under key 613, so it needs setupViews to have
	 * run.
	 */
	public void recordLocation() {
		GuideWidgetManager.getInstance().recordLocation(613, btnReturn);
	}
	
	private Animation scaleStar;
	private Animation shake;
	private AnimationDrawable ld;
	private void playNewAnimation() {
		// When the shake animation ends, the badge background switches to the part2 frame
		// animation, which is restarted through post so it runs after being attached.
		Animation.AnimationListener listener = new Animation.AnimationListener() {
	            public void onAnimationEnd(Animation animation) {
	            	final AnimationDrawable adRear = (AnimationDrawable)getResources().getDrawable(R.drawable.duelresult_new_part2);

					ivNew.setBackgroundDrawable(adRear);
					ivNew.post(new Runnable(){
						@Override
						public void run() {
							if (Log.enable) Log.d(TAG, "run");
							if(adRear.isRunning()){
								adRear.stop();
							}
							adRear.start();
						}});
	            }
	            public void onAnimationRepeat(Animation animation) {
	            }
	            public void onAnimationStart(Animation animation) {
	            }
	    };
		
		shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
		shake.setAnimationListener(listener);
		
		final AnimationDrawable adFront = (AnimationDrawable)getResources().getDrawable(R.drawable.duelresult_new_part1);
        // Wraps part1 in a ListenAnimationDrawable whose end callback only logs.
        ld = new ListenAnimationDrawable(adFront){
			@Override
			protected void onAnimationEnd() {
				if (Log.enable) Log.d(TAG, "onAnimationEnd");
			}
		};
        ivNew.setBackgroundDrawable(ld);
        // The badge is made visible on the next message loop pass, after its background has been
        // set.
        ivNew.post(new Runnable(){
			
			@Override
			public void run() {
				if (Log.enable) Log.d(TAG, "run");
				ivNew.setVisibility(View.VISIBLE);
			}
		});
	}
	
	/**
	 * 开始改变返回按钮动画
	 */
	private void startRetrunAnim() {
		// If the type is 0 and the player is above level 10, the animated background is removed
		// and the button is centred with zero margins. Otherwise btn_minefight is set and cast to
		// AnimationDrawable, so that resource must be one. Any earlier animation is stopped, and
		// the new one is started through post.
		if (Log.enable) Log.i("duel_type", "getType()="+getType());

		if (getType() == 0 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() > 10){
			_btnReturn_parent.setBackgroundDrawable(null);	
			LinearLayout.LayoutParams lpReturn = (LinearLayout.LayoutParams)btnReturn.getLayoutParams();
			lpReturn.gravity=Gravity.CENTER_VERTICAL;
			lpReturn.setMargins(0, 0, 0, 0);
			
		} else {
			_btnReturn_parent.setBackgroundResource(R.drawable.btn_minefight);
			if (returnBtnAnim != null && returnBtnAnim.isRunning()) {
				returnBtnAnim.stop();
			}
			returnBtnAnim = (AnimationDrawable)_btnReturn_parent.getBackground();
			_btnReturn_parent.post(new Runnable() {
				public void run() {
					returnBtnAnim.start();
				}
			});
		}
	}
	
	/**
	 * Acts only while the animation runs; it then stops it and clears the background with resource
	 * 0.
	 */
	private void stopReturnAnim() {

		if (returnBtnAnim != null && returnBtnAnim.isRunning()) {
			returnBtnAnim.stop();
			_btnReturn_parent.setBackgroundResource(0);

		} 
	}

	/**
	 * Showing first stops the return-button animation, then reveals the left fail panel; hiding
	 * uses INVISIBLE.
	 */
	@Override
	public void setFailViewVisible(boolean isVisible) {
		if (isVisible) {
			stopReturnAnim();
			GameModel.getInstance().getModelDataRoot().getGeneralModelData();
			GameModel.getInstance().getModelDataRoot().getFormationModelData();

			_duelFailView.setVisibility(View.VISIBLE);
		} 
		else {
			_duelFailView.setVisibility(INVISIBLE);
		}
	}
	
	   /**
	    * Even when asked to show, the right panel appears only once war progress reaches 2013; in
	    * every other case it is set INVISIBLE.
	    */
	   @Override
	public void setFailRightviewVisible(boolean isVisible) {
		   if(isVisible && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress()>=2013){
		   GameModel.getInstance().getModelDataRoot().getGeneralModelData();
		   GameModel.getInstance().getModelDataRoot().getFormationModelData();
		  
		   _duelFailRight.setVisibility(View.VISIBLE);
		   } else {
		   _duelFailRight.setVisibility(INVISIBLE);
		   }
	   }
	/**
	 * Fill-and-stroke at 1px plus fake bold thickens the glyphs. The change is made on the view's
	 * own paint, so it lasts for that view.
	 */
	private void setViewStroke(TextView textView) {
		TextPaint textPaint = textView.getPaint();
		textPaint.setStrokeWidth(1f);
		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		textPaint.setFakeBoldText(true);
	}
	
	
	public String getBattleUrl() {
		return _battleUrl;
	}
	public void setBattleUrl(String battleUrl) {
		this._battleUrl = battleUrl;
	}
	
	/**
	 * Makes three separate checks, each only for a type 0 loss where the player was the attacker,
	 * and each posts its message to the main thread. The gameStep ranges are inclusive and share
	 * their edges: at step 2000 with 2 heroes, both -4728 and -4729 are sent.
	 */
	@Override
	public void dealFailGuide(){
		int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
		String playerNickName=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		//引导：当英雄数量小于3且战败一次时弹出来
		if(attackerGenNum <3 && gameStep>=1000&& gameStep<=2000
				&& playerNickName.equals(attackerName)
				&& getResult() == -1
				&& getType()  == 0){
			if(Log.enable) Log.i("DuelViewController", "在公孙瓒之前的地图失败了");
			Message msg = MessageFactory.creatMessage(-4728);
			GameMain.getInstance().sendMsgToMainThread(msg);
		}
		//引导：当英雄数量小于4且战败一次时弹出来
		if(attackerGenNum <4 && gameStep>=2000&& gameStep<=3000
				&& playerNickName.equals(attackerName)
				&& getResult() == -1
				&& getType()  == 0){
			if(Log.enable) Log.i("DuelViewController", "在公孙瓒之前的地图失败了");
			Message msg = MessageFactory.creatMessage(-4729);
			GameMain.getInstance().sendMsgToMainThread(msg);
		}
		//引导：当英雄数量小于5且战败一次时弹出来
		if(attackerGenNum <5 && gameStep>=6000&& gameStep<=7000
				&& playerNickName.equals(attackerName)
				&& getResult() == -1
				&& getType()  == 0){
			if(Log.enable) Log.i("DuelViewController", "在公孙瓒之前的地图失败了");
			Message msg = MessageFactory.creatMessage(-4730);
			GameMain.getInstance().sendMsgToMainThread(msg);
		}
	}
	/**
	 * Returns the static grade shared by all instances. It is -1 until any result has been graded
	 * in the process, 0 after a draw, and otherwise the last TAG_LEVEL value set by win or fail.
	 */
	@Override
	public int getRuselt() {
		return ruseltMsg;
	}
	
}
