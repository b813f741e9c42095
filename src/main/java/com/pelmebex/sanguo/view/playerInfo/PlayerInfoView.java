/*
 * Drives the player's top info bar: it looks up icon and label views, fills them with values
 * pushed through the update callbacks, and turns taps into numbered messages for the main thread
 * or protocol requests to the server. Entry visibility is gated on values read from the shared
 * game model (kingdom id, game step, level, war progress), once at inflate time and again when
 * callbacks such as setAward or updateLevel fire. Flashing icons go through one helper that
 * registers each AnimationDrawable with AnimationManager by event index, so cancelImageAnim can
 * stop it later by that index. A per-player SQLite mail database seeds the mail counters, a
 * self-reposting task requests a player refresh near each half hour, and a Handler-driven runnable
 * slides the whole bar open or closed by stepping its top margin.
 */
package com.pelmebex.sanguo.view.playerInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.database.EmailDataBase;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.dailyWelfare.DailyWelfareModelData;
import com.pelmebex.sanguo.model.general.FormationModelData;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.showgirl.ShowGirlModelData;
import com.pelmebex.sanguo.model.world.City;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.rawdata.common.CityRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.VIP.Recharge.RechargeView;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;
import com.pelmebex.sanguo.view.active.ActiveEntranceView;
import com.pelmebex.sanguo.view.battleNetTeam.EntranceView;
import com.pelmebex.sanguo.view.boradcast.game.GameBoradCast;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.ActivityInfo;
import com.pelmebex.sanguo.view.newbieGuide.GuideCommonParameters;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.newbieWelfare.NewbieWelfareGiftView;
import com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon.TotalEventData;
import com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon.TwoLevViewAnimationHelp;
import com.pelmebex.sanguo.view.playerInfo.onlineReward.OnlineRewardConstant;
import com.pelmebex.sanguo.view.quest.rechargepresent.RechargePresentParams;
import com.pelmebex.sanguo.view.ranklist.Help;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;
import com.pelmebex.sanguo.view.userdefinedgiftbag.UserDefineGiftBagView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 玩家信息
 */
