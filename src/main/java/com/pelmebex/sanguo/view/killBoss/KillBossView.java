/*
 * Drives the boss-raid screen. Once the layout is inflated it binds every child view, wires the
 * click handlers and registers for server-time ticks. init takes a KillBossModelData snapshot and
 * fixes startTimestamp, endTimestamp and attackCd; each onTimeTick then compares server time
 * against them to show one of three states: a countdown to the next 21:00 start, the 20-minute
 * fight, or the ended state. During the fight, a java.util.Timer posts to handler2 every 500 ms to
 * walk one randomly chosen attacker figure toward the boss head, pop its damage number and pick
 * the next figure. Detaching removes the tick listener, sends an unsubscribe message and cancels
 * the timer.
 */
package com.pelmebex.sanguo.view.killBoss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.killBoss.KillBossInspireModelData;
import com.pelmebex.sanguo.model.killBoss.KillBossModelData;
import com.pelmebex.sanguo.model.killBoss.TotalSituationModelData;
import com.pelmebex.sanguo.rawdata.HuangJinBossRawDataMgr;
import com.pelmebex.sanguo.rawdata.NanManBossRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BossRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.duel.DuelResourceMrg;
import com.pelmebex.sanguo.view.killBoss.inspire.KillBossInspireView;
import com.pelmebex.sanguo.view.killBoss.reward.KillBossRewardView;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**<pre>剿匪战报主界面</pre>
 **/
