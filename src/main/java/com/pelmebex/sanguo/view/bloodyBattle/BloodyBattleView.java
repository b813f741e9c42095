/*
 * Drives the arena battle screen: a ranking list, two battle report lists, the player's own stats,
 * countdowns, and join, leave and auto-join controls. While attached, the view listens for server
 * time ticks. Each tick first works out from the server time and game season whether the winter
 * 20:30–20:50 window is open, storing the answer in ifInBloodyTime, and shows the time left to its
 * end or to the next start. The other tick handlers and click listeners read that flag. During the
 * window, refresh requests are sent every 20 seconds and when the 20-second cooldown ends.
 * Auto-join posts a delayed runnable on a Handler that sends the join request unless the model
 * already lists the player.
 */
package com.pelmebex.sanguo.view.bloodyBattle;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The screen takes part in two flows: GameMain calls onTimeTick while the view is attached, and
 * the IBloodyBattleView methods (updateRankingListViews, autoEnter, isSelectedAutoJoin,
 * showExitMsg) are the entry points from outside the view.
 */
public class BloodyBattleView extends GameViewBase<IBloodyBattleView> implements TimeTickTask.TimeTickListener, IBloodyBattleView{
	
	private ListView rankingList = null;//排行榜列表
	private RankingAdapter rankingAdapter = null;
	
	private ListView allReportList = null;//所有战报列表
	private BattleReportAdapter allReportAdapter = null;
	private ListView myReportList = null;//自己战报列表
	private MyReportAdapter myReportAdapter = null;
	
	private ImageView allReportButtonImg = null;
	private ImageView myReportButtonImg = null;
	
	private TextView getStone = null;//得到的魂石
	private TextView getSilver = null;//得到的银币数量
	private TextView maxWinningStreak = null;//最高连胜场次
	private TextView winNum = null;//胜利场次
	
	private TextView currentwinningStreak = null; //当前连胜
	private TextView loseNum = null;//失败场次
	
	private Button enterFightBtn = null;//加入演武
	private Button giveUpFightBtn = null;//放弃演武
	
	private TextView CountDown20SecondsTv = null;//倒计时
	
	private TextView battleIfEndTv = null;//演武是否结束
	private TextView timeFromNextTv = null;//离下届开始
	
	private ImageView autoJoinWar = null;
	
	/**
	 * Only showCountDownUntilNextBloodyBattle writes this flag. The 20-second countdown, the
	 * periodic refresh, the auto-join toggle, autoEnter and the exit prompt all read it.
	 */
	boolean ifInBloodyTime = false;//当前是否为血战时间
	/**
	 * Holds server seconds. When a tick's time reaches this value during battle time,
	 * freshViewPer20Seconds sends a refresh and moves it 20 seconds ahead.
	 */
	long countDownSecond;//下次刷新界面的时间戳(秒)
	
	/**
	 * 是否自动加入
	 */
	boolean isAutoJoin = false;

	
	public BloodyBattleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// The listener registered here is removed in onDetachedFromWindow, so ticks are handled
		// only while the view is attached.
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		GameMain.getInstance().removeTimeTickListener(this);
		// Drops any pending auto-join runnable, so a delayed join attempt cannot fire after the
		// view is detached.
		handler.removeCallbacks(runnable);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		setController(new BloodyBattleViewController(this));
		