public class PlayerInfoView extends GameViewBase<IPlayerInfoView> implements
		IPlayerInfoView, GestureDetector.OnGestureListener, TimeTickTask.TimeTickListener,
		ViewTreeObserver.OnPreDrawListener {

	/**
	 * Layout-inflation constructor; every child lookup waits for onFinishInflate, because the
	 * children are not yet attached when this runs.
	 */
	public PlayerInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Built in onFinishInflate with this view as its listener; of the gesture callbacks below,
	 * only onDown returns true.
	 */
	private GestureDetector detector = null;
	/**
	 * Target state of the last PackUpLayout call, true only for open == 1; TaskOpen writes it back
	 * through editState when the slide reaches its end.
	 */
	private boolean Isopen = false;
	/**
	 * True from the start of PackUpLayout until the margin reaches its target, or cleared at once
	 * when no movement is needed.
	 */
	private boolean Runing = false;
	private ImageView player_season = null;
	private RelativeLayout packlayout = null;
	private RelativeLayout player_ivBackGround = null;
	private RelativeLayout layoutPuckup = null;
	/**
	 * Button for buying one junling; RefreshVip shows it only from VIP level 4 up.
	 */
	private ImageView ivBuyjunlin = null;

	private ImageView emailButton = null;

	private ImageView userDefineGiftBagIcon = null;
	
	private ImageView totalActivityIcon = null;
	
	private ImageView playerAchievement = null;

	/**
	 * Container of the 宝罐开奖 entrance. Its tag is set on the first tap and then stops showImage(24,
	 * true) from starting the flash again.
	 */
	private View crash_box_layout	=	null;
	private RelativeLayout newbieWelfare_layout = null;
	
	private TextView player_userDefineNamePart1 = null;
	private TextView player_userDefineNamePart1Back = null;
	private TextView player_userDefineNamePart2 = null;
	private TextView player_userDefineNamePart2Back = null;
	
	/**
	 * Target city raw id chosen by setAttackCountry; it keeps -1, or the previous pick, when the
	 * kingdom id matches no case there.
	 */
	private int cityId	=	-1;

	/**
	 * Caches the VIP level in myVipLevel, which buyJunling uses as its index into the maxlimit
	 * table, so buyJunling sees the level read at the last gold update. Example: level 3 hides the
	 * buy button and level 4 shows it.
	 */
	private void RefreshVip() {

		myVipLevel = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getVipLevel();

		ivBuyjunlin.setVisibility(myVipLevel >= 4 ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * 设置排行名称 0=>充值排行 1=>消费排行
	 * The bar's layout has no rank-list labels (the events hub names the rank list), so the label
	 * fields stay null and only the rank list's texts in Help are set.
	 *
	 * @param rankingType
	 */
	public void setRanklistName(int rankingType) {

		// The static Help strings are global, so the last call decides the texts any rank list
		// reads afterwards; a type other than 0 or 1 leaves everything as it was.
		switch (rankingType) {
		case 0:
			if (playinfo_ranklist != null) {
				playinfo_ranklist.setText("充值排行");
				playinfo_ranklist_after.setText("充值排行");
			}
			Help.recharge = "单服充值金币排行";
			Help.awardlist = "充值";
			break;
		case 1:
			if (playinfo_ranklist != null) {
				playinfo_ranklist.setText("消费排行");
				playinfo_ranklist_after.setText("消费排行");
			}
			Help.recharge = "单服消费金币排行";
			Help.awardlist = "消费";
			break;
		default:
			break;
		}
	}

	/**
	 * Set when buyJunling shows the price dialog and cleared by either dialog button;
	 * refreshJunlingBuyPrice rewrites the dialog text only while this is true.
	 */
	private boolean isOpenBuyJunlingDialog = false;

	/**
	 * Registers for onTimeTick only while attached; onDetachedFromWindow removes the same
	 * listener, so the two calls must stay paired or ticks would reach a detached view.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);

		Log.i("PlayerInfoView", "消毁了。。。");
	}

	private ActiveEntranceView _activeEntranceView;

	/**
	 * Wires the whole bar once the layout is inflated. initIconName must run first, because the
	 * visibility gates below use label fields (achievement, activity, second page, attack country)
	 * that only it assigns. The gates read the game model just once here; the controller
	 * re-applies them later through setAward, updateLevel and showAchievementEntrance.
	 */
	@Override
	public void onFinishInflate() {
		// playerinfoview init
		// 获取图标名字
		initIconName();
		
		userDefineGiftBagIcon = (ImageView)findViewById(R.id.player_userDefineGiftBag);
		// Stays hidden until showImage(13 or 21, true) or a flash request for 13, 20 or 21 makes
		// it visible.
		userDefineGiftBagIcon.setVisibility(View.INVISIBLE);
		player_ivBackGround = (RelativeLayout) findViewById(R.id.player_ivBackGroundhelp);
		player_ivBackGround.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Taps on the background post message -3900 to the main thread with a Bundle whose
				// "type" is 22.
				Bundle bundle = new Bundle();
				bundle.putInt("type", 22);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900,bundle));
			}
		});
		
		totalActivityIcon	=	(ImageView)findViewById(R.id.player_btn_totalActivity);
		playerAchievement	=	(ImageView)findViewById(R.id.player_achievement);
		
		crash_box_layout	=	findViewById(R.id.playerinfo_crash_box_layout);
		
		//如若国家ID不为-1，则开放成就入口和相应的图标，若为-1则不开放
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId() !=-1)
		{
			playerAchievement.setVisibility(View.VISIBLE);
			player_achievementName.setVisibility(View.VISIBLE);
			player_achievementNameBack.setVisibility(View.VISIBLE);
		}

		newbieWelfare_layout	=	(RelativeLayout)findViewById(R.id.playerinfo_newbie_welfare_layout);
		
		player_firstCharge = (ImageView) findViewById(R.id.player_firstCharge);
		
		emailButton = (ImageView) findViewById(R.id.player_iv_email);

		packlayout = (RelativeLayout) findViewById(R.id.player_layout_all);

		player_season = (ImageView) findViewById(R.id.player_iv_season);

		ivBuyjunlin = (ImageView) findViewById(R.id.playinfo_iv_junlinbuy);

		noticeButton = (ImageView) findViewById(R.id.notice);
		emailNumTV = (TextView)findViewById(R.id.player_tv_emailNum);
		secondPageIcon = (ImageView)findViewById(R.id.player_secondPageIcon);
		battleNetTeamEntranceView = (EntranceView)findViewById(R.id.playerInfoView_battleNetTeamEncranceView);
		
		player_userDefineNamePart1 = (TextView)findViewById(R.id.player_userDefineNamePart1);
		player_userDefineNamePart1Back = (TextView)findViewById(R.id.player_userDefineNamePart1Back);
		player_userDefineNamePart2 = (TextView)findViewById(R.id.player_userDefineNamePart2);
		player_userDefineNamePart2Back = (TextView)findViewById(R.id.player_userDefineNamePart2Back);
		
		playinfo_fightingnum = (FlickerText)findViewById(R.id.player_tv_fightingnum);
		playinfo_fightingnum.setVisibility(View.GONE);
		layoutPuckup = (RelativeLayout) findViewById(R.id.target_packup_Layout);
		
		// Seeds the cached counters that update_emailNum type 0 adjusts by deltas; email_read_num
		// starts as the number of rows whose is_readed is 0.
		email_read_num = select_isReadNum();
		email_all_num = select_eamilAllNum();
		
		//游戏进度达到1000后，活动入口才出现
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >=1000)
		{
			totalActivityIcon.setVisibility(View.VISIBLE);
			totalActivityNamePart.setVisibility(View.VISIBLE);
			totalActivityNamePartBack.setVisibility(View.VISIBLE);
			secondPageIcon.setVisibility(View.VISIBLE);
			player_secondPageIconName.setVisibility(View.VISIBLE);
			player_secondPageIconNameBack.setVisibility(View.VISIBLE);
			// Even past game step 1000 the activity entrance stays hidden while
			// TotalEventData.noticeList is empty; the second-page icon and its labels ignore that
			// check.
			if(TotalEventData.noticeList.size() <=0)
			{
				totalActivityIcon.setVisibility(View.GONE);
				totalActivityNamePart.setVisibility(View.GONE);
				totalActivityNamePartBack.setVisibility(View.GONE);
			}
		}
		else
		{
			totalActivityIcon.setVisibility(View.GONE);
			totalActivityNamePart.setVisibility(View.GONE);
			totalActivityNamePartBack.setVisibility(View.GONE);
			secondPageIcon.setVisibility(View.GONE);
			player_secondPageIconName.setVisibility(View.GONE);
			player_secondPageIconNameBack.setVisibility(View.GONE);
		}

		//玩家级别达到21，才显示攻打敌国按钮
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 21){
			attackCountryPageIcon.setVisibility(View.VISIBLE);
			attackCountName.setVisibility(View.VISIBLE);
			attackCountNameBack.setVisibility(View.VISIBLE);
		}else{
			attackCountryPageIcon.setVisibility(View.GONE);
			attackCountName.setVisibility(View.GONE);
			attackCountNameBack.setVisibility(View.GONE);
		}
		if(Log.enable) Log.i("email_check", " select_eamilAllNum()中查得的值:"+select_eamilAllNum());
		// The counter text is filled here, but the counter view itself is set INVISIBLE at the end
		// of this method.
		emailNumTV.setText(select_isReadNum()+"/"+select_eamilAllNum());
		// Chooses the mail icon's animated or normal state from the read flag of the first mail
		// row.
		select_id_isRead();

		detector = new GestureDetector(PlayerInfoView.this);

		// Today's local midnight in epoch seconds, computed by getTimestamp.
		timestamp = getTimestamp();
		
		secondPageIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// The second-page icon only posts message -215 to the main thread.
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-215));
			}
		});
		attackCountryPageIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData();
				// Sends protocol 900 paired with 10900, raises
				// GuideCommonParameters.showAttackCountry, then sends protocol 5800 paired with
				// 15800, in that order.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(900),10900);
				GuideCommonParameters.showAttackCountry = true;
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5800),15800);		
			}
		});
		
		/*************************打开邮件(发送接收邮件协议)*************************************/
		emailButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Posts -1101 locally, requests the mail list from the server through the
				// waiting-check send, and resets the mail icon to its normal image through
				// receive_email(false).
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1101));
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1400), 11400);//向服务器发送消息，请求查询邮件列表
				receive_email(false);

			}
		});
		/*************************公告*************************************/
		noticeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A paused broadcast is resumed before show is called; with no notice at all a
				// toast is shown instead.
				if (GameBoradCast.hasNotice()) {
					if (GameBoradCast.isPause()) {

						GameBoradCast.cancelPause();
					}
					GameBoradCast.show();
				} else {
					ToastMgr.getInstance().showToast("暂无新布告，敬请期待");
				}
			}
		});
		
		//运营活动
		totalActivityIcon.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0) {
				// Opens only from war progress 1020; the message carries the icon centre last
				// recorded by getTotalActivityPoint.
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 1020)
				{
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-220,
									TwoLevViewAnimationHelp.totalActivityTouchX, TwoLevViewAnimationHelp.totalActivityTouchY));
				}
			}
			
		});
		
		/*************************首充*************************************/
		player_firstCharge.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-2205));
			}
			
		});
		
		/*************************自定义礼包*************************************/
		userDefineGiftBagIcon.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				//组装界面
				UserDefineGiftBagView userDefineGiftBagView = (UserDefineGiftBagView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.user_define_gift_bag, null);
				GameMain.getInstance().getGameStage().setPopupWindow(userDefineGiftBagView, true);
			}
			
		});
		
		/*************************成就*************************************/
		playerAchievement.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				//组装查询成就界面
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(7105), 0);
			}
		});
		
		/*************************宝罐开奖*************************************/
		crash_box_layout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Tagging the layout before cancelling the flash keeps later showImage(24, true)
				// calls from restarting it; below level 31 only a toast is shown, otherwise -7800
				// is posted.
				crash_box_layout.setTag("flashMark");
				cancelImageAnim(24);
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()<31)
					ToastMgr.getInstance().showToast("主城31级开放宝罐开奖功能");
				else
				{
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-7800));
				}
			}
		});
		newbieWelfare_layout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The newbie welfare view is inflated without a parent and set as the stage's main
				// window.
				NewbieWelfareGiftView view = (NewbieWelfareGiftView) GameMain.getInstance()
						.getActivity().getLayoutInflater()
						.inflate(R.layout.newbie_welfare_gift, null);
				GameMain.getInstance().getGameStage().setMainWindow(view, true);
			}
		});
		
		playinfo_fightingnum.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tapping the fighting-number counter posts -7900.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7900));
			}
		});
		
		//游戏内年份
		long cuTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		TextView playerYear = (TextView)findViewById(R.id.player_tv_year);
		TextView playerYearAfter = (TextView)findViewById(R.id.player_tv_year_after);
		String year=Common.getGameYearName(cuTime);
		playerYear.setText(year);
		playerYearAfter.setText(year);

		player_serverHour = (TextView)findViewById(R.id.player_serverHour);
		player_serverHour_back = (TextView)findViewById(R.id.player_serverHour_back);
		TextView player_kindomTV =  (TextView)findViewById(R.id.player_kindomTV);
		TextView player_kindomTV_back =  (TextView)findViewById(R.id.player_kindomTV_back);
		player_kindomTV.setText(KindomDefine.getName(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()));
		player_kindomTV_back.setText(KindomDefine.getName(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()));
		// Each *_back or *_after TextView repeats its partner's text and is drawn with a 2 or 3 px
		// FILL_AND_STROKE fake-bold paint, which draws an outline around the partner text; the
		// same pairing is used for every label in this class.
		TextPaint tphour = player_serverHour_back.getPaint();
		tphour.setStrokeWidth(2);
		tphour.setStyle(TextPaint.Style.FILL_AND_STROKE);
		tphour.setFakeBoldText(true);
		TextPaint tpkindom = player_kindomTV_back.getPaint();
		tpkindom.setStrokeWidth(2);
		tpkindom.setStyle(TextPaint.Style.FILL_AND_STROKE);
		tpkindom.setFakeBoldText(true);
		
		TextPaint tp1 = playerYearAfter.getPaint();
		tp1.setStrokeWidth(3);
		tp1.setStyle(TextPaint.Style.FILL_AND_STROKE);
		tp1.setFakeBoldText(true);
		TextPaint tp2 = ((TextView)findViewById(R.id.player_name_after)).getPaint();
		tp2.setStrokeWidth(3);
		tp2.setStyle(TextPaint.Style.FILL_AND_STROKE);
		tp2.setFakeBoldText(true);
		TextPaint tp3 = ((TextView)findViewById(R.id.player_tv_lvafter)).getPaint();
		tp3.setStrokeWidth(3);
		tp3.setStyle(TextPaint.Style.FILL_AND_STROKE);
		tp3.setFakeBoldText(true);
		TextPaint tp4 = ((TextView)findViewById(R.id.player_tv_level_after)).getPaint();
		tp4.setStrokeWidth(3);
		tp4.setStyle(TextPaint.Style.FILL_AND_STROKE);
		tp4.setFakeBoldText(true);
		TextPaint tp5 = ((TextView)findViewById(R.id.player_tvJunlingBorder)).getPaint();
		tp5.setStrokeWidth(3);
		tp5.setStyle(TextPaint.Style.FILL_AND_STROKE);
		tp5.setFakeBoldText(true);

		//游戏内季节
		int[] array = { R.drawable.player_season0, R.drawable.player_season1,
				R.drawable.player_season2, R.drawable.player_season3 };
		// Common.getGameSeason must return 0 to 3, the size of this table; season then holds a
		// drawable id, not the season number.
		int season = array[Common.getGameSeason(cuTime)];

		if (Log.enable)
			Log.i("TIGER", "season=" + season + "/" + "yearName=" + year);

		player_season.setImageResource(season);

		player_season.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The season icon posts -2200 with 6 as its argument, while the VIP button below
				// posts -2200 without one.
				GameMain.getInstance()
						.sendMsgToMainThread(
								MessageFactory.creatMessage(
										-2200,6));
			}
		});

		// One call starts the chain of timed player refresh requests; see RefreshJunling.
		RefreshJunling();

		btnVipshow = (ImageView) findViewById(R.id.player_btn_vipshow);
		// When RechargeView.isReceiveGold is already set, the VIP button starts with the receive
		// image and its 充值 label pair hidden.
		if (RechargeView.isReceiveGold) {
			btnVipshow.setBackgroundResource(R.drawable.viprecharge_receive);
			player_vipName.setVisibility(View.INVISIBLE);
			player_vipNameBack.setVisibility(View.INVISIBLE);
		}

		// Default VIP click handler; setVipImg later replaces it with one that branches on
		// vip_bag_tag.
		btnVipshow.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				GameMain.getInstance()
						.sendMsgToMainThread(
								MessageFactory
										.creatMessage(-2200));

			}
		});

		ivBuyjunlin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				buyJunling();
			}
		});

		emailNumTV.setVisibility(View.INVISIBLE);
		
		getTotalActivityPoint();
	}
	
	/**
	 * Records the activity icon's centre in screen coordinates on every global layout pass, since
	 * this listener is never removed. Example: an icon at screen x 300 that is 80 px wide gives
	 * totalActivityTouchX 340. The values go into static fields of TwoLevViewAnimationHelp, which
	 * the activity icon's click handler reads.
	 */
	public void getTotalActivityPoint()
	{
		// 记录活动图标中心点的屏幕坐标
		ViewTreeObserver viewTreeObserver = totalActivityIcon.getViewTreeObserver();
		viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() 
		{
            @Override
            public void onGlobalLayout() 
            {
            		int[] location = new int[2];
            		totalActivityIcon.getLocationOnScreen(location);
                TwoLevViewAnimationHelp.totalActivityTouchX = location[0] + totalActivityIcon.getWidth() / 2;
                TwoLevViewAnimationHelp.totalActivityTouchY = location[1] + totalActivityIcon.getHeight() / 2;
            }
        });
	}

	/**
	 * Finds every icon label and sets its text, size and colour. The size is decided by the last
	 * matching rule: 15 px by default, 10 sp in high-definition mode, and 10 px when
	 * Common.getTypes() is 1. The food icon and food text are hidden here, and updateFood keeps
	 * the text hidden.
	 */
	private void initIconName() {
		FlickerText foodtv = (FlickerText) findViewById(R.id.playinfo_text_food);
		foodiv = (ImageView) findViewById(R.id.player_ivFood);
		foodiv.setVisibility(View.GONE);
		foodtv.setVisibility(View.GONE);
		player_mailNameBack = (TextView) findViewById(R.id.player_mailNameBack);
		player_noticeNameBack = (TextView) findViewById(R.id.player_noticeNameBack);
		totalActivityNamePart = (TextView) findViewById(R.id.player_totalActivityName);
		totalActivityNamePartBack = (TextView) findViewById(R.id.player_totalActivityNameBack);
		attackCountryPageIcon = (ImageView)findViewById(R.id.player_attackCountryPageIcon);
		attackCountName = (TextView)findViewById(R.id.player_attackCountryPageIconName);
		attackCountNameBack = (TextView)findViewById(R.id.player_attackCountryPageIconNameBack);
		player_firstChargeNameBack = (TextView) findViewById(R.id.player_firstChargeNameBack);
		player_mailName = (TextView) findViewById(R.id.player_mailName);
		player_noticeName = (TextView) findViewById(R.id.player_noticeName);
		player_firstChargeName = (TextView)findViewById(R.id.player_firstChargeName);
		player_achievementName = (TextView)findViewById(R.id.player_achievementName);
		player_achievementNameBack = (TextView)findViewById(R.id.player_achievementNameBack);
		player_secondPageIconName = (TextView)findViewById(R.id.player_secondPageIconName);
		player_secondPageIconNameBack = (TextView)findViewById(R.id.player_secondPageIconNameBack);
		player_vipName = (TextView) findViewById(R.id.player_vipName);
		player_vipNameBack = (TextView) findViewById(R.id.player_vipNameBack);
		player_vipName.setText("充值");
		player_vipNameBack.setText("充值");
		player_mailName.setText("邮件");
		player_mailNameBack.setText("邮件");
		player_noticeName.setText("布告");
		player_noticeNameBack.setText("布告");
		player_firstChargeName.setText("首充礼包");
		player_firstChargeNameBack.setText("首充礼包");
		totalActivityNamePart.setText("超值活动");
		totalActivityNamePartBack.setText("超值活动");
		player_secondPageIconName.setText("领取奖励");
		player_secondPageIconNameBack.setText("领取奖励");
		attackCountName.setText("攻打敌国");
		attackCountNameBack.setText("攻打敌国");
		player_achievementName.setText("成就");
		player_achievementNameBack.setText("成就");
		 
		playerinfo_crash_box_name	=	(TextView)findViewById(R.id.playerinfo_crash_box_name);
		playerinfo_crash_box_nameAfter	=	(TextView)findViewById(R.id.playerinfo_crash_box_nameAfter);
		playerinfo_crash_box_name.setText("宝罐开奖");
		playerinfo_crash_box_nameAfter.setText("宝罐开奖");

		playerinfo_newbie_welfare_name = (TextView)findViewById(R.id.playerinfo_newbie_welfare_name);
		playerinfo_newbie_welfare_nameAfter = (TextView)findViewById(R.id.playerinfo_newbie_welfare_nameAfter);
		playerinfo_newbie_welfare_name.setText("签到赠吕布");
		playerinfo_newbie_welfare_nameAfter.setText("签到赠吕布");

		// 修改字体大小

		player_mailName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_noticeName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_firstChargeName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_mailNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_noticeNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_firstChargeNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_achievementName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_secondPageIconName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_achievementNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		attackCountName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		attackCountNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_secondPageIconNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_vipName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		player_vipNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		totalActivityNamePart.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		totalActivityNamePartBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		playerinfo_crash_box_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		playerinfo_crash_box_nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		playerinfo_newbie_welfare_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		playerinfo_newbie_welfare_nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);

		if (ClientConfig.isHighDefinitionMode()) {// 高清
			player_vipName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_vipNameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_mailName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_noticeName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_firstChargeName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_mailNameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_noticeNameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_firstChargeNameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_achievementName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_secondPageIconName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_achievementNameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_secondPageIconNameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			attackCountName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			attackCountNameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			totalActivityNamePart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			totalActivityNamePartBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			playerinfo_crash_box_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			playerinfo_crash_box_nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			playerinfo_newbie_welfare_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			playerinfo_newbie_welfare_nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		}
		// Runs after the high-definition branch, so on a device matching both rules the 10 px size
		// wins.
		if (Common.getTypes() == 1) {
			player_vipName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_vipNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_mailName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_noticeName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_firstChargeName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_mailNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_noticeNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_firstChargeNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_achievementName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_secondPageIconName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_achievementNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_secondPageIconNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			attackCountName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			attackCountNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			totalActivityNamePart.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			totalActivityNamePartBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			playerinfo_crash_box_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			playerinfo_crash_box_nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			playerinfo_newbie_welfare_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			playerinfo_newbie_welfare_nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		}

		// 修改字体颜色文字描边
        player_vipName.setTextColor(Color.parseColor("#ffe953"));
        player_vipNameBack.setTextColor(Color.parseColor("#452512"));
	    player_vipNameBack.getPaint().setStrokeWidth(3);
	    player_vipNameBack.getPaint().setStyle(TextPaint.Style.FILL_AND_STROKE);
	    player_vipNameBack.getPaint().setFakeBoldText(true);
	    // 宝罐开奖
	    playerinfo_crash_box_name.setTextColor(Color.parseColor("#ffe953"));
		playerinfo_crash_box_nameAfter.setTextColor(Color.parseColor("#452512"));
		playerinfo_crash_box_nameAfter.getPaint().setStrokeWidth(3);
		playerinfo_crash_box_nameAfter.getPaint().setStyle(TextPaint.Style.FILL_AND_STROKE);
		playerinfo_crash_box_nameAfter.getPaint().setFakeBoldText(true);

		playerinfo_newbie_welfare_name.setTextColor(Color.parseColor("#ffe953"));
		playerinfo_newbie_welfare_nameAfter.setTextColor(Color.parseColor("#452512"));
		playerinfo_newbie_welfare_nameAfter.getPaint().setStrokeWidth(3);
		playerinfo_newbie_welfare_nameAfter.getPaint().setStyle(TextPaint.Style.FILL_AND_STROKE);
		playerinfo_newbie_welfare_nameAfter.getPaint().setFakeBoldText(true);

        player_mailName.setTextColor(Color.parseColor("#ffe953"));
        player_noticeName.setTextColor(Color.parseColor("#ffe953"));
        player_firstChargeName.setTextColor(Color.parseColor("#ffe953"));
        player_mailNameBack.setTextColor(Color.parseColor("#452512"));
        player_noticeNameBack.setTextColor(Color.parseColor("#452512"));
        player_firstChargeNameBack.setTextColor(Color.parseColor("#452512"));
		player_mailNameBack.getPaint().setStrokeWidth(3);
		player_noticeNameBack.getPaint().setStrokeWidth(3);
		player_firstChargeNameBack.getPaint().setStrokeWidth(3);
		player_mailNameBack.getPaint().setStyle(TextPaint.Style.FILL_AND_STROKE);
		player_noticeNameBack.getPaint().setStyle(TextPaint.Style.FILL_AND_STROKE);
		player_firstChargeNameBack.getPaint().setStyle(TextPaint.Style.FILL_AND_STROKE);
		player_mailNameBack.getPaint().setFakeBoldText(true);
		player_noticeNameBack.getPaint().setFakeBoldText(true);
		player_firstChargeNameBack.getPaint().setFakeBoldText(true);
		
		player_achievementName.setTextColor(Color.parseColor("#ffe953"));
		player_secondPageIconName.setTextColor(Color.parseColor("#ffe953"));
		attackCountName.setTextColor(Color.parseColor("#ffe953")); 
		player_achievementNameBack.setTextColor(Color.parseColor("#452512"));
		player_secondPageIconNameBack.setTextColor(Color.parseColor("#452512"));
		attackCountNameBack.setTextColor(Color.parseColor("#452512"));
		player_achievementNameBack.getPaint().setStrokeWidth(3);
		player_secondPageIconNameBack.getPaint().setStrokeWidth(3);
		attackCountNameBack.getPaint().setStrokeWidth(3);
		player_achievementNameBack.getPaint().setStyle(TextPaint.Style.FILL_AND_STROKE);
		player_secondPageIconNameBack.getPaint().setStyle(TextPaint.Style.FILL_AND_STROKE);
		attackCountNameBack.getPaint().setStyle(TextPaint.Style.FILL_AND_STROKE);
		player_achievementNameBack.getPaint().setFakeBoldText(true);
		player_secondPageIconNameBack.getPaint().setFakeBoldText(true);
		attackCountNameBack.getPaint().setFakeBoldText(true);
		
		totalActivityNamePart.setTextColor(Color.parseColor("#ffe953"));
		totalActivityNamePartBack.setTextColor(Color.parseColor("#452512"));
		totalActivityNamePartBack.getPaint().setStrokeWidth(3);
		totalActivityNamePartBack.getPaint().setStyle(TextPaint.Style.FILL_AND_STROKE);
		totalActivityNamePartBack.getPaint().setFakeBoldText(true);
	}

	/**
	 * Schedules itself again from inside its own runnable, so one call keeps a chain of protocol
	 * 400 requests going, each delay computed afresh by getDelayMillis. The runnable is posted on
	 * this view and so runs on the UI thread.
	 */
	private void RefreshJunling() {
		// 定时更新军令信息
		postDelayed(new Runnable() {
			public void run() {
				if (Log.enable)
					Log.i("TIGER", "发消息player_info_update_req更新玩家信息");

				// 发消息player_info_update_req更新玩家信息
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(400), 0);

				RefreshJunling();
			}
		}, getDelayMillis());
	}

	/**
	 * Returns the milliseconds until 30 seconds after the next :00 or :30 of the server clock; the
	 * server time is multiplied by 1000 before its minutes and seconds are formatted. Example: 10
	 * min 20 s into the hour is 620 s, below 1800, so 1800 − 620 = 1180 s, plus 30 gives 1210 s or
	 * 1,210,000 ms. At 45:00, 2700 s is past the half hour, so 3600 − 2700 + 30 = 930 s.
	 */
	private long getDelayMillis() {
		long nowTime =GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()*1000;
		long Minute =Long.parseLong(Common.CTime(nowTime, "mm"));
		long Second =Long.parseLong(Common.CTime(nowTime, "ss"));
		long delayMillis =0;

		if(60*(Minute)+Second< 1800)
			 delayMillis =1800-60*(Minute)+-Second;
		 else
			 delayMillis =3600-60*(Minute)+-Second;

		 if(Log.enable)Log.i("TIGER","nowTime="+nowTime+"/CTime="+Common.CTime(nowTime,
				 "yyyy-MM-dd HH:mm:ss")+"/Minute="+Minute+"/Second="+Second+"/delayMillis="+delayMillis);

		 // Adding 30 s puts the request just after the boundary rather than on it.
		 delayMillis=(delayMillis+30)*1000;

		 if(Log.enable)Log.i("TIGER","delayMillis="+delayMillis);
		return delayMillis;
	}

	@Override
	public void updatePlayerName(String oldValue, String newValue) {
		// Writes the new name to both label copies, then forwards it to UnionLoginViewCreator with
		// 0 as the second argument.
		TextView tvAfter = (TextView) findViewById(R.id.player_name_after);
		tvAfter.setText(newValue);
		TextView tv = (TextView) findViewById(R.id.player_name);
		tv.setText(newValue);
		if (Log.enable)
			Log.i("PlayerInfoView", "updatePlayerName");
		UnionLoginViewCreator.getInstance().updateNickName(newValue, 0);
		tv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Config.instance().IS_LOG) {
				}
			}
		});

	}

	private void maxColor(FlickerText tv, int max, int lineId, int newValue, boolean upDown) {
	}

	/**
	 * Colours a counter by whether it has reached its cap: newValue >= max gives the highlight
	 * colour, anything below gives the normal colour. Example: junling 20 with a max of 20 is
	 * highlighted, 19 is not.
	 */
	private void maxColor(FlickerText tv, int max, int newValue) {

		if (newValue >= max) {
			tv.setTextColor(Color.parseColor("#a3ff3b"));
		} else {
			tv.setTextColor(Color.parseColor("#fffbcc"));
		}

	}

	@Override
	public void updateGold(int oldValue, int newValue) {

		// Shows the new gold with the flicker effect, then calls RefreshVip, so the cached VIP
		// level and the buy-junling button follow every gold update. Screens over 854x480x240 get
		// 2 px top padding and 16 px text, as in the other counters.
		FlickerText tv = (FlickerText) findViewById(R.id.playinfo_text_gold);
		if (ClientConfig.isOver854x480x240()) {
			tv.setPadding(0, 2, 0, 0);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
		}
		tv.setFlicker(Integer.toString(newValue));
		RefreshVip();

		if (Log.enable)
			Log.i("PlayerInfoView", "updateGold");
	}

	private int buyPrice = 0;

	/**
	 * US symbols keep the decimal separator a dot, so Float.parseFloat can read what df formats on
	 * any device locale.
	 */
	DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));// 格式化小数
	private float jlBgParam;

	@Override
	public void buyJunling() {
		// Looks up the price of the next junling in c_common/vip/vipjunling.json. Prices are
		// indexed by today's purchase count divided by 5, so the price tier changes every five
		// purchases: a count of 7 gives index 1. optInt yields 0 for an index past the array's
		// end. A JSON error shows a toast and returns before any dialog or request.
		jlBgParam = GameSetting.getInstance().getVbjce();
		int buyCount = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getTodayBuyJunling();
		if (Log.enable)
			Log.i("TIGER", "buyCount=" + buyCount);

		int buyIndex = buyCount / 5;

		String jstr = AssetsFileLoader.getInstance().loadFileToString(
				"c_common/vip/vipjunling.json");
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(jstr);
			JSONArray arr1 = jsonObj.getJSONArray("maxlimit");
			JSONArray arr2 = jsonObj.getJSONArray("prices");
			int totalbuy = arr1.optInt(myVipLevel);
			buyPrice = arr2.optInt(buyIndex);

			if (Log.enable)
				Log.i("PlayerJling", "第" + (buyCount + 1) + "个军令需要:"
						+ buyPrice + "金币");
		} catch (JSONException e) {
			e.printStackTrace();
			ToastMgr.getInstance().showToast("error");
			return;
		}

		int myJunling = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getJunling();
		int maxJunling = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getMaxJunling();
		// Buying is refused while the current junling count is at or above the maximum; the toast
		// states that maximum.
		if (myJunling >= maxJunling) {

			ToastMgr.getInstance().showToast(String.format("军令少于%d个才可购买",maxJunling));

		} else {

			SharedPreferences sp = PreferenceManager.getInstance();

			// Preference key "401", defaulting to true, decides whether to confirm: when it is
			// false the buy request 403 paired with 10401 is sent at once, with no dialog.
			boolean needWarning = sp.getBoolean("401", true);

			if (!needWarning) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(403),
						10401);
			} else {

				// The MsgDialog singleton is kept in the dialog field so refreshJunlingBuyPrice
				// can rewrite its message while it is open.
				dialog = MsgDialog.getInstance();
				String message = "";
				message = String
						.format("您是否花费<font color=\"#FFFF00\">%d金币</font>购买一个军令？",
								buyPrice);
				// A negative GameSetting value is a discount: the shown price is ceil(price × (1 +
				// value)), with the factor first rounded to two decimals through df. Example:
				// price 15 and value −0.25 give factor 0.75, then 11.25, shown as 12, with the
				// percentage from Common.getPercent.
				if (jlBgParam < 0.0f) {
					message = String
							.format("您是否花费<font color=\"#FFFF00\">%1$s金币</font><font color=\"#d6a274\">(活动已减%2$s)</font>购买一个军令？",
									(int) Math.ceil(buyPrice
											* (Float.parseFloat(df.format(1.0f
													+ jlBgParam)))),
									Common.getPercent(Math.abs(jlBgParam)));
				}
				dialog.setMessage(message);
				// Confirm sends request 403 paired with 10401 and closes the dialog; cancel only
				// closes it. Both clear isOpenBuyJunlingDialog.
				dialog.setConfirm("").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToServerCheckWaiting(
								ProtocolDefine.makeProtocolMsg(403),
								10401);
						isOpenBuyJunlingDialog = false;
						dialog.close();
					}
				});
				dialog.setCancel("").setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						isOpenBuyJunlingDialog = false;
						dialog.close();

					}
				});

				dialog.showAuto();
				// The open flag is raised only after showAuto returns.
				isOpenBuyJunlingDialog = true;

			}
		}
	}

	MsgDialog dialog = null;

	@Override
	public void updateSilver(int oldValue, int newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateSilver");
		// Same pattern as updateGold without the VIP refresh: large screens get padding and 16 px
		// text, then the value flickers in.
		FlickerText tv = (FlickerText) findViewById(R.id.playinfo_text_silver);
		if (ClientConfig.isOver854x480x240()) {
			tv.setPadding(0, 2, 0, 0);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
		}
		tv.setFlicker(Integer.toString(newValue));
	}

	@Override
	public void updateSilvermax(int oldValue, int newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateSilvermax");
	}

	@Override
	public void updateFlag(String oldValue, String newValue) {
	}

	@Override
	public void updateFood(int oldValue, int newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateFood");
		// The food text is forced GONE on every update, while its colour and value are still
		// refreshed.
		FlickerText tv = (FlickerText) findViewById(R.id.playinfo_text_food);
		tv.setVisibility(GONE);
		if (ClientConfig.isOver854x480x240()) {
			tv.setPadding(0, 2, 0, 0);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
		}
		int max = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getFoodMax();

		maxColor(tv, max, newValue);

		tv.setFlicker(Integer.toString(newValue));
	}

	@Override
	public void updateFoodmax(int oldValue, int newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateFoodmax");
		// Only resets the colour to normal when the new cap is above the current food; the
		// highlight itself comes from maxColor in updateFood.
		FlickerText tv = (FlickerText) findViewById(R.id.playinfo_text_food);
		tv.setVisibility(GONE);
		if (newValue > GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getFood())
			tv.setTextColor(Color.parseColor("#fffbcc"));
	}

	@Override
	public void updateGongjiling(boolean oldValue, boolean newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateGongjiling");
	}

	@Override
	public void updateIscdlocked(boolean oldValue, boolean newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateIscdlocked");
	}

	@Override
	public void updateJungong(int oldValue, int newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateJungong");
		FlickerText tv = (FlickerText) findViewById(R.id.playinfo_text_jungong);
		if (ClientConfig.isOver854x480x240()) {
			tv.setPadding(0, 2, 0, 0);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
		}
		tv.setFlicker(Integer.toString(newValue));

	}

	@Override
	public void updateJunling(int oldValue, int newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateJunling");
		// Highlights the junling counter once it reaches getMaxJunling, the same cap buyJunling
		// checks.
		FlickerText tv = (FlickerText) findViewById(R.id.playinfo_text_junling);
		if (ClientConfig.isOver854x480x240()) {
			tv.setPadding(0, 2, 0, 0);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
		}
		int max = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getMaxJunling();
		maxColor(tv, max, newValue);

		tv.setFlicker(Integer.toString(newValue));
	}

	@Override
	public void updateJunlingcd(long oldValue, long newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateJunlingcd");
	}

	@Override
	public void updateKindomid(byte oldValue, byte newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateKindomid");
	}

	@Override
	public void updateKuangling(boolean oldValue, boolean newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateKuangling");
	}

	@Override
	public void updateLevel(short oldValue, short newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateLevel");

		// Writes the level to both copies, then re-applies the level 21 gate of onFinishInflate
		// for the attack-country entrance, and forwards the level to UnionLoginViewCreator.
		TextView tvAfter = (TextView)findViewById(R.id.player_tv_level_after);
		tvAfter.setText("" + newValue);

		FlickerText tv = (FlickerText) findViewById(R.id.player_tv_level);
		tv.setFlicker("" + newValue);
	 	//玩家级别达到21，才打开攻打敌国按钮
	 	if(newValue >= 21){
	 		attackCountryPageIcon.setVisibility(View.VISIBLE);
	 		attackCountName.setVisibility(View.VISIBLE);
	 		attackCountNameBack.setVisibility(View.VISIBLE);
	 	}else{
	 		attackCountryPageIcon.setVisibility(View.GONE);
	 		attackCountName.setVisibility(View.GONE);
	 		attackCountNameBack.setVisibility(View.GONE);
	 	}
		UnionLoginViewCreator.getInstance().updateLevel(newValue);
	}

	@Override
	public void updateMigratecd(long oldValue, long newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateMigratecd");
	}

	@Override
	public void updateOfficelevel(short oldValue, short newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateOfficelevel");
	}

	@Override
	public void updateSoldiernum(int oldValue, int newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateSoldiernum");
		// The soldier counter is highlighted once it reaches getSoliderNumMax.
		FlickerText tv = (FlickerText) findViewById(R.id.playinfo_text_soldiernum);
		if (ClientConfig.isOver854x480x240()) {
			tv.setPadding(0, 2, 0, 0);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
		}
		int max = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSoliderNumMax();
		maxColor(tv, max, newValue);

		tv.setFlicker(Integer.toString(newValue));

		if (Log.enable)
			Log.i("PlayerInfoView", "updateSoldiernum" + ":" + max
					+ "\tupdate_newvalue:" + newValue);

	}

	@Override
	public void updateSoldiernummax(int oldValue, int newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateSoldiernummax");

		if (Log.enable)
			Log.i("PlayerInfoView", "updateSoldieroldValue:" + oldValue
					+ "\tupdate_newvalue:" + newValue);

		if (Log.enable)
			Log.i("PlayerInfoView",
					"updateSoldiernummax"
							+ GameModel.getInstance().getModelDataRoot()
									.getPlayerInfoData().getSoilderNum());
		// As in updateFoodmax, only a new cap above the current soldier count resets the colour to
		// normal.
		FlickerText tv = (FlickerText) findViewById(R.id.playinfo_text_soldiernum);
		if (newValue > GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getSoilderNum())
			tv.setTextColor(Color.parseColor("#fffbcc"));
	}

	@Override
	public void updateTianling(boolean oldValue, boolean newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateTianling");
	}

	@Override
	public void updateWeiwang(int oldValue, int newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateWeiwang");
		// Same large-screen sizing as the other counters; the value is shown without a cap colour.
		FlickerText tv = (FlickerText) findViewById(R.id.playinfo_text_weiwang);
		if (ClientConfig.isOver854x480x240()) {
			tv.setPadding(0, 2, 0, 0);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
		}
		tv.setFlicker(Integer.toString(newValue));
	}

	@Override
	public void updateZhanling(boolean oldValue, boolean newValue) {
		if (Log.enable)
			Log.i("PlayerInfoView", "updateZhanling");
	}

	@Override
	public void PackUpLayout(boolean open) {
		// Maps true to 1 (open) and false to 0 (closed) for the int overload.
		PackUpLayout(open? 1 : 0);
	}

	@Override
	public void PackUpLayout(int open) {
		// Slides the bar by animating its top margin. open 1 targets margin 0, open 0 targets
		// bulgePix minus the layout's height so bulgePix pixels stay visible, and any other value
		// targets 100 px further up. -2 jumps straight to that target without animation. Any
		// pending TaskOpen is removed first, so two slides never step the same margin. Example: a
		// height of 200 gives a closed margin of −160.
		Runing = true;
		handler.removeCallbacks(TaskOpen);
		packParams = (RelativeLayout.LayoutParams) packlayout.getLayoutParams();
		// packWidth holds the layout's height, which must be read before getCloseMargin uses it
		// below.
		packWidth = packlayout.getHeight();
		nowMargin = packParams.topMargin;
		Isopen = open == 1 ? true : false;
		switch (open) {
		case 0:
			endMargin = getCloseMargin();
			playinfo_fightingnum.setVisibility(View.INVISIBLE);
			break;
		case 1:
			endMargin = getOpenMargin();
			playinfo_fightingnum.setVisibility(View.VISIBLE);
			break;
		default:
			endMargin = getCloseMargin()-100;
			playinfo_fightingnum.setVisibility(View.INVISIBLE);
			break;
		}
		// No movement needed: Runing is cleared at once and nothing is posted.
		if (nowMargin == endMargin)
			Runing = false;
		else if(open == -2){
			nowMargin = endMargin;
			packParams.setMargins(0, nowMargin, 0, 0);
			packlayout.setLayoutParams(packParams);
		}else
			handler.postDelayed(TaskOpen, moveTime);
	}

	/**
	 * TaskOpen runs through this Handler, created with the view on the UI thread.
	 */
	private Handler handler = new Handler();

	/**
	 * Pixels moved per TaskOpen step; with moveTime 10 ms a 160 px slide takes six steps, five of
	 * 30 px and a clamped last one of 10 px.
	 */
	private int moveSpeed = 30;

	private int moveTime = 10;
	private RelativeLayout.LayoutParams packParams;
	private int packWidth = 0;
	private int nowMargin = 0;
	private int endMargin = 0;
	private int autoPixs = 20;

	/**
	 * Pixels of the bar left showing when closed, through getCloseMargin.
	 */
	private int bulgePix = 40;

	private int bulgeMax = 118;

	private int getOpenMargin() {
		return 0;
	}

	private int getCloseMargin() {
		 return bulgePix - packWidth;
	}

	private void editState(boolean open) {
		Isopen = open;
	}

	// 控制平移展开
	private Runnable TaskOpen = new Runnable() {

		@Override
		public void run() {
			// Moves nowMargin one step toward endMargin, clamping so it never overshoots, and
			// reposts itself until they are equal. On arrival it records the packup layout and the
			// attack-country icon for the newbie guide under ids 106 and 118 at their final
			// positions, writes Isopen back and clears Runing. The margin is applied on every
			// step, including the last.
			if (nowMargin > endMargin) {
				nowMargin -= moveSpeed;
				if (nowMargin < endMargin)
					nowMargin = endMargin;
			} else {
				nowMargin += moveSpeed;
				if (nowMargin > endMargin)
					nowMargin = endMargin;
			}
			Log.i("gg", "playinfoView移动：" + nowMargin);
			if(nowMargin == endMargin){
				GuideWidgetManager.getInstance().recordLocation(106, layoutPuckup);
				GuideWidgetManager.getInstance().recordLocation(118, attackCountryPageIcon);
			}
			if (nowMargin != endMargin)
				handler.postDelayed(TaskOpen, moveTime);
			else {
				editState(Isopen);

				Runing = false;
			}
			packParams.setMargins(0, nowMargin, 0, 0);
			packlayout.setLayoutParams(packParams);
		}
	};

	/**
	 * Last arguments of setFirstCharegeVisible, kept so setAward can re-apply the first-charge
	 * icon state.
	 */
	private boolean bool = false;
	private boolean shouldFlicker = false;

	@Override
	public boolean onDown(MotionEvent arg0) {
		// Returns true for every down event; the remaining gesture callbacks return false or do
		// nothing.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float arg2, float arg3) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	// 以下是邮件
	boolean is_reciver_email = false;

	private AnimationDrawable _animFlag = null;
	private AnimationDrawable _animFlag1 = null;

	@Override
	public void receive_email(boolean b) {

		// Only swaps the background and records the wanted state; the animation is started or
		// stopped in onPreDraw, which this registers and which removes itself after one run. With
		// true the background becomes the receive_email animation list; with false onPreDraw
		// restores playerinfo_email_normal.
		if (b) {

			emailButton.setBackgroundResource(R.anim.receive_email);
			is_reciver_email = true;
			emailButton.getViewTreeObserver().addOnPreDrawListener(this);
		} else {
			is_reciver_email = false;
			emailButton.getViewTreeObserver().addOnPreDrawListener(this);
		}

	}

	// 用于查询数据库中的第一条邮件是否已读，并改变邮件图标
	public void select_id_isRead() {
		// Opens the mail database named by the player id plus "email.db", reads the read flag of
		// the row whose _id is 1 and sets the mail icon: 0 makes it animate, any other value
		// resets it. With no such row nothing changes; any exception shows a toast. The cursor and
		// database are closed in finally on every path.
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			EmailDataBase emailDb = new EmailDataBase(GameMain.getInstance()
					.getActivity(), GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getPlayerId()
					+ "email.db", null, 1);
			String sql = "select is_readed from email where _id = 1";
			db = emailDb.getReadableDatabase();
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				int i = cursor.getInt(0);
				if (i == 0) {
					receive_email(true);

				} else {
					receive_email(false);

				}
			}
		} catch (Exception e) {
			ToastMgr.getInstance().showToast("数据库异常");
			e.printStackTrace();
		} finally {
			try {
				if (cursor != null) {
					cursor.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (db != null) {
				db.close();
			}
		}
	}

	// 查询所有未读的邮件的数量
	public int select_isReadNum() {
		// Counts rows whose is_readed is 0 through the cursor's row count; when the query fails
		// the toast is shown and 0 is returned.
		Cursor cursor = null;
		SQLiteDatabase db = null;
		int emailNum = 0;
		try {
			EmailDataBase emailDb = new EmailDataBase(GameMain.getInstance()
					.getActivity(), GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getPlayerId()
					+ "email.db", null, 1);
			String sql = "select is_readed from email where is_readed = 0 ";
			db = emailDb.getReadableDatabase();
			cursor = db.rawQuery(sql, null);
			emailNum = cursor.getCount();
		} catch (Exception e) {
			ToastMgr.getInstance().showToast("数据库异常");
			e.printStackTrace();
		} finally {
			try {
				if (cursor != null) {
					cursor.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (db != null) {
				db.close();
			}
		}
		return emailNum;
	}

	// 查询邮件的总数量
	public int select_eamilAllNum() {
		// Counts the rows whose team is 0 or 101, with the same open, query and close pattern and
		// the same 0 on failure.
		Cursor cursor = null;
		SQLiteDatabase db = null;
		int emailNum = 0;

		try {
			EmailDataBase emailDb = new EmailDataBase(GameMain.getInstance()
					.getActivity(), GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getPlayerId()
					+ "email.db", null, 1);

			String sql = "select _id from email where team = 0 or team = 101";
			db = emailDb.getReadableDatabase();
			cursor = db.rawQuery(sql, null);
			emailNum = cursor.getCount();
		} catch (Exception e) {
			ToastMgr.getInstance().showToast("数据库异常");
			e.printStackTrace();
		} finally {
			try {
				if (cursor != null) {
					cursor.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (db != null) {
				db.close();
			}
		}
		return emailNum;
	}

	private int email_read_num = 0;
	private int email_all_num = 0;

	// 邮件已读和全部数量：TextView
	private TextView emailNumTV = null;
	private TextView player_serverHour=null;
	private TextView player_serverHour_back=null;

	@Override
	public void update_emailNum(int type, int emailReadNum, int emailAllNum) {
		if (type == 0) {// 新接收一封邮件或者删除邮件，都不需要重新查询数据库

			if (Log.enable)
				Log.e("email_check", "type==0的时候--已读：传过来的参数emailReadNum="
						+ emailReadNum);
			if (Log.enable)
				Log.e("email_check", "type==0的时候--全部：传过来的参数emailAllNum="
						+ emailAllNum);
			email_read_num = email_read_num + emailReadNum;
			email_all_num = email_all_num + emailAllNum;
			if (email_all_num < 0) {// 当前邮件总数量-1，要判断当前值不能小于0
				email_all_num = 0;
			}
			if (Log.enable)
				Log.e("email_check", "type==0的时候已读：当前的email_read_num="
						+ email_read_num);
			if (Log.enable)
				Log.e("email_check", "type==0的时候全部：当前的email_all_num="
						+ email_all_num);
			emailNumTV.setText(email_read_num + "/" + email_all_num);
			if (email_read_num > 99) {

				emailNumTV.setText("99/99");
			} else if (email_read_num <= 99 && email_all_num > 99) {

				emailNumTV.setText(email_read_num + "/" + "99");
			} else if (email_read_num > 99 && email_all_num > 99) {

				emailNumTV.setText("99/99");
			}

		} else if (type == 2) {
			email_read_num = emailReadNum;
			if (email_all_num < 0) {// 当前邮件总数量-1，要判断当前值不能小于0
				email_all_num = 0;
			}
			emailNumTV.setText(emailReadNum + "/" + emailAllNum);
		} else if (type == 5) {
			email_all_num = emailAllNum;
			if (Log.enable)
				Log.i("email_check", "重设邮件总数email_all_num=" + email_all_num);

		} else {
			email_read_num = emailReadNum;
			email_all_num = emailAllNum;

			if (Log.enable)
				Log.e("email_check", "type==1的时候已读：" + email_read_num);
			if (Log.enable)
				Log.e("email_check", "type==1的时候全部：" + email_all_num);
			if (email_all_num < 0) {// 当前邮件总数量-1，要判断当前值不能小于0
				email_all_num = 0;
			}
			emailNumTV.setText(emailReadNum + "/" + emailAllNum);
		}

	}

	@Override
	public boolean onPreDraw() {
		// Unregisters itself first, so it runs once per receive_email call; returning true lets
		// the frame draw.
		emailButton.getViewTreeObserver().removeOnPreDrawListener(this);
		// 准备接收邮件
		if (is_reciver_email) {
			_animFlag = (AnimationDrawable) emailButton.getBackground();
			_animFlag.start();
		}
		// 不能接收邮件
		else {
			emailButton.setBackgroundResource(R.drawable.playerinfo_email_normal);
			if (_animFlag != null)
				_animFlag.stop();

		}
		return true;
	}

	@Override
	public ActiveEntranceView getActiveEntranceView() {
		// Looks the view up again on every call and caches it in _activeEntranceView.
		_activeEntranceView = (ActiveEntranceView) findViewById(R.id.player_activeEntrance);
		return _activeEntranceView;
	}
	
	
	/*************************游戏内时间*************************************/
	private boolean isDailyFirstChargeEnd = false;
	/**
	 * Server time from which the online reward can be claimed; it stays 0 until
	 * setRewardTimestamp, which makes every tick count as claimable.
	 */
	private long rewardTimestamp = 0;
	@Override
	public void onTimeTick(long currentServerTime) {
		// Runs on each time tick while attached. Refreshes the game hour on both copies, marks the
		// daily first-charge offer ended once server time reaches its end time (once only, guarded
		// by isDailyFirstChargeEnd, and never while the end time is 0), then sets
		// ActivityInfo.isGetReward by comparing rewardTimestamp with the server time.
		player_serverHour.setText(Common.getGameHour());
		player_serverHour_back.setText(Common.getGameHour());
		
		if(dailyFirstChargeEndTime != 0 && currentServerTime >= dailyFirstChargeEndTime && !isDailyFirstChargeEnd)
		{
			isDailyFirstChargeEnd = true;		
			showImage(17, false);
		}

		//领取在线奖励倒计时
		long diff = rewardTimestamp - currentServerTime;
		if(diff > 0)
		{
			ActivityInfo.isGetReward = false;
		}
		else
		{
			ActivityInfo.isGetReward = true;
			// From the reward time on, -1203 is posted on every tick while the online-reward
			// response flag is set and not all rewards have been taken.
			if(OnlineRewardConstant.isReceiver_onlineReward_update_resp && !ActivityInfo.isGetAllReward)
			{
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1203, true));
			}
		}
	}
	private int dailyFirstChargeStartTime = 0;
	/**
	 * Set by setDailyFirstChargeStartAndEndTime; 0 means no end time and turns off the check in
	 * onTimeTick.
	 */
	private long dailyFirstChargeEndTime = 0;
	
	private ImageView btnVipshow=null;
	@Override
	public void setVipImg(){
		// A vip_bag_tag other than 1 shows the VIP bag image, and its click opens showPGcard(10);
		// tag 1 keeps the recharge entry, with the receive image if isReceiveGold, and posts
		// -2200. Both branches hide the 充值 label pair, and the listener set here replaces the one
		// from onFinishInflate.
		if(vip_bag_tag!=1){
			btnVipshow.setBackgroundResource(R.drawable.vip_bag_img);
			player_vipName.setVisibility(View.INVISIBLE);
			player_vipNameBack.setVisibility(View.INVISIBLE);
		
		}else{
			if (RechargeView.isReceiveGold) {
				btnVipshow.setBackgroundResource(R.drawable.viprecharge_receive);
			}
			player_vipName.setVisibility(View.INVISIBLE);
			player_vipNameBack.setVisibility(View.INVISIBLE);
		}
		
		btnVipshow.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(vip_bag_tag!=1){
					VIPViewCreator.showPGcard(10);
				}else{
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-2200));
				}
			}
		});
		
		
	}

	private int StartTime = 0;
	private int robBuyStartTime = 0;
	private int robBuyEndTime = 0;
	private int timestamp=0;

	private int getTimestamp(){
	   // Local midnight of today in epoch seconds, from the device calendar rather than server
	   // time, with every field below the hour also zeroed before the cast to int.
	   Calendar cal = Calendar.getInstance();
	   cal.set(Calendar.HOUR_OF_DAY, 0);
	   cal.set(Calendar.SECOND, 0);
	   cal.set(Calendar.MINUTE, 0);
	   cal.set(Calendar.MILLISECOND, 0);
	   
	   int timestamp=(int) (cal.getTimeInMillis() / 1000);   //取到的是long型需要转化一下
	   return timestamp;  
	}

	@Override
	public void setOnGiftBagClickListener(OnClickListener listener) {
	}

	@Override
	public void showGiftBag() {
	}

	@Override
	public void hideGiftBag() {
	}

	@Override
	public void receive_giftbag(boolean b) {
	}
	
	private ImageView noticeButton;//布告

	@Override
	public void updateNoticeEventState(List<PlayerInfoViewController.Notice> noticeList) {
		// For each notice, shows its entry while server time lies between startStamp and stopStamp
		// inclusive and hides it otherwise, through showImage by the notice's index; a null list
		// is ignored.
		if(noticeList!=null){
			for(int i=0;i<noticeList.size();i++){
				PlayerInfoViewController.Notice notice =noticeList.get(i);
				Log.i("suzhen", "getCurrentServerTime___"+GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime());
				Log.i("suzhen", "notice.startStamp___"+notice.startStamp);
				Log.i("suzhen", "notice.stopStamp___"+notice.stopStamp);
				if(GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()>=notice.startStamp
						&&GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()<=notice.stopStamp){
					showImage(notice.index, true);
				}else{
					showImage(notice.index, false);
				}
			}
		}
	}
	
	
	private AnimationDrawable animationDrawable=null;
	
	/**
	 * 根据活动时间显示或隐藏图标
	 * @param index
	 * @param isShow
	 */
	private void showImage(int index,boolean isShow){
		// Index 11 only clears the recharge-present end flag when shown; 13 and 21 both drive the
		// custom gift-bag icon, 22 the achievement icon, and 24 the crash box, whose flash starts
		// only while its layout has no tag, that is, before the first tap. Other indexes do
		// nothing here.
		switch(index){
			case 11:
				if(isShow){
					RechargePresentParams.isRechargePresentActivityEnd = false;//如果图标显示，说明活动没结束
				}
				break;
			case 13:
				isShowImageBySpecity(userDefineGiftBagIcon, isShow);
				break;	
			case 21:
				isShowImageBySpecity(userDefineGiftBagIcon, isShow);
				break;
			case 22:
				isShowImageBySpecity(playerAchievement, isShow);
				break;
			case 24:
				isShowImageBySpecity(crash_box_layout, isShow);
				if(crash_box_layout.getTag()==null){
					flashImageAnimBySpecify(24);
				}
				break;
			default:
				break;
		}
	}
	
	private void isShowImageBySpecity(View view,boolean isShow){
		// Hidden icons use GONE, so they give up their layout space.
		if(isShow)
			view.setVisibility(View.VISIBLE);
		else
			view.setVisibility(View.GONE);
	}
	/**
	 * 根据协议闪烁图标
	 * @param index
	 */
	@Override
	public void flashImageAnimBySpecify(int index) {
		// Index 18 shows the battle-net team entrance with its flash; 11 only sets the
		// recharge-present reward flag; 20 posts -1203 unless all rewards are taken and then falls
		// through into 21, so it also flashes the gift-bag icon.
		switch(index){
			case 11://超值活动
				RechargePresentParams.isRechargePresentRewardGot = true;
				break;
			case 13://自定义礼包闪烁
				flashImageAnimBySpecify(userDefineGiftBagIcon, R.anim.user_define_gift_bag_anim, index);
				break;
			case 18:
				setBattleNetTeamVisibility(true, true);
				break;
			case 20:
				if(!ActivityInfo.isGetAllReward){
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1203, true));
				}
			case 21://自定义礼包闪烁
				flashImageAnimBySpecify(userDefineGiftBagIcon, R.anim.user_define_gift_bag_anim, index);
				break;
			case 22:
				flashImageAnimBySpecify(playerAchievement, R.anim.playerinfo_achievement,index);
				break;
			case 24://宝罐开奖闪烁
				flashImageAnimBySpecify((ImageView)(crash_box_layout.findViewById(R.id.playerinfo_crash_box)), R.anim.crash_box_entrance_anim, index);
				break;
			case 100://签到赠吕布
				flashImageAnimBySpecify((ImageView)(newbieWelfare_layout.findViewById(R.id.playerinfo_newbie_welfare)), R.anim.newbie_welfare_anim, index);
				break;
			default:
				break;
		}
	}
	
	/**
	 * 根据ID让图标闪烁
	 * @param imageView
	 * @param resid
	 * @param index
	 */
	private void flashImageAnimBySpecify(ImageView imageView,int resid,int index){
		// Forces the icon visible, swaps its background to the animation list, starts it and
		// registers it in AnimationManager under index so cancelImageAnim can stop it later. The
		// animationDrawable field is overwritten on each call and so holds only the latest
		// animation.
		if(imageView.getVisibility()==GONE||imageView.getVisibility()==INVISIBLE){
			imageView.setVisibility(View.VISIBLE);
		}
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		imageView.setBackgroundResource(resid);
		animationDrawable = (AnimationDrawable)imageView.getBackground();
		animationDrawable.start();
		AnimationManager.addAnimation(index, animationDrawable);
	}
	
	@Override
	public void setFlashArray(int[] flashArray){
		// Each index goes through the int overload in array order, so one array can flash several
		// entrances at once.
		for(int i=0;i<flashArray.length;i++){
			flashImageAnimBySpecify(flashArray[i]);
		}
	}

	@Override
	public void cancelImageAnim(int eventType) {
		// Stops the animation registered for the event type if it is running, then for 22 and 24
		// restores the static first image so the icon does not stay on whatever frame it stopped
		// at.
		AnimationDrawable animationDrawable = AnimationManager.getAnimationByEventType(eventType);
		if(animationDrawable!=null&&animationDrawable.isRunning()){
			animationDrawable.stop();
		}
		switch(eventType){
			case 22://关闭成就闪烁
				playerAchievement.setBackgroundResource(R.drawable.playerinfo_achievement1);
				break;
			case 24://关闭宝罐开奖闪烁
				crash_box_layout.findViewById(R.id.playerinfo_crash_box).setBackgroundResource(R.drawable.crash_box_entrance_1);
				break;
			default:
				break;
		}
	}

	@Override
	public void closeImageBySpecify(int index) {
		// Hides the entrance through showImage, so only indexes with a case there (13, 21, 22, 24)
		// change anything.
		showImage(index,false);
	}

	@Override
	public void refreshJunlingBuyPrice() {
		 // Rebuilds the dialog text only while the buy dialog is open. It reuses buyPrice from the
		 // last buyJunling and re-reads the discount, so a discount change updates the shown price
		 // without reading the JSON again.
		 if(isOpenBuyJunlingDialog){
			String message = "";
			 message = String.format("您是否花费<font color=\"#FFFF00\">%d金币</font>购买一个军令？",
			 buyPrice);
			jlBgParam = GameSetting.getInstance().getVbjce();
			if (jlBgParam < 0.0f) {
			 message = String
			 .format("您是否花费<font color=\"#FFFF00\">%1$s金币</font><font color=\"#d6a274\">(活动已减%2$s)</font>购买一个军令？",
			 (int)Math.ceil(buyPrice * (Float.parseFloat(df.format(1.0f + jlBgParam))))
					 , Common.getPercent(Math.abs(jlBgParam)));
			 }
			 if(dialog!=null){
				 dialog.setMessage(message);
			 }
		 }
	}

	@Override
	public boolean isOpenBuyJunlingDialog() {
		return isOpenBuyJunlingDialog;
	}
	
	/**设置自定义礼包图标消失**/
	@Override
	public void setUserDefineIconGone() {
		// Hides the gift-bag icon and both label pairs together.
		userDefineGiftBagIcon.setVisibility(View.GONE);
		player_userDefineNamePart1.setVisibility(View.GONE);
		player_userDefineNamePart2.setVisibility(View.GONE);
		player_userDefineNamePart1Back.setVisibility(View.GONE);
		player_userDefineNamePart2Back.setVisibility(View.GONE);
	}
	
	/**设置自定义礼包名称**/
	@Override
	public void setUserDefineBagName(String giftBagName)
	{
		// Splits the name on underscores into two label lines: "A_B" gives A and B, a name without
		// an underscore fills only the first line and empties the second, and parts after the
		// second are dropped. Sizes follow the same last-rule-wins order as initIconName.
		String part1 = giftBagName;
		String part2 = "";
		String[] name = giftBagName.split("_");
		if(name.length >=2)
		{
			part1 = name[0];
			part2 = name[1];
		}
		//给显示自定义礼包名称的TextView设置字体大小
		player_userDefineNamePart1.setTextSize(TypedValue.COMPLEX_UNIT_PX,  15);
		player_userDefineNamePart1Back.setTextSize(TypedValue.COMPLEX_UNIT_PX,  15);
		player_userDefineNamePart2.setTextSize(TypedValue.COMPLEX_UNIT_PX,  15);
		player_userDefineNamePart2Back.setTextSize(TypedValue.COMPLEX_UNIT_PX,  15);
		
		if (ClientConfig.isHighDefinitionMode()) {// 高清
			player_userDefineNamePart1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_userDefineNamePart1Back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_userDefineNamePart2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			player_userDefineNamePart2Back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		} 
		if (Common.getTypes() == 1) {
			player_userDefineNamePart1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_userDefineNamePart1Back.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_userDefineNamePart2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			player_userDefineNamePart2Back.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		}
		
        player_userDefineNamePart1.setTextColor(Color.parseColor("#ffe953"));
        player_userDefineNamePart1Back.setTextColor(Color.parseColor("#452512"));
        player_userDefineNamePart2.setTextColor(Color.parseColor("#ffe953"));
        player_userDefineNamePart2Back.setTextColor(Color.parseColor("#452512"));
        
        player_userDefineNamePart1.setText(part1);
		player_userDefineNamePart1Back.setText(part1);
		player_userDefineNamePart2.setText(part2);
		player_userDefineNamePart2Back.setText(part2);
		
		player_userDefineNamePart1Back.getPaint().setStrokeWidth(3);
		player_userDefineNamePart1Back.getPaint().setStyle(TextPaint.Style.FILL_AND_STROKE);
		player_userDefineNamePart1Back.getPaint().setFakeBoldText(true);
		
		player_userDefineNamePart2Back.getPaint().setStrokeWidth(3);
		player_userDefineNamePart2Back.getPaint().setStyle(TextPaint.Style.FILL_AND_STROKE);
		player_userDefineNamePart2Back.getPaint().setFakeBoldText(true);
	}
	
	@Override
	public void setCrashBox(JSONArray info) {
		// Shows the discount badge when element 3 or element 4 of the array is positive; optInt
		// gives 0 for missing elements, which hides it.
		int discountRefresh = info.optInt(3);
		int discountCrashBox = info.optInt(4);
		if(discountRefresh > 0 || discountCrashBox > 0){
			crash_box_layout.findViewById(R.id.playerinfo_crash_box_discount).setVisibility(View.VISIBLE);
		}else{
			crash_box_layout.findViewById(R.id.playerinfo_crash_box_discount).setVisibility(View.GONE);
		}
		
	}
	
	@Override
	public void setTotalActivityFish(boolean isfish) {
		//游戏进度达到1000后，活动入口才出现
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >=1000)
		{
			if(isfish)
			{
				flashImageAnimBySpecify(totalActivityIcon, R.anim.playerinfo_totalactivity_anim, 0);
			}
			else
					totalActivityIcon.setBackgroundResource(R.drawable.playinfo_totalactivity_1);
				
		}
	}
	
	@Override
	public void setDailyFirstChargeStartAndEndTime(int startTime,int endTime) {
		dailyFirstChargeStartTime = startTime;
		dailyFirstChargeEndTime = endTime;
	}

	@Override
	public void setFirstCharegeVisible(boolean bool,boolean shouldFlicker){
		// Stores both flags for setAward, then below war progress 2004 changes nothing else. From
		// 2004 it stops a running first-charge animation, shows or hides the icon and its labels
		// together, and for a shown icon picks the animated or static background by shouldFlicker.
		this.bool = bool;
		this.shouldFlicker = shouldFlicker;
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 2004)
		{
			if(firstChargeAnim!=null&&firstChargeAnim.isRunning()){
				firstChargeAnim.stop();
			}
			player_firstCharge.setVisibility(bool?View.VISIBLE:View.GONE);
			player_firstChargeName.setVisibility(bool?View.VISIBLE:View.GONE);
			player_firstChargeNameBack.setVisibility(bool?View.VISIBLE:View.GONE);
			if(bool){
				if(shouldFlicker){
					player_firstCharge.setBackgroundResource(R.anim.first_charge_lableanim);
					firstChargeAnim = (AnimationDrawable)player_firstCharge.getBackground();
					firstChargeAnim.start();
				}else
					player_firstCharge.setBackgroundResource(R.drawable.first_charge_label1);
			}
		}
	}

	@Override
	public void setRewardTimestamp(long rewardTimestamp) {
		this.rewardTimestamp = rewardTimestamp;
	}

	@Override
	public void setAttackCountry()
	{
		// Picks an enemy city among the visible ones that share the level limit of the player's
		// current city. A city's group is rawId / 100 − 1, so raw id 215 lands in group 1. The
		// first matching city in visible-list order is sent with -900.
		List<City> visibleCityList = GameModel.getInstance().getModelDataRoot().getWorldModelData().getVisibleCityList();
		PlayerInfoData playerInfoData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		CityRaw cityRaw = CityRwaDataMgr.getInstance().getData(playerInfoData.getCurrentCityRawId());
		List<Integer> cityRawId0 = new ArrayList<Integer>();
		List<Integer> cityRawId1 = new ArrayList<Integer>();
		List<Integer> cityRawId2 = new ArrayList<Integer>();
		
		for(int i = 0; i < visibleCityList.size(); i++)
		{
			CityRaw mapData = CityRwaDataMgr.getInstance().getData(visibleCityList.get(i).getRawId());
			int kindId = visibleCityList.get(i).getRawId()/100 - 1;
			if(kindId == 0 && cityRaw.getLevelLimit() == mapData.getLevelLimit())
			{
				cityRawId0.add(visibleCityList.get(i).getRawId());
			}
			if(kindId == 1 && cityRaw.getLevelLimit() == mapData.getLevelLimit())
			{
				cityRawId1.add(visibleCityList.get(i).getRawId());
			}
			if(kindId == 2 && cityRaw.getLevelLimit() == mapData.getLevelLimit())
			{
				cityRawId2.add(visibleCityList.get(i).getRawId());
			}
		}
		int countryId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
		// 按本国选出要攻打的敌国城池
 		switch(countryId)
		{
		case 0:
			cityId = cityRawId2.get(0);break;
		case 1:
			cityId = cityRawId0.get(0);break;
		case 2:
			cityId = cityRawId1.get(0);break;
		default:
			break;
		}
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-900, cityId));
	}

	@Override
	public void setNewbieWelfareVisibility(DailyWelfareModelData dailyWelfareModelData) 
	{
		// A pending new-player reward shows the entrance and starts its flash under index 100;
		// otherwise the entrance is hidden.
		if(dailyWelfareModelData.isNewPlayerReward())
		{
			newbieWelfare_layout.setVisibility(View.VISIBLE);
			flashImageAnimBySpecify(100);
		}
		else
		{
			newbieWelfare_layout.setVisibility(View.GONE);
		}
	}
	private ImageView player_firstCharge;
	private AnimationDrawable firstChargeAnim=null;

	private TextView player_achievementNameBack;
	private TextView player_achievementName;
	private FlickerText playinfo_fightingnum;
	private TextView playerinfo_crash_box_name;
	private TextView playerinfo_crash_box_nameAfter;
	private TextView playerinfo_newbie_welfare_name;
	private TextView playerinfo_newbie_welfare_nameAfter;
	private TextView totalActivityNamePart;
	private TextView totalActivityNamePartBack;

	/**
	 * Defaults to 1, the recharge entry; setVipBagTag changes it and setVipImg reads it, including
	 * inside its click handler.
	 */
	private int vip_bag_tag=1;
	private byte myVipLevel = 0;

	private TextView player_firstChargeName;
	private TextView playinfo_ranklist_after;
	private TextView playinfo_ranklist;
	private TextView player_mailNameBack;
	private TextView player_noticeNameBack;
	private TextView player_mailName;
	private TextView player_firstChargeNameBack;
	private TextView player_noticeName;
	private TextView player_vipNameBack;
	private TextView player_vipName;
	private TextView player_secondPageIconName;
	private TextView player_secondPageIconNameBack;
	private ImageView secondPageIcon;//领取奖励图标
	private ImageView attackCountryPageIcon;//攻打敌国图标
	private TextView attackCountName;//攻打敌国文字
	private TextView attackCountNameBack;//攻打敌国文字
	
	private ImageView foodiv;
	
	@Override
	public void setVipBagTag(int tag) {
		vip_bag_tag=tag;
	}

	private EntranceView battleNetTeamEntranceView;

	@Override
	public void dealLotteryAnim(boolean bool) {
		// true replaces the second-page icon background with the welfare animation list and starts
		// it; false only stops the last one started, leaving its current frame shown.
		if(bool){
			secondPageIcon.setBackgroundResource(R.anim.welfare_label_anim);
			lottery_anim = (AnimationDrawable)PlayerInfoView.this.secondPageIcon.getBackground();
			if(lottery_anim != null && lottery_anim.isRunning()){
				lottery_anim.stop();
			}
			lottery_anim.start();
		}else{
			if(lottery_anim != null && lottery_anim.isRunning()){
				lottery_anim.stop();
			}
		}
	}
	
	private AnimationDrawable lottery_anim = null;

	@Override
	public void setBattleNetTeamVisibility(boolean visible,boolean showFlashCover) 
	{
		// Hiding clears the flash before hiding the view; showFlashCover is read only when
		// showing.
		if(visible)
		{
			battleNetTeamEntranceView.setVisibility(View.VISIBLE);
			battleNetTeamEntranceView.show();
			if(showFlashCover)
			{
				battleNetTeamEntranceView.showFlash();
			}
		}
		else
		{
			battleNetTeamEntranceView.hideFlash();
			battleNetTeamEntranceView.hide();
			battleNetTeamEntranceView.setVisibility(View.GONE);
		}
	}

	@Override
	public void updateFighingNum(){
		// Sums the fighting number of every general in the default formation and shows it on the
		// counter. Slots with an id of 0 or below are empty and skipped, and each general's
		// attributes are recalculated before its number is read. It returns without updating when
		// either model is null, the formation list is empty, or the default id is -1; the default
		// id is used directly as a row index.
		FormationModelData formationModelData = GameModel.getInstance().getModelDataRoot().getFormationModelData();
		ShowGirlModelData showGirlModelData = GameModel.getInstance().getModelDataRoot().getShowGirlModelData();
		if(formationModelData == null || showGirlModelData ==null)return;
		if(showGirlModelData.getFormation()!=null){
			ShowGirlUtil.getAllAttrContent(showGirlModelData.getFormation());
			ShowGirlUtil.getActiveGroup(showGirlModelData.getFormation());
		}
		int defautId = formationModelData.getDefaultFormationId();
		int[][] arr = formationModelData.getFormationList();
		if(arr == null || arr.length<=0 || defautId == -1)return;
		int[] gens = arr[defautId];
		int fightingNum = 0;
		for (int i = 0; i < gens.length; i++) {
			if(gens[i] > 0){
				General gen = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneral(gens[i]);
				gen.calculateAttributes();
				fightingNum += gen.getFightingNum();
			}
		}
		playinfo_fightingnum.setFlicker(String.valueOf(fightingNum));
	}

	/**
	 * Only ever reveals the achievement entrance; a kingdom id of -1 leaves its current visibility
	 * untouched.
	 */
	@Override
	public void showAchievementEntrance()
	{
		//如若国家ID不为-1，则开放成就入口和相应的图标，若为-1则不开放
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId() !=-1)
		{
			playerAchievement.setVisibility(View.VISIBLE);
			player_achievementName.setVisibility(View.VISIBLE);
			player_achievementNameBack.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setAward() {
		// Re-applies the game-step 1000 gate of onFinishInflate, then the first-charge state from
		// the bool and shouldFlicker kept by the last setFirstCharegeVisible call, so the icons
		// catch up once progress passes the thresholds.
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >=1000)
		{
			totalActivityIcon.setVisibility(View.VISIBLE);
			totalActivityNamePart.setVisibility(View.VISIBLE);
			totalActivityNamePartBack.setVisibility(View.VISIBLE);
			secondPageIcon.setVisibility(View.VISIBLE);
			player_secondPageIconName.setVisibility(View.VISIBLE);
			player_secondPageIconNameBack.setVisibility(View.VISIBLE);
			if(TotalEventData.noticeList.size() <=0)
			{
				totalActivityIcon.setVisibility(View.GONE);
				totalActivityNamePart.setVisibility(View.GONE);
				totalActivityNamePartBack.setVisibility(View.GONE);
			}
		}
		else
		{
			totalActivityIcon.setVisibility(View.GONE);
			totalActivityNamePart.setVisibility(View.GONE);
			totalActivityNamePartBack.setVisibility(View.GONE);
			secondPageIcon.setVisibility(View.GONE);
			player_secondPageIconName.setVisibility(View.GONE);
			player_secondPageIconNameBack.setVisibility(View.GONE);
		}
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 2004)
		{
			if(firstChargeAnim!=null&&firstChargeAnim.isRunning()){
				firstChargeAnim.stop();
			}
			player_firstCharge.setVisibility(bool?View.VISIBLE:View.GONE);
			player_firstChargeName.setVisibility(bool?View.VISIBLE:View.GONE);
			player_firstChargeNameBack.setVisibility(bool?View.VISIBLE:View.GONE);
			if(bool){
				if(shouldFlicker){
					player_firstCharge.setBackgroundResource(R.anim.first_charge_lableanim);
					firstChargeAnim = (AnimationDrawable)player_firstCharge.getBackground();
					firstChargeAnim.start();
				}else
					player_firstCharge.setBackgroundResource(R.drawable.first_charge_label1);
			}
		}
	}

}