public class KillBossView extends GameViewBase<IKillBossView> implements IKillBossView, TimeTickTask.TimeTickListener
{
	/**
	 * Inflation constructor; every view lookup is deferred to onFinishInflate, because the
	 * children do not exist yet when this runs.
	 */
	public KillBossView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}

	/**
	 * Undoes what initViews set up: the tick listener registered at the end of initViews, the
	 * shared auto-attack flag and the soldier-walk timer.
	 */
	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Must balance the addTimeTickListener call in initViews, or ticks would keep updating
		// this detached view.
		GameMain.getInstance().removeTimeTickListener(this);
		//取消订阅加速奖励通知信息
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5605), 0);
		//每次关闭页面，自动攻击的标志都初始化为false
		KillBossUtil.isAutoAttack = false;
		// Cancelling stops further TimerTask runs, so no more what==1 messages reach handler2 and
		// startAnim does not run after detach. The field is nulled so that a later startAnim skips
		// its timer branch.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Checks the default formation for at least one deployed hero, then builds the views and
	 * attaches the controller. The ordering matters: initViews must run before setController so
	 * the controller sees bound views.
	 */
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// formationList is indexed by formation id. Each row holds slot entries where -1 marks an
		// empty slot. For example, row {-1, 12, -1} sets hasGeneral to true.
		int[][] formationList = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
		int defaultFormationId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
		// 判断阵型中是否有英雄 上阵了
		for(int i=0; i<formationList[defaultFormationId].length; i++)
		{
			if(formationList[defaultFormationId][i] != -1){
				hasGeneral = true;
			}
		}
		//延后到消息队列中执行
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				if (!hasGeneral){
					ToastMgr.getInstance().showToast("请阵型中没有英雄上阵，请先布阵");
					GameMain.getInstance().getGameStage().setTeamWindow(null, false);
				}
			}
		});

		initViews();
		setController(new KillBossViewController(this));
	}
	
	/**
	 * Binds every child view, collects the figures and name labels into index-addressable arrays,
	 * and installs all listeners. It ends by registering this view for time ticks.
	 */
	private void initViews()
	{
		killBossInspireView = (KillBossInspireView) findViewById(R.id.killBoss_inspireView);
		killBossRankingParent = (RelativeLayout) findViewById(R.id.killBoss_rankingParent);
		killBossRankingList = (ListView) findViewById(R.id.killBoss_rankingList);
		killBossSurplusParent = (RelativeLayout) findViewById(R.id.killBoss_surplus_parent);
		killBossSurplusThumb = (RelativeLayout) findViewById(R.id.killBoss_surplus_thumb);
		killBossSurplusCurrent = (TextView) findViewById(R.id.killBoss_surplus_current);
		bossName = (TextView) findViewById(R.id.killBoss_bossName);
		bossLevel = (TextView) findViewById(R.id.killBoss_bossLevel);
		killBossLeftTime = (TextView) findViewById(R.id.killBoss_leftTime);
		killBossInspireContent = (TextView) findViewById(R.id.killBoss_inspire_content);
		killBossHelp = (ImageView) findViewById(R.id.killboss_help);
		killBossClose = (ImageView) findViewById(R.id.killboss_close);
		killBossBuffImage = (ImageView) findViewById(R.id.killBoss_buffImage);
		bossHead = (ImageView) findViewById(R.id.killBoss_bossHead);
		bossHeadAnim = (ImageView) findViewById(R.id.killBoss_bossHeadAnim);
		killBossPlayer = (ImageView) findViewById(R.id.killBoss_player);
		killbossBomb = (ImageView) findViewById(R.id.killboss_bomb);
		
		killBossPlayerParent1 = (LinearLayout) findViewById(R.id.killBoss_playerParent1);
		killBossPlayerParent2 = (LinearLayout) findViewById(R.id.killBoss_playerParent2);
		killBossPlayerParent3 = (LinearLayout) findViewById(R.id.killBoss_playerParent3);
		killBossPlayerParent4 = (LinearLayout) findViewById(R.id.killBoss_playerParent4);
		killBossPlayerParent5 = (LinearLayout) findViewById(R.id.killBoss_playerParent5);
		killBossPlayerParent6 = (LinearLayout) findViewById(R.id.killBoss_playerParent6);
		killBossPlayerParent7 = (LinearLayout) findViewById(R.id.killBoss_playerParent7);
		
		killBossPlayerName = (TextView) findViewById(R.id.killBoss_playerName);
		killBossSelfName = (TextView) findViewById(R.id.killBoss_selfName);
		killBossPlayerName1 = (TextView) findViewById(R.id.killBoss_playerName1);
		killBossPlayerName2 = (TextView) findViewById(R.id.killBoss_playerName2);
		killBossPlayerName3 = (TextView) findViewById(R.id.killBoss_playerName3);
		killBossPlayerName4 = (TextView) findViewById(R.id.killBoss_playerName4);
		killBossPlayerName5 = (TextView) findViewById(R.id.killBoss_playerName5);
		killBossPlayerName6 = (TextView) findViewById(R.id.killBoss_playerName6);
		killBossPlayerName7 = (TextView) findViewById(R.id.killBoss_playerName7);
		killBossPlayerName8 = (TextView) findViewById(R.id.killBoss_playerName8);
		killBossPlayerName9 = (TextView) findViewById(R.id.killBoss_playerName9);
		killBossPlayerName10 = (TextView) findViewById(R.id.killBoss_playerName10);
		killBossPlayerName11 = (TextView) findViewById(R.id.killBoss_playerName11);
		killBossPlayerName12 = (TextView) findViewById(R.id.killBoss_playerName12);
		killBossPlayerName13 = (TextView) findViewById(R.id.killBoss_playerName13);
		killBossPlayerName14 = (TextView) findViewById(R.id.killBoss_playerName14);
		killBossPlayerName15 = (TextView) findViewById(R.id.killBoss_playerName15);
		killBossPlayerName16 = (TextView) findViewById(R.id.killBoss_playerName16);
		killBossPlayerName17 = (TextView) findViewById(R.id.killBoss_playerName17);
		killBossPlayerName18 = (TextView) findViewById(R.id.killBoss_playerName18);
		
		killBossSelfPlayer = (ImageView) findViewById(R.id.killBoss_selfPlayer);
		killBossPlayer1 = (ImageView) findViewById(R.id.killBoss_player1);
		killBossPlayer2 = (ImageView) findViewById(R.id.killBoss_player2);
		killBossPlayer3 = (ImageView) findViewById(R.id.killBoss_player3);
		killBossPlayer4 = (ImageView) findViewById(R.id.killBoss_player4);
		killBossPlayer5 = (ImageView) findViewById(R.id.killBoss_player5);
		killBossPlayer6 = (ImageView) findViewById(R.id.killBoss_player6);
		killBossPlayer7 = (ImageView) findViewById(R.id.killBoss_player7);
		killBossPlayer8 = (ImageView) findViewById(R.id.killBoss_player8);
		killBossPlayer9 = (ImageView) findViewById(R.id.killBoss_player9);
		killBossPlayer10 = (ImageView) findViewById(R.id.killBoss_player10);
		killBossPlayer11 = (ImageView) findViewById(R.id.killBoss_player11);
		killBossPlayer12 = (ImageView) findViewById(R.id.killBoss_player12);
		killBossPlayer13 = (ImageView) findViewById(R.id.killBoss_player13);
		killBossPlayer14 = (ImageView) findViewById(R.id.killBoss_player14);
		killBossPlayer15 = (ImageView) findViewById(R.id.killBoss_player15);
		killBossPlayer16 = (ImageView) findViewById(R.id.killBoss_player16);
		killBossPlayer17 = (ImageView) findViewById(R.id.killBoss_player17);
		killBossPlayer18 = (ImageView) findViewById(R.id.killBoss_player18);
		
		// The seven walker containers are addressed by index from randomGenerateSodier. Their
		// order here decides which container a random index 0..6 moves.
		playerParents[0] = killBossPlayerParent1;
		playerParents[1] = killBossPlayerParent2;
		playerParents[2] = killBossPlayerParent3;
		playerParents[3] = killBossPlayerParent4;
		playerParents[4] = killBossPlayerParent5;
		playerParents[5] = killBossPlayerParent6;
		playerParents[6] = killBossPlayerParent7;
		
		// Index 0 is always the player's own figure and name label. Indices 1..18 are filled with
		// other attackers in setBossInfo, so each array needs 19 slots.
		players[0] = killBossSelfPlayer;
		players[1] = killBossPlayer1;
		players[2] = killBossPlayer2;
		players[3] = killBossPlayer3;
		players[4] = killBossPlayer4;
		players[5] = killBossPlayer5;
		players[6] = killBossPlayer6;
		players[7] = killBossPlayer7;
		players[8] = killBossPlayer8;
		players[9] = killBossPlayer9;
		players[10] = killBossPlayer10;
		players[11] = killBossPlayer11;
		players[12] = killBossPlayer12;
		players[13] = killBossPlayer13;
		players[14] = killBossPlayer14;
		players[15] = killBossPlayer15;
		players[16] = killBossPlayer16;
		players[17] = killBossPlayer17;
		players[18] = killBossPlayer18;
		
		playerNames[0] = killBossSelfName;
		playerNames[1] = killBossPlayerName1;
		playerNames[2] = killBossPlayerName2;
		playerNames[3] = killBossPlayerName3;
		playerNames[4] = killBossPlayerName4;
		playerNames[5] = killBossPlayerName5;
		playerNames[6] = killBossPlayerName6;
		playerNames[7] = killBossPlayerName7;
		playerNames[8] = killBossPlayerName8;
		playerNames[9] = killBossPlayerName9;
		playerNames[10] = killBossPlayerName10;
		playerNames[11] = killBossPlayerName11;
		playerNames[12] = killBossPlayerName12;
		playerNames[13] = killBossPlayerName13;
		playerNames[14] = killBossPlayerName14;
		playerNames[15] = killBossPlayerName15;
		playerNames[16] = killBossPlayerName16;
		playerNames[17] = killBossPlayerName17;
		playerNames[18] = killBossPlayerName18;
		
		killBossStateTips = (TextView) findViewById(R.id.killBoss_stateTips);
		killBossStateTipsBorder = (TextView) findViewById(R.id.killBoss_stateTipsBorder);
		// The Border twin of each tip label is drawn as a thick fake-bold fill-and-stroke copy of
		// the same text. Every place that sets a tip's text also sets its Border twin.
		killBossStateTipsBorder.getPaint().setStrokeWidth(2);
		killBossStateTipsBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		killBossStateTipsBorder.getPaint().setFakeBoldText(true);
		
		killBossClearCd = (ImageView) findViewById(R.id.killBoss_clearCd);
		
		killBossTimeTips = (TextView) findViewById(R.id.killBoss_timeTips);
		killBossTimeTipsBorder = (TextView) findViewById(R.id.killBoss_timeTipsBorder);
		killBossTimeTipsBorder.getPaint().setStrokeWidth(2);
		killBossTimeTipsBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		killBossTimeTipsBorder.getPaint().setFakeBoldText(true);
		
		bossStateTips = (TextView) findViewById(R.id.boss_stateTips);
		bossStateTipsBorder = (TextView) findViewById(R.id.boss_stateTipsBorder);
		bossStateTipsBorder.getPaint().setStrokeWidth(2);
		bossStateTipsBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		bossStateTipsBorder.getPaint().setFakeBoldText(true);
		
		killBossSpread = (ImageView) findViewById(R.id.killBoss_spread);
		killBossSelfRank = (TextView) findViewById(R.id.killBoss_selfRank);
		killBossSelfName = (TextView) findViewById(R.id.killBoss_selfName);
		killBossSelfTotalHurt = (TextView) findViewById(R.id.killBoss_selfTotalHurt);
		
		bossHurtValue = (ImageView) findViewById(R.id.boss_hurtValue);
		bossHurtValueParent = (LinearLayout) findViewById(R.id.boss_hurtValueParent);
		
		killBossReward = (ImageView) findViewById(R.id.killBoss_reward);
		killBossInspire = (ImageView) findViewById(R.id.killBoss_inspire);
		killBossAllBattle = (ImageView) findViewById(R.id.killBoss_allBattle);
		killBossMyBattle = (ImageView) findViewById(R.id.killBoss_myBattle);
		killBossAllBattleList = (ListView) findViewById(R.id.killBoss_allBattleList);
		killBossMyBattleList = (ListView) findViewById(R.id.killBoss_myBattleList);
		killBossMyBattleList.setVisibility(View.GONE);
		killBossAutoAttack = (CheckBox) findViewById(R.id.killBoss_autoAttack);
		killBossNoSpecialEffect = (CheckBox) findViewById(R.id.killBoss_noSpecialEffects);
		killBossNoSpecialEffectParent = (LinearLayout) findViewById(R.id.killBoss_noSpecialEffectsParent);
		
		// 设置图片灰度
		colorMatrix.setSaturation(0);
		// A saturation-0 matrix turns colors grey. This filter is applied to the inspire button
		// background whenever the activity is not running, and cleared with null while it is.
		colorFilter = new ColorMatrixColorFilter(colorMatrix);
		
		inflater = LayoutInflater.from(GameMain.getInstance().getActivity());
		rankingAdapter = new RankingAdapter(GameMain.getInstance().getActivity());
		battleSituationAdapter = new BattleSituationAdapter(GameMain.getInstance().getActivity());
		myBattleSituationAdapter = new BattleSituationAdapter(GameMain.getInstance().getActivity());
		
		season = KillBossUtil.getSeason();

		//收缩排行榜区域的宽度
		if (ClientConfig.isHighDefinitionMode() || Common.getTypes()==1)
		{
			minWidth = ClientConfig.dip2px(91f);			//最小宽度
			maxWidth = ClientConfig.dip2px(180f);			//最大宽度 
		}
		
		killBossSpread.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// One click starts a self-reposting resize toward the other bound. The direction
				// comes from isSpread, not from the click.
				handler.post(rankingSpread);
		}
		});
		
		killBossHelp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("type", 1);
				bundle.putString("viewTag", String.valueOf(R.layout.kill_boss)+"_-1");
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
			}
		});
		
		killBossClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setTeamWindow(null, false);
			}
		});

		killBossBuffImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//开始的五分钟
				if (startMinutes <= 5)
				{
					// The phase is chosen from startMinutes, which onTimeTick computes as 20 minus
					// whole minutes left. Phases are up to 5, up to 10 and up to 15 elapsed
					// minutes; past 15, no toast is shown.
					ToastMgr.getInstance().showToast(String.format("先发制人状态，每次攻击能得%1$s奖励，状态所剩时间：%2$d分%3$d秒",
							"500%", min -15, sec));
				}
				//第二个五分钟
				else if ((startMinutes > 5) && (startMinutes <= 10))
				{
					ToastMgr.getInstance().showToast(String.format("稳打稳扎状态，每次攻击能得%1$s奖励，状态所剩时间：%2$d分%3$d秒",
							"300%", min -10, sec));
				}
				//第三个五分钟
				else if ((startMinutes > 10) && (startMinutes <= 15))
				{
					ToastMgr.getInstance().showToast(String.format("余威犹在状态，每次攻击能得%1$s奖励，状态所剩时间：%2$d分%3$d秒",
							"200%", min -5, sec));
				}
			}
		});
		
		killBossReward.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Three cases in order: no boss ever loaded, the fight still running, or the
				// reward view.
				if (!isExistBoss)
				{
					ToastMgr.getInstance().showToast("目前没有任何奖励信息");
				}
				else if (isActivityTime)
				{
					ToastMgr.getInstance().showToast("请于活动结束后再来查看");
				}
				else
				{
					showKillbossRewardView();
				}
			}
		});
		
		killBossAllBattle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Switches the tab only when the matching data array exists, so a tap before any
				// data arrives leaves the current tab and list unchanged.
				if (killBossModelData.getTotalSituationModelDatas() != null)
				{
					killBossAllBattle.setBackgroundResource(R.drawable.radio_checked);
					killBossMyBattle.setBackgroundResource(R.drawable.radio_checknull);
					//选中单选，列表显示出来
					killBossAllBattleList.setVisibility(View.VISIBLE);
					killBossMyBattleList.setVisibility(View.GONE);
					
					battleSituationAdapter.setTotalSituationModelData(killBossModelData.getTotalSituationModelDatas());
					killBossAllBattleList.setAdapter(battleSituationAdapter);
				}
			}
		});
		killBossMyBattle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (killBossModelData.getMySituationModelDatas() != null)
				{
					killBossMyBattle.setBackgroundResource(R.drawable.radio_checked);
					killBossAllBattle.setBackgroundResource(R.drawable.radio_checknull);
					//选中单选，列表显示出来
					killBossMyBattleList.setVisibility(View.VISIBLE);
					killBossAllBattleList.setVisibility(View.GONE);
					myBattleSituationAdapter.setMySituatoinModelData(killBossModelData.getMySituationModelDatas());
					killBossMyBattleList.setAdapter(myBattleSituationAdapter);
				}
			}
		});
		
		killBossInspire.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isActivityTime)
				{
					ToastMgr.getInstance().showToast("活动尚未开始");
				}
				else
				{
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5606), 0);
					killBossInspireView.setVisibility(View.VISIBLE);
				}
			}
		});
		
		// Unchecking always clears the shared flag first. When a check is refused, the
		// setChecked(false) call re-enters this listener with isChecked false, which clears the
		// flag again and then repeats the activity/level toast.
		killBossAutoAttack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(!isChecked)
				{
					KillBossUtil.isAutoAttack = false;
				}
				if (!isActivityTime)
				{
					ToastMgr.getInstance().showToast("活动尚未开始");
					killBossAutoAttack.setChecked(false);
				}
				else if ((GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel() < 5) && (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 120))
				{
					ToastMgr.getInstance().showToast("需要VIP5（含）以上，或主城等级达120级才能使用该功能");
					killBossAutoAttack.setChecked(false);
				}
				else 
				{
					if (isChecked)
					{
						KillBossUtil.isAutoAttack = true;
						ToastMgr.getInstance().showToast("开启自动攻击，省略战斗过程，离开国家夙敌页面时自动停止");
					}
				}
			}
		});
		
		bossHead.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 攻击BOSS
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5601), 15601);
			}
		});
		
		killBossClearCd.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			// The price grows with clearCdTimes and stays at the last entry once the count runs
			// past the table. With a 3-entry table and clearCdTimes 5, goldSpend[2] is used.
			final int[] goldSpend = KillBossUtil.goldSpend;
				
				int gold;
				if (clearCdTimes >= goldSpend.length)
				{
					gold = goldSpend[goldSpend.length - 1];
				}
				else
				{
					gold = goldSpend[clearCdTimes];
				}
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage(String.format("将要花费%d金币来消除进攻等待时间", gold));
				// The request goes out only on confirm. clearCdTimes is not changed here; it is
				// refreshed through setClearCdTimes or the next init.
				msgDialog.setConfirm("扣除").setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5604), 15604);
						msgDialog.close();
					}
				});
				msgDialog.showAuto();
			}
		});
		
		GameMain.getInstance().addTimeTickListener(this);


		//越南语版本缩小标题栏文字
		if(UnionSet.isVietnamVersion) {
			if (ClientConfig.isHighDefinitionMode())
			{
				((TextView) findViewById(R.id.killboss_auto)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
				((TextView) findViewById(R.id.killboss_my_zk)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
				((TextView) findViewById(R.id.killboss_qb_zk)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
			} else {
				((TextView) findViewById(R.id.killboss_auto)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
				((TextView) findViewById(R.id.killboss_my_zk)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
				((TextView) findViewById(R.id.killboss_qb_zk)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
			}
		}
	}
	
	/**
	 * Derives the activity window from server time and season, picks the boss table, fills the
	 * ranking and situation lists, and then repaints everything through setBossInfo.
	 */
	@Override
	public void init(KillBossModelData	killBossModelData)
	{
		long currentTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		
		this.killBossModelData = killBossModelData;
		// season 0 and 1 schedule the next start 2 days or 1 day after today's 21:00, and mark the
		// next boss as the NanMan one. season 2 starts today at 21:00 and is NanMan before 05:00
		// or from 21:00 on. Any other season value starts today at 21:00, or two days later before
		// 05:00.
		if (season == 0)		// 下次活动为两天后的21:00
		{
			startTimestamp = getTimestamp() +2*60*60*24;
			nextActivityName = "南蛮入侵";
			isNanManActivity = false;
		}
		else if (season == 1)	// 下次活动为第二天的21:00
		{
			startTimestamp = getTimestamp() + 60*60*24;
			nextActivityName = "南蛮入侵";
			isNanManActivity = false;
		}
		else if (season == 2)	// 活动为当天的21:00
		{
			startTimestamp = getTimestamp();
			// 如果早上5点前， 或者 当前时间已经过了 21点  就是南蛮入侵
			if(isLessFiveOlock() || currentTime >= startTimestamp)
				isNanManActivity = true;
		}
		else
		{
			if(isLessFiveOlock()) {
				startTimestamp = getTimestamp()+60*60*24*2;
				isNanManActivity = false;
			}
			else
				startTimestamp = getTimestamp();

			// In the last branch the boss type follows the clock. Before the start time it is
			// NanMan; otherwise it is HuangJin, which includes the case where a before-05:00 start
			// was pushed two days ahead.
			if(currentTime < startTimestamp)	// 21 前
				isNanManActivity = true;
			else								// 21 之后
			   	isNanManActivity = false;
		}
		Log.i("gaga","current:" + currentTime + "start:" +startTimestamp);
		// The fight lasts 20 minutes. isDuringActivity includes both ends, so, for example, start
		// 75600 gives end 76800.
		endTimestamp = startTimestamp + 20*60;
		
		attackCd = killBossModelData.getAttackCd();
		int bossId = killBossModelData.getBossId();
		// A bossId of -1 means no boss data. All list and rank setup is skipped, and isExistBoss
		// goes false, which setBossInfo and the tick handlers read.
		if (bossId != -1)
		{
			BossRaw bossRaw;
			if(isNanManActivity)
				bossRaw = NanManBossRawDataMgr.getInstance().getData(bossId);
			else
				bossRaw = HuangJinBossRawDataMgr.getInstance().getData(bossId);

			soldierNum = killBossModelData.getMaxSoldierNumber();
			rankingAdapter.setKingTotalSodierNum(soldierNum);
			rankingAdapter.setRankingListModelData(killBossModelData.getRankingListModelDatas());
			killBossRankingList.setAdapter(rankingAdapter);
			
			battleSituationAdapter.setBossName(bossRaw.getName());
			myBattleSituationAdapter.setBossName(bossRaw.getName());

			// Refreshes only the tab that is currently visible. The other adapter keeps its older
			// data until its tab is tapped.
			if (killBossMyBattleList.getVisibility() == View.VISIBLE)
			{
				myBattleSituationAdapter.setMySituatoinModelData(killBossModelData.getMySituationModelDatas());
				killBossMyBattleList.setAdapter(myBattleSituationAdapter);
			}
			else
			{
				battleSituationAdapter.setTotalSituationModelData(killBossModelData.getTotalSituationModelDatas());
				killBossAllBattleList.setAdapter(battleSituationAdapter);
			}
			
			if (killBossModelData.getMyTotalDamage() != -1)
			{
				// getMyRank()+1 is evaluated as int addition before the string join, so a
				// zero-based rank of 0 is shown as "1.name".
				killBossSelfRank.setText(killBossModelData.getMyRank() + 1 + "." + GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName());
				// The float cast keeps the fraction. For example, damage 250 of 1000 soldiers
				// passes 0.25 to getPercent.
				killBossSelfTotalHurt.setText(killBossModelData.getMyTotalDamage() + "(" + KillBossUtil.getPercent((float)killBossModelData.getMyTotalDamage()/soldierNum) + ")");
			}
		}
		else
		{
			isExistBoss = false;
		}
		clearCdTimes = killBossModelData.getClearCdTime();
		setBossInfo(killBossModelData);
		
	}
	
	/**
	 * <pre>设置BOSS的各种信息</pre>
	 * @param killBossModelData
	 **/
	private void setBossInfo(KillBossModelData killBossModelData)
	{
		// Repaints the boss panel from a snapshot. It covers the remaining-soldier bar, the boss
		// look, attacker names, the shake animation and the state text, and it starts the walking
		// figures once during a live fight.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) killBossSurplusThumb.getLayoutParams();
		
		// 没有BOSS且不在活动中
		if (!isExistBoss && !isActivityTime)
		{
			layoutParams.width = 0;
			killBossSurplusThumb.setLayoutParams(layoutParams);
			killBossSurplusCurrent.setText("0/0");
			killBossLeftTime.setText("");
		}
		else		
		{
			BossRaw bossRaw;
			if(isNanManActivity)
				bossRaw = NanManBossRawDataMgr.getInstance().getData(killBossModelData.getBossId());
			else
				bossRaw = HuangJinBossRawDataMgr.getInstance().getData(killBossModelData.getBossId());
			
			// The remaining share of soldiers scales the thumb against the parent's current width.
			// Max 1000 with total damage 250 gives 0.75 of the parent width and the text 750/1000.
			float  currentPersent = (float)(killBossModelData.getMaxSoldierNumber() - killBossModelData.getAllTotalDamage())/killBossModelData.getMaxSoldierNumber();
			layoutParams.width = (int) (killBossSurplusParent.getWidth()*currentPersent);
			killBossSurplusThumb.setLayoutParams(layoutParams);
			killBossSurplusCurrent.setText(killBossModelData.getMaxSoldierNumber() - killBossModelData.getAllTotalDamage() + "/" + killBossModelData.getMaxSoldierNumber());
			killBossSurplusCurrent.setTextColor(Color.RED);
			bossName.setText(bossRaw.getName());
			bossLevel.setText("Lv:"+bossRaw.getLevel());

			// The boss look is chosen by comparing the raw boss name against one fixed name. Any
			// other name gets the second boss's art.
			if (bossRaw.getName().equals("蛮王孟获"))
			{
				bossHead.setBackgroundResource(R.drawable.nanman_boss);
				killBossPlayer.setBackgroundResource(R.drawable.killboss_nanman_player);
				startKillBossPlayerAnim();
			}
			else 
			{
				bossHead.setBackgroundResource(R.drawable.huangjin_boss);
				killBossPlayer.setBackgroundResource(R.drawable.killboss_huangjin_player);
				startKillBossPlayerAnim();
			}
			
			killBossInspireContent.setText(String.format("鼓舞总层数:%s", killBossModelData.getTotalLayer() +"/50"));
			
			int bossState = killBossModelData.getDamageState();
			
			// Builds up to 18 distinct non-self attacker names in their order in the situation
			// list. The cap matches the 18 name labels after index 0.
			attackPlayerNames.clear();
			String playerSelfName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
			if (killBossModelData.getTotalSituationModelDatas() != null)
			{
				int situationNums = killBossModelData.getTotalSituationModelDatas().length;
				if (situationNums > 0)
				{
					//最多展示18个攻击玩家的名字
					int count = 0;
					for (int i = 0; i < situationNums; i++)
					{	
						String nickName = killBossModelData.getTotalSituationModelDatas()[i].getAttackName();
						
						if (!nickName.equals(playerSelfName))
						{
							if (!attackPlayerNames.contains(nickName))
							{
								attackPlayerNames.add(nickName);
								count++;
								if (count == 18)
								{
									break;
								}
							}
						}
					}
					
					for(int i = 0; i < attackPlayerNames.size(); i++)
					{
						playerNames[i+1].setText(attackPlayerNames.get(i));
					}
				}
				// 自己的名字
				killBossSelfName.setText(playerSelfName);
			}
			if (isDuringActivity(GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) && !isKilledBoss) // 活动进行中 
			{
				killBossNoSpecialEffectParent.setVisibility(View.VISIBLE);
				// Once total damage reaches max soldiers, isKilledBoss latches true. The walking
				// figures and the live branch then stop for the rest of this view's life.
				if (killBossModelData.getAllTotalDamage() >= killBossModelData.getMaxSoldierNumber())	// BOSS的血已打完
				{
					isKilledBoss = true;
					bossStateTips.setText("");
					bossStateTipsBorder.setText("");
					killBossNoSpecialEffectParent.setVisibility(View.INVISIBLE);
					Log.i("hh", "killedboss");
				}
				else		// BOSS还有血
				{
					// The walker source list holds up to 7 non-self entries, duplicates allowed,
					// one per playerParents slot. It is rebuilt on every refresh, which is why
					// startAnim checks lastNum against its size.
					list = new ArrayList<TotalSituationModelData>();	
					if(killBossModelData != null && killBossModelData.getTotalSituationModelDatas() != null)
					{
					    //最多几个兵从屏幕中走上走下
						int count = 0; 
						//最多7个
						for (int i = 0; i < killBossModelData.getTotalSituationModelDatas().length; i++)
						{
							TotalSituationModelData totalSituationModelData = killBossModelData.getTotalSituationModelDatas()[i];
							//不能是自己
							if (!totalSituationModelData.getAttackName().equals(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName()))
							{
								list.add(totalSituationModelData);
								count++;
							}
							if (count == 7)
							{
								break;
							}
						}
					}

					// isGenerateAnim keeps repeated refreshes from starting a second walker timer.
					// It is set only once a walker is actually started.
					if (!isGenerateAnim)
					{
						handler.post(new Runnable() {
							
							@Override
							public void run() {
								if(list.size() > 0)
								{
									randomGenerateSodier();
									isGenerateAnim = true;
								}
							}
						});
					}
					
					// bossState indexes the 8 state animations directly, while the text tables
					// below are read at bossState - 1. So state 0 plays the first animation and
					// shows no state text.
					bossHeadAnim.setBackgroundResource(bossHeadBgResources[bossState]);
					// 抖动效果
					bossAnimationDrawable = (AnimationDrawable) bossHeadAnim.getBackground();
					if(bossAnimationDrawable.isRunning()) 
						bossAnimationDrawable.stop();
					bossAnimationDrawable.start();

					if (bossState > 0)
					{
						bossStateTips.setText(Html.fromHtml(String.format("%1$s被%2$s攻打至%3$s<br>受到伤害增加%4$s", bossName.getText().toString(), killBossModelData.getStatePlayer(), KillBossUtil.bossStateContent[bossState - 1], KillBossUtil.bossHurtPercent[bossState - 1] + "%")));
						bossStateTipsBorder.setText(Html.fromHtml(String.format("%1$s被%2$s攻打至%3$s<br>受到伤害增加%4$s", bossName.getText().toString(), killBossModelData.getStatePlayer(), KillBossUtil.bossStateContent[bossState - 1], KillBossUtil.bossHurtPercent[bossState - 1] + "%")));
					}
				}
			} 
			else
			{
				// Outside the live window the inspire layers read 0/50 and the inspire button is
				// greyed.
				killBossLeftTime.setText("已结束");
				killBossInspireContent.setText(String.format("鼓舞总层数:%s", "0/50"));
				killBossInspire.getBackground().setColorFilter(colorFilter);
			}
		}
	}
	
	/**
	 * Opens the reward window with the current boss id, the max soldier count and the next
	 * activity name, so init must have run first.
	 */
	private void showKillbossRewardView()
	{
		KillBossRewardView killBossRewardView = (KillBossRewardView) inflater.inflate(R.layout.kill_boss_reward, null);
		killBossRewardView.setBossId(killBossModelData.getBossId());
		killBossRewardView.setMaxSoldierNumber(killBossModelData.getMaxSoldierNumber());
		killBossRewardView.setNextActivityName(nextActivityName);
		GameMain.getInstance().getGameStage().setMainWindow(killBossRewardView, true);
	}
	
	/**
	 * <pre>小人跑动的动画</pre>
	 **/
	private void startKillBossPlayerAnim()
	{
		// All 19 figures, self included, get the same frame animation. A running one is stopped
		// first so that start() restarts it.
		for (int i  = 0; i < 19; i++)
		{
			players[i].setBackgroundResource(R.anim.killboss_player_anim);
			// 动画效果
			AnimationDrawable animationDrawable = (AnimationDrawable) players[i].getBackground();
			if(animationDrawable.isRunning()) 
				animationDrawable.stop();
			animationDrawable.start();
		}
	}
	
	/**
	 * Returns today's 21:00:00 as epoch seconds. The date is taken from server time, and the hour
	 * is set on a Calendar in the same default time zone that SimpleDateFormat used.
	 */
	private int getTimestamp()
	{
		Calendar cal = Calendar.getInstance();
		Date date = new Date(GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime() * 1000L);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String[] currentDate = dateFormat.format(date).split("-");
		cal.set(Integer.parseInt(currentDate[0]), Integer.parseInt(currentDate[1]) - 1, Integer.parseInt(currentDate[2]));
		cal.set(Calendar.HOUR_OF_DAY, 21);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return (int) (cal.getTimeInMillis()/1000);
	}

	/**
	 * True when the server time, read as a local clock hour, is before 05:00.
	 */
	private boolean isLessFiveOlock()
	{
		Date date = new Date(GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime() * 1000L);
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		String hour =  dateFormat.format(date).split(":")[0];
		Log.i("haha", "hour:" +hour);
		if(Integer.parseInt(hour) < 5)
			return true;
		return	false;
	}

	/**
	 * Runs on each server-time tick and picks one of three states. A start still ahead gives the
	 * countdown; inside the window with the boss alive gives the fight; otherwise the activity is
	 * over.
	 */
	@Override
	public void onTimeTick(long currentServerTime)
	{
		long time = (startTimestamp - currentServerTime);
		Log.i("haha", "startTime:" + startTimestamp+ " current:" + currentServerTime);
		if (time <= 0)						// 时间到了， 则显示boss活动状态
		{
			if(isDuringActivity(currentServerTime) && !isKilledBoss)	// 活动中
			{
				isAutoRewardsViewOpen = true;
				
				// While attackCd is in the future the remaining seconds are shown along with the
				// clear-CD button. Once it has passed, attacking is offered, and with auto-attack
				// on an attack request is sent on each such tick.
				if (!isKilledBoss)
				{
					long cdTime = (attackCd - currentServerTime);
					if (cdTime >= 0)		// 进攻等待的冷却时间
					{
						killBossStateTips.setText(String.format("攻击等待时间：%d秒", cdTime));
						killBossStateTipsBorder.setText(String.format("攻击等待时间：%d秒", cdTime));
						
						// 有CD就要显示清除CD按钮
						killBossClearCd.setVisibility(View.VISIBLE);
					}
					else					// 冷却时间已过
					{
						killBossStateTips.setText("可发起攻击");
						killBossStateTipsBorder.setText("可发起攻击");
						
						killBossClearCd.setVisibility(View.GONE);
						
						//自动攻击打开时，CD结束则申请攻击BOSS
						if (killBossAutoAttack.isChecked())
						{
							ToastMgr.getInstance().showToast("已攻击国家夙敌一次");
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5601), 15601);
						}
				}
				// Arithmetic example: 870 seconds left gives min 14, sec 30 and startMinutes 6.
				// That falls in the second phase, so buffer2 is shown and the clock reads 14:30.
				isActivityTime = true;
				
				//游戏活动剩余结束时间
				int activityLeftTime = (int) (endTimestamp - currentServerTime);
				min = activityLeftTime / 60;
				sec = activityLeftTime - min * 60;
				startMinutes = 20 - min;		//活动开始的分钟
				String minText;
				String secText;
				// 分
				if (min <= 9)
				{
					minText = "0" + min;
				}
				else 
				{
					minText = String.valueOf(min);
				}
				// 秒
				if (sec <= 9)
				{
					secText = "0" + sec;
				}
				else
				{
					secText=  String.valueOf(sec);
				}
				
				killBossLeftTime.setText("剩余时间：" + minText + ":" + secText);
				
				killBossTimeTips.setText("");
				killBossTimeTipsBorder.setText("");
				bossHead.setClickable(true);
				killBossInspire.getBackground().setColorFilter(null);
				
				//添加出攻击buffer的判断
				killBossBuffImage.setVisibility(View.VISIBLE);
				if (startMinutes <= 5)
				{
					killBossBuffImage.setBackgroundResource(R.drawable.kill_boss_buffer3);
					Log.i("hh", "startMinutes:" + startMinutes);
				}
				else if ((startMinutes > 5) && (startMinutes <= 10))
				{
					killBossBuffImage.setBackgroundResource(R.drawable.kill_boss_buffer2);
					Log.i("hh", "startMinutes:" + startMinutes);
				}
				else if ((startMinutes > 10) && (startMinutes <= 15))
				{
					killBossBuffImage.setBackgroundResource(R.drawable.kill_boss_buffer1);
					Log.i("hh", "startMinutes:" + startMinutes);
				}
				else
				{
					killBossBuffImage.setBackgroundResource(0);
				}
				
				// During the fight, every 15th tick asks the server for fresh data with message
				// 5600.
				counter ++;
				
				//每15次计时向服务端请求一次数据
				if (counter == 15)
				{
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5600), 0);
					counter = 0;
				}
				}
			} 
			else  						// 错过本次活动或活动结束
			{
				// Ended or missed state. Only seasons 2 and 3 move startTimestamp forward; for
				// other seasons it stays in the past, so later ticks keep landing here.
				isActivityTime = false;
				// 活动结束后 隐藏功能按钮
				killBossNoSpecialEffectParent.setVisibility(View.INVISIBLE);
				Log.i("hh", "time is over");
				if(isExistBoss)
				{
					killBossLeftTime.setText("已结束");
					killBossBuffImage.setVisibility(View.GONE);
					if(killBossAutoAttack.isChecked())
						killBossAutoAttack.setChecked(false);
				}
				// Season 2 moves the next start one day ahead and season 3 moves it three days
				// ahead. isSameDay then stops the countdown branch from overwriting the
				// nextActivityName set here.
				if (season == 2)
				{
					startTimestamp += 60*60*24;
					isSameDay = true;
					nextActivityName = "黄巾再起";
					
					if(isExistBoss)
					{
						killBossStateTips.setText("南蛮入侵已结束");
						killBossStateTipsBorder.setText("南蛮入侵已结束");
					}
					else
					{
						bossHead.setBackgroundResource(R.drawable.huangjin_boss);
					}
					killBossClearCd.setVisibility(View.GONE);
					// 停止抖动
					if (bossAnimationDrawable != null && bossAnimationDrawable.isRunning()) 
					{
						bossAnimationDrawable.stop();
						bossHeadAnim.setBackgroundResource(0);
					}
				}
				else if (season == 3)
				{
					startTimestamp += 3 * 60*60*24;
					isSameDay = true;
					nextActivityName = "南蛮入侵";
					
					if(isExistBoss)
					{
						killBossStateTips.setText("黄巾再起已结束");
						killBossStateTipsBorder.setText("黄巾再起已结束");
					}
					else
					{
						bossHead.setBackgroundResource(R.drawable.nanman_boss);
					}
					killBossClearCd.setVisibility(View.GONE);
					
					if (bossAnimationDrawable != null && bossAnimationDrawable.isRunning()) 
					{
						bossAnimationDrawable.stop();
						bossHeadAnim.setBackgroundResource(0);
					}
				}
				bossHead.setClickable(false);
				killBossInspire.getBackground().setColorFilter(colorFilter);
				
				if(killBossInspireView.getVisibility() == View.VISIBLE)
					killBossInspireView.setVisibility(View.GONE);
			}
		} 
		else			// 活动尚未开始
		{
			
			// Converts the seconds left into days, hours, minutes and seconds. For example, 90061
			// seconds gives 1 day, 1 hour, 1 minute and 1 second, shown as 1, 01, 01, 01.
			isActivityTime = false;
			time *= 1000;
			long day = time / (1000*60*60*24);
			long hour = time / (1000*60*60) - day*24;
			long m = time / (1000*60) - day*24*60 - hour*60;
			long s = time / 1000 - day*24*60*60 - hour*60*60 - m*60;
			
			String hourText;
			String minText;
			String secText;
			// 时
			if (hour <= 9)
			{
				hourText = "0" + hour;
			}
			else 
			{
				hourText = String.valueOf(hour);
			}
			// 分
			if (m <= 9)
			{
				minText = "0" + m;
			}
			else 
			{
				minText = String.valueOf(m);
			}
			// 秒
			if (s <= 9)
			{
				secText = "0" + s;
			}
			else
			{
				secText=  String.valueOf(s);
			}
			// On the first countdown after opening, isSameDay is still false, so the upcoming boss
			// name and head art are set from the season.
			if (season == 2)			//	第一个活动是南蛮入侵
			{
				if(!isSameDay)
				{
					nextActivityName = "南蛮入侵";
					if (isExistBoss) 
					{
						killBossStateTips.setText("黄巾再起已结束");
						killBossStateTipsBorder.setText("黄巾再起已结束");
					}
					else
					{
						bossHead.setBackgroundResource(R.drawable.nanman_boss);
					}
				}
			}
			else if (season == 3) 		// 第一个活动是黄巾再起
			{
				if(!isSameDay)
				{
					nextActivityName = "黄巾再起";
					if (isExistBoss) 
					{
						killBossStateTips.setText("南蛮入侵已结束");
						killBossStateTipsBorder.setText("南蛮入侵已结束");
					}
					else
					{
						bossHead.setBackgroundResource(R.drawable.huangjin_boss);
					}
				}
			}
			bossStateTips.setText("");
			bossStateTipsBorder.setText("");
			killBossTimeTips.setText(Html.fromHtml(String.format("离%1$s还有<br>%2$d天%3$s小时%4$s分%5$s秒", nextActivityName, day, hourText, minText, secText)));
			killBossTimeTipsBorder.setText(Html.fromHtml(String.format("离%1$s还有<br>%2$d天%3$s小时%4$s分%5$s秒", nextActivityName, day, hourText, minText, secText)));
			bossHead.setClickable(false);
			// 活动结束后自动打开奖励界面
			if (isAutoRewardsViewOpen)
			{
				showKillbossRewardView();
				isAutoRewardsViewOpen = false;
			}
		}
	}
	
	/**
	 * <pre>判断当前时间是否在活动时间内</pre>
	 * @param currentServerTime ：当前时间
	 * @return boolean :true—在活动时间内，false—不在活动时间内
	 **/
	private boolean isDuringActivity(long currentServerTime)
	{
		// Both bounds are inclusive, so the window covers 1201 whole seconds.
		return currentServerTime >= startTimestamp && currentServerTime <= endTimestamp;
	}
	
	/**
	 * <pre>黄巾再起主界面</pre>
	 **/
	private KillBossInspireView killBossInspireView;					// 鼓舞界面
	private RelativeLayout killBossRankingParent;					// 排行榜
	private RelativeLayout killBossSurplusParent;					// 伤害进度条
	private RelativeLayout killBossSurplusThumb;					// 对比伤害进度条
	private TextView killBossSurplusCurrent;					// 当前伤害进度条
	private TextView bossName;					// 黄巾BOSS名字
	private TextView bossLevel;					// 黄巾BOSS当前等级
	private TextView killBossLeftTime;					// 黄巾活动时间
	private TextView killBossInspireContent;					// 鼓舞内容
	private ImageView killBossClose;					// 关闭按钮
	private ImageView killBossHelp;					// 帮助按钮
	private ImageView killBossBuffImage;
	private ImageView bossHead;					// 黄巾BOSS头像
	private ImageView bossHeadAnim;
	private ImageView killBossPlayer;					// 左下角小精灵
	private ImageView killbossBomb;

	private LinearLayout killBossPlayerParent1;
	private LinearLayout killBossPlayerParent2;
	private LinearLayout killBossPlayerParent3;
	private LinearLayout killBossPlayerParent4;
	private LinearLayout killBossPlayerParent5;
	private LinearLayout killBossPlayerParent6;
	private LinearLayout killBossPlayerParent7;
	
	private TextView killBossPlayerName;					// 名字
	private TextView killBossSelfName;					// 自己的名字
	private TextView killBossPlayerName1;					// 名字
	private TextView killBossPlayerName2;					// 名字
	private TextView killBossPlayerName3;					// 名字
	private TextView killBossPlayerName4;					// 名字
	private TextView killBossPlayerName5;					// 名字
	private TextView killBossPlayerName6;					// 名字
	private TextView killBossPlayerName7;					// 名字
	private TextView killBossPlayerName8;					// 名字
	private TextView killBossPlayerName9;					// 名字
	private TextView killBossPlayerName10;					// 名字
	private TextView killBossPlayerName11;					// 名字
	private TextView killBossPlayerName12;					// 名字
	private TextView killBossPlayerName13;					// 名字
	private TextView killBossPlayerName14;					// 名字
	private TextView killBossPlayerName15;					// 名字
	private TextView killBossPlayerName16;					// 名字
	private TextView killBossPlayerName17;					// 名字
	private TextView killBossPlayerName18;					// 名字
	
	private ImageView killBossSelfPlayer;					// 小精灵
	private ImageView killBossPlayer1;					// 小精灵
	private ImageView killBossPlayer2;					// 小精灵
	private ImageView killBossPlayer3;					// 小精灵
	private ImageView killBossPlayer4;					// 小精灵
	private ImageView killBossPlayer5;					// 小精灵
	private ImageView killBossPlayer6;					// 小精灵
	private ImageView killBossPlayer7;					// 小精灵
	private ImageView killBossPlayer8;					// 小精灵
	private ImageView killBossPlayer9;					// 小精灵
	private ImageView killBossPlayer10;					// 小精灵
	private ImageView killBossPlayer11;					// 小精灵
	private ImageView killBossPlayer12;					// 小精灵
	private ImageView killBossPlayer13;					// 小精灵
	private ImageView killBossPlayer14;					// 小精灵
	private ImageView killBossPlayer15;					// 小精灵
	private ImageView killBossPlayer16;					// 小精灵
	private ImageView killBossPlayer17;					// 小精灵
	private ImageView killBossPlayer18;					// 小精灵
	
	//攻击状态显示层
	private TextView killBossStateTips;					// 活动时间提示---攻击状态
	private TextView killBossStateTipsBorder;
	private ImageView killBossClearCd;					//清除CD时间
	
	//活动开始时间--进攻BOSS
	private TextView killBossTimeTips;					// 活动时间提示---活动开始时间
	private TextView killBossTimeTipsBorder;
	
	private TextView bossStateTips;					// BOSS状态提示
	private TextView bossStateTipsBorder;					// BOSS状态提示
	
	private ListView killBossRankingList;					// 排行榜中的排行
	private ImageView killBossSpread;					// 伸缩按钮
	private TextView killBossSelfRank;					// 自己的排名
	private TextView killBossSelfTotalHurt;					// 自己在BOSS身上的伤害
	
	private LinearLayout bossHurtValueParent;
	private ImageView bossHurtValue;
	
	private ImageView killBossReward;					// 黄巾战况， 奖励
	private ImageView killBossInspire;					// 黄巾战况， 鼓舞
	private ImageView killBossAllBattle;					// 黄巾战况， 全部战况
	private ImageView killBossMyBattle;					// 黄巾战况， 我的战况
	private ListView killBossAllBattleList;					// 黄巾战况， 列表
	private ListView killBossMyBattleList;					// 黄巾战况， 列表
	private CheckBox killBossAutoAttack;					// 自动攻击开关
	private LinearLayout killBossNoSpecialEffectParent;					// boss的各种状态的特效
	private CheckBox killBossNoSpecialEffect;					// 无特效
	
	/**
	 * <pre>各种全局变量</pre>
	 **/
	private RelativeLayout.LayoutParams layoutParams = null;
	private RankingAdapter rankingAdapter = null;								// 排行榜的适配器
	private BattleSituationAdapter battleSituationAdapter = null;				// 战况适配器
	private BattleSituationAdapter myBattleSituationAdapter = null;				// 我的战况适配器
	/**
	 * Holds the direction of the next resize. It flips only when a bound is reached.
	 */
	private boolean isSpread = true;											// true—展开，false—收缩
	private Handler handler = new Handler();
	private int rankingWidth = 0;												// 排行榜的width
	private int minWidth = 136;													// 排行榜最小宽度
	private int maxWidth = 270;													// 排行榜最大宽度
	private int uptimeMillis = 200;												// 伸缩时间间隔
	/**
	 * Epoch seconds. These are set in init and moved forward by onTimeTick after a season 2 or 3
	 * activity ends.
	 */
	private int startTimestamp = 0;												// 活动开始的时间戳
	private int endTimestamp = 0;												// 活动结束的时间戳
	/**
	 * Epoch seconds until the next attack is allowed, taken from the snapshot in init.
	 */
	private long attackCd;														// 攻击等待的时间戳
	private boolean isExistBoss = true;											// true——有BOSS，false—没有BOSS
	private boolean isActivityTime;												// true—活动中， false—活动结束 
	/**
	 * Set once the current activity ends, so the countdown branch leaves nextActivityName as the
	 * ended branch chose it.
	 */
	private boolean isSameDay = false;
	private LayoutInflater inflater = null;
	private ColorMatrix colorMatrix = new ColorMatrix();						// 矩阵
	private ColorMatrixColorFilter colorFilter = null;
	/**
	 * Read once from KillBossUtil in initViews and never updated afterward. Values 0 to 3 have
	 * their own branches in init and onTimeTick.
	 */
	private byte season;														// 活动的季节标志
	private int clearCdTimes = 0;												// 清除CD的次数
	private int startMinutes = 0;												// 活动开始的分钟
	private int min = 0;														// 分钟
	private int sec = 0;														// 秒数
	/**
	 * Counts fight ticks from 0 to 15 for the periodic refresh request.
	 */
	private int counter = 0;													// 计数器
	private boolean hasGeneral = false;											// true-阵型中有英雄，false-没有英雄
	/**
	 * Eight boss-state shake animations, indexed by the damage state from the snapshot.
	 */
	private int [] bossHeadBgResources = new int[]{
			R.anim.boss_state_green_anim, 
			R.anim.boss_state_light_green_anim, 
			R.anim.boss_state_yellow_anim, 
			R.anim.boss_state_orange_anim, 
			R.anim.boss_state_red_anim, 
			R.anim.boss_state_deep_red_anim, 
			R.anim.boss_state_gray_anim, 
			R.anim.boss_state_black_anim 
	};
	private LinearLayout[] playerParents = new LinearLayout[7];
	private ImageView[] players = new ImageView[19];
	private TextView[] playerNames = new TextView[19];
	private ArrayList<String> attackPlayerNames = new ArrayList<String>();
	private KillBossModelData killBossModelData = null;					// 征伐model
	private AnimationDrawable animationDrawable = null;
	private AnimationDrawable bossAnimationDrawable = null;
	private int soldierNum = 0;														// BOSS的总兵力
	private boolean isKilledBoss = false;											//杀死boss
	private boolean isNanManActivity = false;										//南蛮boss
	private MyHandler handler2 = new MyHandler();									//处理移动
	private Timer timer;
	/**
	 * Index of the last walker, used to avoid repeating the same figure and to look up its damage
	 * when it arrives. The value -1 means none yet.
	 */
	private int lastNum = -1;
	private RelativeLayout.LayoutParams layoutParams2 = null;
	/**
	 * location holds the walker's window position, location1 the boss head's, and lastLocation the
	 * walker's starting margins, which are restored on arrival.
	 */
	private int[] location = null;
	private int[] location1 = null;
	private int[] lastLocation = null;
	private LinearLayout currentSodier = null;
	/**
	 * Pixels added to the walker's margins per timer step, set to one fifth of the distance to the
	 * boss head.
	 */
	private float moveXPerSec = 0;
	private float moveYPerSec = 0;
	private ArrayList<TotalSituationModelData> list = null;
	private boolean isGenerateAnim = false;
	private boolean isAutoRewardsViewOpen = false;
	private String nextActivityName;
	/**
	 * Turns the timer's background-thread pings into startAnim calls on this handler's own looper
	 * thread.
	 */
	private class MyHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			if (msg.what == 1)
			{
				startAnim();
			}
		}
	}
	
	/**
	 * <pre>排行榜伸缩的线程方法</pre>
	 **/
	Runnable rankingSpread = new Runnable() {
		@Override
		public void run() {
			// Each run moves the ranking width 5 px toward the bound for the current direction and
			// reposts itself until the bound is passed. At that point it flips isSpread and swaps
			// the arrow image.
			layoutParams = (RelativeLayout.LayoutParams) killBossRankingParent.getLayoutParams();
			rankingWidth = layoutParams.width;
			Log.i("gaga", "width:" + rankingWidth);
			int rankingCurrentWidth;
			if (isSpread) 											// 收缩
			{
				rankingCurrentWidth = rankingWidth -5;
				if (rankingCurrentWidth <= minWidth)
				{
					isSpread = false;
					handler.removeCallbacks(rankingSpread);
					killBossSpread.setBackgroundResource(R.drawable.killboss_l2r_normal);
				}
				else 
				{
					handler.postAtTime(rankingSpread, uptimeMillis);
				}
			} 
			else  													// 伸展
			{
				rankingCurrentWidth = rankingWidth + 5;
				if (rankingCurrentWidth >= maxWidth)
				{
					isSpread = true;
					handler.removeCallbacks(rankingSpread);
					killBossSpread.setBackgroundResource(R.drawable.killboss_r2l_normal);
				}
				else 
				{
					handler.postAtTime(rankingSpread, uptimeMillis);
				}
			}
			layoutParams.width = rankingCurrentWidth;
			killBossRankingParent.setLayoutParams(layoutParams);
		}
	};

	/**
	 * 随机产生小兵出来
	 */
	private void randomGenerateSodier()
	{
		// Picks a walker index in 0..list.size()-1. When more than one entry exists it rerolls
		// until the index differs from the previous walker, for example avoiding 2 twice in a row.
		Random random = new Random();
		//随机产生一个小兵
		int index = random.nextInt(list.size());
		while ((index == lastNum) && (list.size() > 1))
		{
			index = random.nextInt(list.size());
		}
		
		lastNum = index;
		
		Log.i("hh", "index:" + index);
		location = new int[2];
		location1 = new int[2];
		lastLocation = new int[2];
		currentSodier  = playerParents[index];
		layoutParams2 = (RelativeLayout.LayoutParams) currentSodier.getLayoutParams();
		lastLocation[0] = layoutParams2.leftMargin;
		lastLocation[1] = layoutParams2.topMargin;
		currentSodier.getLocationInWindow(location);
		Log.i("hh", "left:" + location[0] + "   top:" + location[1]);
		bossHead.getLocationInWindow(location1);
		Log.i("gg", "index:" + index + " x:" + location[0] + "  y:" + location[1] + " x1:" + location1[0] + "   y1:" + location1[1]);
		Log.i("hh", "left1:" + location1[0] + "   top1:" + location1[1]);
		Log.i("hh", "left3:" + layoutParams2.leftMargin + "   top3:" + layoutParams2.topMargin);
		// 5000 ms split into 1000 ms steps gives 5 steps. Each margin step is therefore one fifth
		// of the window-coordinate distance from the figure to the boss head.
		int moveTotalTime = 5000;
		int moveIntervalTime = 1000;
		int moveTimes = moveTotalTime/moveIntervalTime;
		//这段时间内在X轴上要移动的距离
		float distanceX = location1[0] - location[0];
		//这段时间内在Y轴上要移动的距离
		float distanceY = location1[1] - location[1];
		moveXPerSec = distanceX/moveTimes;
		moveYPerSec = distanceY/moveTimes;
		// A new Timer is created for each walker. It fires every 500 ms starting immediately and
		// only sends what==1; the actual move happens in startAnim on handler2's thread.
		timer = new Timer();
        timer.schedule(new TimerTask() {
			@Override
			public void run() {
				handler2.sendEmptyMessage(1);
			}
		}, 0, 500);
        Log.i("hh", "index1:" + index + "damage:" + list.get(index).getDamage());
	}
	
	/**
	 * Advances the current walker one step. When its box overlaps the boss head, it snaps the
	 * walker back, shows the damage and optional bomb effect, and spawns the next walker while the
	 * fight is still live.
	 */
	private void startAnim()
	{
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) currentSodier.getLayoutParams();
		layoutParams.leftMargin = (int) (layoutParams.leftMargin + moveXPerSec);
		layoutParams.topMargin = (int) (layoutParams.topMargin + moveYPerSec);
		currentSodier.setLayoutParams(layoutParams);
		int[] loc = new int[2];
		currentSodier.getLocationInWindow(loc);
		Log.i("gg", "left:" + layoutParams.leftMargin + " top:" + layoutParams.topMargin + "width:" + currentSodier.getWidth() + " height:" + currentSodier.getHeight());
		// Arrival test: the boss's left edge is at or left of the walker's right edge, and the
		// boss's bottom is at or below the walker's top.
		if ((location1[0] <= loc[0] + currentSodier.getWidth()) && (location1[1] + bossHead.getHeight() >= loc[1]))
		{
			layoutParams.leftMargin = lastLocation[0];
			layoutParams.topMargin = lastLocation[1];
			currentSodier.setLayoutParams(layoutParams);
			if (timer != null)
				timer.cancel();
			//进行伤害值的动画
			if (lastNum < list.size())
				playAnim(-list.get(lastNum).getDamage());
			if (!killBossNoSpecialEffect.isChecked())
			{
				killbossBomb.setBackgroundResource(R.anim.killboss_bomb_anim);
				// 动画效果
				AnimationDrawable animationDrawable = (AnimationDrawable) killbossBomb.getBackground();
				if(animationDrawable != null && animationDrawable.isRunning())
				{
					animationDrawable.stop();
				} 
				animationDrawable.start();
			}
			// After cancel() the field still holds the cancelled Timer, so this passes unless
			// detach has nulled it. The next walker is spawned only with the boss alive, the
			// activity running and a non-empty list.
			if (timer != null)
			{
				if (!isKilledBoss)
				{
					if (isActivityTime)
					{
						// 再次随机产生小兵
						if (list.size() > 0)
							randomGenerateSodier();
						else
							isGenerateAnim = false;
					}
				}
			}
		}
	}

	/**
	 * Renders the damage value, passed in negated by startAnim, into a bitmap from the number
	 * strip. It then floats the label 50 px upward; with a repeat count of 1 the 300 ms move plays
	 * twice.
	 */
	private void playAnim(int hurtValue)
	{
		//设置伤害值
		Bitmap numberImage = DuelResourceMrg.loadTextImage(0);
		ImgNumber imgNumber = ImgNumber.fromAssert(numberImage, hurtValue);
		Bitmap numberBitmap = imgNumber.getBitmap();
		// The source strip is recycled right after ImgNumber has built its own bitmap, so it must
		// not be used again.
		numberImage.recycle();
		bossHurtValue.setImageBitmap(numberBitmap);
		//播放动画
		bossHurtValueParent.post(new Runnable() {
			@Override
			public void run() {
				TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -50);  
				anim.setDuration(300);
				anim.setRepeatCount(1);
				anim.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
						bossHurtValueParent.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						bossHurtValueParent.setVisibility(View.GONE);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

				});
				bossHurtValueParent.startAnimation(anim);
			}
		});
	}
	@Override
	public void setClearCdTimes(int clearCdTimes)
	{
		this.clearCdTimes = clearCdTimes;
	}

	@Override
	public String getBossName()
	{
		// Returns whatever setBossInfo last wrote into the name label.
		return bossName.getText().toString();
	}

	@Override
	public void playSituationReport(String reportAddress)
	{
		//如果没有开启自动进攻
		if (!killBossAutoAttack.isChecked())
		{
			GameMain.getInstance().showWaitingPanel(-506);
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-509, reportAddress));
		}
	}
	
	@Override
	public void refreshInspireInfo(KillBossInspireModelData inspireModelData)
	{
		if(isExistBoss)
		{
			// The displayed total is king, nationwide and self layers added together. For example,
			// 10 + 20 + 5 shows "35/50".
			int totalInspirePlayers = inspireModelData.getKingInspireLayer() + inspireModelData.getNationwideInspireLayer() + inspireModelData.getSelfInspireLayer();
			killBossInspireContent.setText(String.format("鼓舞总层数:%s", totalInspirePlayers +"/50"));
		}
	}
}