		// Taking focus lets onKeyDown receive the back key, which routes to showExitMsg.
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
	}
	
	/**
	 * 初始化控件
	 */
	@SuppressWarnings("deprecation")
	public void initViews(){
		
		// All views come from the inflated layout, so this must run after inflation, as
		// onFinishInflate ensures.
		rankingList = (ListView) findViewById(R.id.bloody_rankingList);
		allReportList = (ListView) findViewById(R.id.bloody_battle_allReportList);
		myReportList = (ListView) findViewById(R.id.bloody_battle_myReportList);
		allReportButtonImg = (ImageView) findViewById(R.id.bloody_allReportButton);
		myReportButtonImg = (ImageView) findViewById(R.id.bloody_myReportButton);
		allReportAdapter = new BattleReportAdapter(GameMain.getInstance().getActivity());
		myReportAdapter = new MyReportAdapter(GameMain.getInstance().getActivity());
		
		CountDown20SecondsTv = (TextView) findViewById(R.id.bloody_countDownTv);
		timeFromNextTv = (TextView) findViewById(R.id.bloody_timeFromNextTv);
		getStone = (TextView) findViewById(R.id.bloody_getStone);
		maxWinningStreak = (TextView) findViewById(R.id.bloody_maxWinningStreak);
		currentwinningStreak = (TextView) findViewById(R.id.bloody_currentwinningStreak);
		getSilver = (TextView) findViewById(R.id.bloody_getSilver);
		winNum = (TextView) findViewById(R.id.bloody_winNum);
		loseNum = (TextView) findViewById(R.id.bloody_loseNum);
		
		enterFightBtn = (Button) findViewById(R.id.enterBloodyBattleBtn);
		giveUpFightBtn = (Button) findViewById(R.id.giveUpBloodyBattleBtn);
		
		// Starts in the not-joined state. updateButton later sets the buttons from the model's
		// in-list flag.
		enterFightBtn.setVisibility(View.VISIBLE);
		giveUpFightBtn.setVisibility(View.GONE);
		
		battleIfEndTv = (TextView) findViewById(R.id.bloody_battleIfEndTv);
		autoJoinWar = (ImageView)findViewById(R.id.bloodyBattle_autoJoinWar);
		// Starts unchecked to match isAutoJoin's initial false.
		autoJoinWar.setBackgroundResource(R.drawable.checkbox_normal);
		
		
		rankingAdapter = new RankingAdapter(GameMain.getInstance().getActivity());
		rankingList.setAdapter(rankingAdapter);
		allReportList.setAdapter(allReportAdapter);
		myReportList.setAdapter(myReportAdapter);
		
		// Seeds the periodic refresh deadline 20 seconds past the model's current server time, so
		// the first timed refresh during battle time waits about 20 seconds.
		resetCountDownTime();
		
		 // 越南化
		if(UnionSet.isVietnamVersion)
		{
			// In high definition mode the smaller labels use 8 scaled units; otherwise they use 10
			// raw pixels.
			if(ClientConfig.isHighDefinitionMode())
			{
				((TextView) findViewById(R.id.bloody_quanbu_zk)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				((TextView) findViewById(R.id.bloody_my_zk)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				getStone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8); //魂石
				maxWinningStreak.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8); //最高连胜
				currentwinningStreak.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8); // 当前连胜
				getSilver.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8); //银币数量
				winNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8); //胜利场次
				loseNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8); //失败场次
				enterFightBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8); //加入演武
				giveUpFightBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8); //放弃演武
			}
			else
			{
				((TextView) findViewById(R.id.bloody_quanbu_zk)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				((TextView) findViewById(R.id.bloody_my_zk)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				getStone.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10); //魂石
				maxWinningStreak.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10); //最高连胜
				currentwinningStreak.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10); // 当前连胜
				getSilver.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10); //银币数量
				winNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10); //胜利场次
				loseNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10); //失败场次
				enterFightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10); //加入演武
				giveUpFightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10); //放弃演武
			}
		}

		
		
		// The two report images act as radio tabs, and showReportList keeps exactly one list
		// visible.
		allReportButtonImg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showReportList(true);
			}
		});
		
		myReportButtonImg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showReportList(false);
			}
		});
		
		enterFightBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// A manual join goes through the same formation check as auto-join before anything
				// is sent.
				dealEnterFight();
				
			};
		});
		
		giveUpFightBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final MsgDialog msg = MsgDialog.getInstance();
				// Leaving needs a confirmation. The message says leaving restores current troops
				// but resets the win streak, and only the confirm button sends the give-up
				// request.
				msg.setMessage("暂离演武场可以回复当前兵力，但连胜数会清零，确定退出吗？");
				msg.setCloseIcon(View.GONE);
				msg.setConfirm("").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						msg.close();
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4902), 14902);//放弃演武请求
					}
				});
				msg.setCancel("").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						msg.close();
					}
				});
				msg.show();
			}
		});
		
		
		//是否自动加入勾选事件监听
		autoJoinWar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toggle is refused outside battle time, so isAutoJoin can only become true
				// while the window is open. Unchecking also cancels any pending join runnable.
				if(ifInBloodyTime==false){
					ToastMgr.getInstance().showToast("演武未开始");
					return;
				}
				isAutoJoin=!isAutoJoin;
				if(isAutoJoin){
					ToastMgr.getInstance().showToast("自动加入已启用");
					autoJoinWar.setBackgroundResource(R.drawable.checkbox_checked);
					autoEnter();
				}else{
					ToastMgr.getInstance().showToast("自动加入已取消");
					autoJoinWar.setBackgroundResource(R.drawable.checkbox_normal);
					handler.removeCallbacks(runnable);
					
				}
				
			}
		});
		
	}
	/**
	 * 显示所有血战或自己血战
	 * @param showAllReportList true显示所有血战 false显示自己血战
	 */
	public void showReportList(boolean showAllReportList){
		// Both lists share one area. The checked image and the visible list are always switched
		// together.
		if(showAllReportList){
			allReportButtonImg.setBackgroundResource(R.drawable.radio_checked);
			myReportButtonImg.setBackgroundResource(R.drawable.radio_checknull);
			allReportList.setVisibility(View.VISIBLE);
			myReportList.setVisibility(View.GONE);
		}else{
			allReportButtonImg.setBackgroundResource(R.drawable.radio_checknull);
			myReportButtonImg.setBackgroundResource(R.drawable.radio_checked);
			allReportList.setVisibility(View.GONE);
			myReportList.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 展示我在血战中的信息
	 */
	public void showMyBattleInfo(){
		
		// Each stat is read from the model, cast to int or short, and formatted with %s inside a
		// coloured HTML font span, then rendered through Html.fromHtml.
		int stoneReward = (int) GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getGetStone();//魂石
		getStone.setText(Html.fromHtml(String.format("魂石  <font color='#fffbcc'>%s</font>", stoneReward)));
		int silverReward = (int) GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getGetSilver();//银币
		getSilver.setText(Html.fromHtml(String.format("银币  <font color='#fffbcc'>%s</font>", silverReward)));
		short maxWinTimes = (short) GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getMaxWinNum();//最高连胜
		maxWinningStreak.setText(Html.fromHtml(String.format("最高连胜  <font color='#fffbcc'>%s连</font>", maxWinTimes)));
		short WinTimes = (short) GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getWinTimesNum();//胜利次数
		winNum.setText(Html.fromHtml(String.format("赢  <font color='#fffbcc'>%s场</font>", WinTimes)));
		
		short currentWinningStreakNum = (short) GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getCurrentWinNum();//当前连胜场次
		currentwinningStreak.setText(Html.fromHtml(String.format("当前连胜  <font color='#fffbcc'>%s场</font>", currentWinningStreakNum)));
		
		short loseTimes = (short) GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getLoseTimesNum();//失败次数
		loseNum.setText(Html.fromHtml(String.format("输 <font color='#fffbcc'> %s场</font>", loseTimes)));
		
	}

	
	/**
	 * 时间滴答
	 */
	@Override
	public void onTimeTick(long currentServerTime) {
		// Order matters: the first call updates ifInBloodyTime, and the next two read it, so they
		// act on this tick's window state.
		showCountDownUntilNextBloodyBattle(currentServerTime);//展示离下次血战倒计时
		show20SecondCountDown(currentServerTime);//展示20秒操作倒计时
		freshViewPer20Seconds(currentServerTime);//每20秒刷新整个界面防止出错
	}
	
	/**
	 * 展示20秒操作倒计时
	 */
	public void show20SecondCountDown(long currentServerTime){
		
		//如果不是血战时间
		if(ifInBloodyTime==false){
			// Outside battle time the cooldown label is cleared.
			CountDown20SecondsTv.setText("");
			return ;
		}
		//当血战状态为活跃状态时
		long battleCdTimeStame=GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getBattleCd();//血战cd时间戳(秒为单位，倒计时只会从20到0)
		
		if (Log.enable) {
			Log.i("show20SecondCountDown", "操作倒计时:"+Common.ReciprocalTime((battleCdTimeStame-currentServerTime)*1000));
		}

		
		// timeGap is in seconds. For example, cooldown 1000 and server 985 give 15, shown as 15000
		// ms. At exactly 0 a refresh is sent and the 20-second timer is reset, so
		// freshViewPer20Seconds does not send a second request right away. A negative gap clears
		// the label.
		long timeGap = battleCdTimeStame-currentServerTime;
		if(timeGap>0) CountDown20SecondsTv.setText(Common.ReciprocalTime(timeGap*1000));
		else if(timeGap==0) {
			CountDown20SecondsTv.setText(Common.ReciprocalTime(timeGap*1000));
			sendUpdateRequest();//20秒倒计时结束时发一个更新界面请求
			resetCountDownTime();//重置20秒刷新倒计时
		}
		else CountDown20SecondsTv.setText("");//不在操作倒计时中
		
	}
	
	
	//每20秒刷新整个界面防止界面出错
	public void freshViewPer20Seconds(long currentServerTime){
		if(ifInBloodyTime){
			
			// For example, a reset at server time 1000 gives a deadline of 1020. Ticks 1001–1019
			// only log; tick 1020 gives a difference of 0, which sends the request and moves the
			// deadline to the model time plus 20.
			if(countDownSecond-currentServerTime>0) {
				if (Log.enable) {
					Log.i("freshViewPer20Seconds", "刷新界面倒计时:"+Common.ReciprocalTime((countDownSecond-currentServerTime)*1000));
				}
			}
			else {
				sendUpdateRequest();
				resetCountDownTime();
			}
			
		}
		
	}
	
	public void resetCountDownTime(){
		
		// Uses the model's server time, not a tick argument, so it can be called from initViews
		// before any tick arrives.
		countDownSecond = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()+20;
		
	}
	
	public void sendUpdateRequest(){
		// Shared by both 20-second timers and the end-of-battle dialog's confirm button.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4900), 14900);//请求排行榜和血战界面信息
	}
	
	/**
	 * 把时间戳转成分:秒格式
	 */
	public String getTimeFromTimestamp(long timeStame){
		// Positions 14–15 of the "yyyy-MM-dd HH:mm:ss" result hold the minutes and 17–18 hold the
		// seconds, so the returned string is "mm:ss".
		SimpleDateFormat format = Common.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");		
		String str = format.format(Common.getDate(timeStame));		
		String time = String.format("%1$s:%2$s", str.substring(14, 16),str.substring(17, 19));
		return time;
	}
	
	/**
	 * 展示下次血战倒计时
	 */
	public void showCountDownUntilNextBloodyBattle(long currentServerTime){
		// Any parse or substring exception in this block is caught and ignored, leaving the labels
		// and flag as the last successful tick set them.
		try {
			Date currentDate =Common.getDate(currentServerTime);//当前服务器时间
			// Per the inline note, the season runs 0–3, with 3 meaning winter, the only season
			// when the window can be open.
			byte season = Common.getGameSeason(currentServerTime);//当前游戏季节0-春,1-夏,2-秋,3-冬
		
			//演武最近开始时间
			String beginStr = Common.getSimpleDateFormat("yyyy-MM-dd").format(Common.getDate(currentServerTime))+" 20:30:00";
			//演武最近结束时间
			String endStr = Common.getSimpleDateFormat("yyyy-MM-dd").format(Common.getDate(currentServerTime))+" 20:50:00";
			
			String _24Point = Common.getSimpleDateFormat("yyyy-MM-dd").format(Common.getDate(currentServerTime))+" 24:00:00";
			String _5Point = Common.getSimpleDateFormat("yyyy-MM-dd").format(Common.getDate(currentServerTime))+" 05:00:00";
			Date beginDate =Common.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(beginStr);
			Date endDate =Common.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endStr);
			Date _24PointDate = Common.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(_24Point);
			Date _5PointDate = Common.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(_5Point);
			
			//当前的小时和分钟
			int currentHour = Integer.parseInt(Common.getGameHour().substring(0, 2));
			int currentMinute = Integer.parseInt(Common.getGameHour().substring(3, 5));
			
			//这里用服务器时间戳来做比较
			long gapMillion = (long)(currentDate.getTime()/1000);//距离开始的时间秒
			//冬季演武结束后计算到下一个冬季
			if(season==3){
				if(currentHour>20 || (currentHour==20 && currentMinute>=50)){
					// After 20:50 in winter the wait is extended by four days. At 21:00 this gives
					// -1800 + 345600 = 343800 s.
					gapMillion= gapMillion-(1 * 4 * 24 * 60 * 60);
				}
			}else{
				// Outside winter, 3 - season days are added to the wait. In season 1 at 20:00 the
				// wait is 1800 + 172800 = 174600 s.
				gapMillion-= (long)((3-season) * 24 * 60 * 60);
			}
			
			// gapMillion now holds seconds until the next start, relative to today's 20:30.
			gapMillion = (long)(beginDate.getTime()/1000)-gapMillion;
			

			// The end dialog fires only when a tick lands exactly on 20:50:00 in winter. Compared
			// times are in milliseconds, so the match requires a whole-second server time.
			if(season==3 && currentDate.getTime()==endDate.getTime()){
				doBloodyEnd();
				ifInBloodyTime=false;
			}else if(season==3 && currentDate.after(beginDate)&& currentDate.before(endDate)){
				ifInBloodyTime=true;
				gapMillion=(endDate.getTime()-currentDate.getTime())/1000;
				
				
				long countMin = gapMillion/60;
				long countSecond = gapMillion-countMin*60;
				battleIfEndTv.setText("演武正在进行");
				timeFromNextTv.setText(String.format("离结束时间：%1$s分%2$s秒",countMin,countSecond));
			}else{
				// Outside the window the buttons reset to the not-joined state. Seconds are then
				// split into days, hours, minutes and seconds, each part subtracting the larger
				// units already taken.
				enterFightBtn.setVisibility(View.VISIBLE);
				giveUpFightBtn.setVisibility(View.GONE);
				ifInBloodyTime = false;
				
				gapMillion=gapMillion*1000;
				// Tracing 174600 s: 2 days, 48 - 48 = 0 hours, 2910 - 2880 = 30 minutes, 0
				// seconds, shown as 2天0时30分00秒.
				long day=gapMillion/(24*60*60*1000);
				long hour=(gapMillion/(60*60*1000)-day*24);
				long min=((gapMillion/(60*1000))-day*24*60-hour*60);
				long s = (gapMillion/(1000)-day*24*60*60-hour*60*60-min*60);
				
				String minText;
				// Minutes and seconds are zero-padded to two digits; days and hours are not.
				if(min<=9) minText = "0"+min;
				else minText=String.valueOf(min);
				String secText;
				if(s<=9) secText = "0"+s;
				else secText=String.valueOf(s);

				timeFromNextTv.setText(String.format("离下届开始：%1$s天%2$s时%3$s分%4$s秒", day,hour,minText,secText));
				battleIfEndTv.setText("演武已结束");
			}
		} catch (Exception e) {
		}
		
	}
	
	/**
	 * 演武已结束
	 */
	public void doBloodyEnd(){
		// Called only from the exact-end tick. The buttons reset, and confirming the dialog
		// requests fresh data.
		enterFightBtn.setVisibility(View.VISIBLE);
		giveUpFightBtn.setVisibility(View.GONE);
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setMessage("演武已结束");
		msg.setCancel(null);
		msg.setConfirm("").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				msg.close();
				sendUpdateRequest();
			}
		});
		msg.show();
	}
	
	/**
	 * 刷新排行榜列表
	 */
	@Override
	public void updateRankingListViews(){
		
		// After new data lands in the model, all three adapters are refreshed. Both report lists
		// then jump to their last item, then the buttons and stats are redrawn.
		rankingAdapter.notifyDataSetChanged();
		allReportAdapter.notifyDataSetChanged();
		myReportAdapter.notifyDataSetChanged();
		allReportList.setSelection(allReportAdapter.getCount() - 1);//list列表滚动到最下面
		myReportList.setSelection(myReportAdapter.getCount() - 1);
		
		updateButton();
		showMyBattleInfo();
	}
	
	/**
	 * 更新按钮
	 */
	public void updateButton(){
		
		if (Log.enable) {
			Log.i("updateButton", "是否在血战列表:"+GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getIfInList());
		}
		
		// The model's in-list flag decides which of the two buttons is shown; exactly one is
		// visible at a time.
		if(GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getIfInList()){
			enterFightBtn.setVisibility(View.GONE);
			giveUpFightBtn.setVisibility(View.VISIBLE);
		}else{
			enterFightBtn.setVisibility(View.VISIBLE);
			giveUpFightBtn.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The runnable re-checks the in-list flag when it runs, not when it is posted, so a join made
	 * in the meantime suppresses the automatic one.
	 */
	Handler handler = new Handler();
	Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			boolean ifHasInList = GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getIfInList();//是否在血战列表中了
			if(ifHasInList){
				Log.i("autoEnter", "要加入的时候发现已经在列表里了，不加入");
				// The runnable never reposts itself, so each autoEnter call produces at most one
				// join attempt.
				handler.removeCallbacks(this);
			}else
				dealEnterFight();
		}
	};
	
	/**
	 * 自动加入演武
	 */
	@Override
	public void autoEnter(){
		if(ifInBloodyTime==false){
			Log.i("autoEnter", "非血战时间，返回");
			return;
		}
		
		long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();//当前服务器时间戳(秒为单位)
		long battleCdTimeStame = GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getBattleCd();//血战cd时间戳(秒为单位，倒计时只会从20到0)
		long timeGap = battleCdTimeStame-currentServerTime;
		
		// Inside the cooldown, the attempt is delayed one second past its end. For example, a gap
		// of 7 posts after 8000 ms. Otherwise, including an expired cooldown, it retries after one
		// second.
		if(timeGap>=0 && timeGap<=20){//在20秒倒计时中
			
			Log.i("autoEnter",(timeGap+1)+"秒后自动加入");
			handler.postDelayed(runnable, (timeGap+1)*1000);
		}else{//不在20秒倒计时中
			handler.postDelayed(runnable, 1000);
		}
		
	}
	
	public void dealEnterFight(){
		
		Log.i("autoEnter", "加入");
		
		//如果阵上没有武将先布阵
		int[][] formationList = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
		int defId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
		boolean hasBattleGeneral=false;
		for (int i = 0; i < formationList[defId].length; i++) 
			if (formationList[defId][i]!=-1) hasBattleGeneral=true;
		
		if(hasBattleGeneral==false){//没有武将时直接显示提示框
			ToastMgr.getInstance().showToast("您的阵上没有武将，请先布阵");
		}
		else{//有武将直接请求
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4901), 14901);//加入演武请求
		}
	}
	
	@Override
	public boolean isSelectedAutoJoin() {
		return isAutoJoin;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed and replaced by showExitMsg. Other keys fall through to
		// the superclass.
		boolean b = false;
		if (keyCode == KeyEvent.KEYCODE_BACK){
			showExitMsg();
			b = true;
		}else
			b = super.onKeyDown(keyCode, event);
		
		return b;
	}
	
	@Override
	public void showExitMsg() {
		// The confirmation appears only when auto-join is checked during battle time, because
		// leaving drops the pending auto-join. Otherwise the main window is cleared at once.
		if (isSelectedAutoJoin() && ifInBloodyTime) {
			final MsgDialog msg = MsgDialog.getInstance();
			msg.setMessage("退出演武界面会取消勾选自动加入，确定退出吗？");
			msg.setCloseIcon(View.GONE);
			msg.setConfirm("").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					msg.close();
					GameMain.getInstance().getGameStage().setMainWindow(null, false); 
				}
			});
			msg.setCancel("").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					msg.close();
				}
			});
			msg.show();
		} else 
			GameMain.getInstance().getGameStage().setMainWindow(null, false);
	}
}
