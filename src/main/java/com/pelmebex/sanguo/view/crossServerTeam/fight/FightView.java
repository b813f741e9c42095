/*
 * Renders the cross-server team fight screen, with the own or attacking team on the left and the
 * opponent on the right, and turns clicks into server requests. FightViewController is attached
 * after the child views are bound and feeds data back through the IFightView callbacks:
 * loadFightData, loadFightSystemInfoData, openFightExchangeSequenceDialog and the update methods.
 * The daily activity window is worked out once, from server time, when the layout is inflated. The
 * view then registers for time ticks so the countdown and state labels refresh, and it unregisters
 * on detach. Each head image carries a PlayerTipsInfo tag, which the shared click listener reads
 * to fill the tips view.
 */
package com.pelmebex.sanguo.view.crossServerTeam.fight;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.crossServerTeam.FightBattleModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FightSystemInfoModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamSelfInfoModelData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;
import com.pelmebex.sanguo.view.crossServerTeam.PlayerTipsInfo;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Acts as both the IFightView that the controller drives and the tick listener that GameMain calls
 * once the view is registered in initViews.
 */
public class FightView extends GameViewBase<IFightView> implements IFightView, TimeTickTask.TimeTickListener {

	private FightPlayerInfoTipsView tipsView = null;
	private FightExchangeSequenceDialog fightExchangeSequenceDialog = null;

	private TextView fightLeftTime = null;
	private TextView fightLeftTeamName = null;
	private TextView fightLeftServerName = null;
	private TextView fightLeftWarZone = null;
	private TextView fightLeftScore = null;
	private TextView fightRightTeamName = null;
	private TextView fightRightServerName = null;
	private TextView fightRightWarZone = null;
	private TextView fightRightScore = null;
	private LinearLayout fightRightParent = null;
	private ImageView fightNoOpponent = null;
	private ImageView fightLeftPlayerHead1 = null;
	private ImageView fightLeftPlayerHead2 = null;
	private ImageView fightLeftPlayerHead3 = null;
	private ImageView fightRightPlayerHead1 = null;
	private ImageView fightRightPlayerHead2 = null;
	private ImageView fightRightPlayerHead3 = null;
	private TextView fightLeftPlayerName1 = null;
	private TextView fightLeftPlayerName2 = null;
	private TextView fightLeftPlayerName3 = null;
	private TextView fightRightPlayerName1 = null;
	private TextView fightRightPlayerName2 = null;
	private TextView fightRightPlayerName3 = null;
	private TextView fightStateInfo = null;
	private TextView fightStateTime = null;
	private TextView fightStateTips = null;
	private TextView fightBattleRound = null;
	private Button fightBattleReport = null;
	private Button fightBattleSynchronize = null;
	
	/**
	 * Remaining formation-sync count; it starts at 3 and is overwritten by updateFormationSuccess,
	 * and the synchronize button refuses to send when it is at or below zero.
	 */
	private int leftSysCount = 3;

	private Button fightBattleSequence = null;

	/**
	 * Index 0 to 2 of these arrays maps to slot 1 to 3 of each side, so the load loops can address
	 * heads and names by player index; each array holds exactly three slots.
	 */
	private ImageView[] fightLeftPlayerHeads = null;
	private ImageView[] fightRightPlayerHeads = null;
	private TextView[] fightLeftPlayerNames = null;
	private TextView[] fightRightPlayerNames = null;
	
	private long fightStartTime = 0;
	
	/**
	 * Stops openFightExchangeSequenceDialog from pushing the dialog a second time while it is
	 * shown; closeFightExchangeSequenceDialog resets it.
	 */
	private boolean isShowFightExchangeSequenceDialog = false;
	
	/**
	 * Both bounds are in seconds, the same unit as the server time passed to onTimeTick, because
	 * getTimestamp divides milliseconds by 1000.
	 */
	private long activityStartTimestamp = 0;
	private long activityEndTimestamp = 0;
	
	

	public FightView(Context context) {
		super(context);
	}

	public FightView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public FightView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Undoes the addTimeTickListener made in initViews, so the detached view no longer gets ticks
	 * or touches its widgets.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}


	/**
	 * initViews runs before setController, so every widget field and the activity window are
	 * already set when the controller is created.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		setController(new FightViewController(this));
	}
	
	/**
	 * attacker is assigned by loadFightData; defender is read by loadStateInfo to pick the
	 * preparation-phase tip.
	 */
	private FightBattleModelData attacker = null;
	private FightBattleModelData defender = null;
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	/**
	 * Binds every widget, gathers the per-slot widgets into arrays and gives all clickable items
	 * one shared ClickListener. It then fixes the activity window and starts receiving ticks.
	 */
	private void initViews() {
		tipsView = (FightPlayerInfoTipsView) findViewById(R.id.fight_player_info_tips_view);
		
		fightLeftTime = (TextView) findViewById(R.id.fight_left_time);
		fightLeftTeamName = (TextView) findViewById(R.id.fight_left_team_name);
		fightLeftServerName = (TextView) findViewById(R.id.fight_left_server_name);
		fightLeftWarZone = (TextView) findViewById(R.id.fight_left_war_zone);
		fightLeftScore = (TextView) findViewById(R.id.fight_left_score);
		fightRightTeamName = (TextView) findViewById(R.id.fight_right_team_name);
		fightRightServerName = (TextView) findViewById(R.id.fight_right_server_name);
		fightRightWarZone = (TextView) findViewById(R.id.fight_right_war_zone);
		fightRightScore = (TextView) findViewById(R.id.fight_right_score);
		fightBattleRound = (TextView) findViewById(R.id.fight_battle_round);

		fightRightParent = (LinearLayout) findViewById(R.id.fight_right_parent);
		fightNoOpponent = (ImageView) findViewById(R.id.fight_no_opponent);
		fightLeftPlayerHead1 = (ImageView) findViewById(R.id.fight_left_player_head1);
		fightLeftPlayerHead2 = (ImageView) findViewById(R.id.fight_left_player_head2);
		fightLeftPlayerHead3 = (ImageView) findViewById(R.id.fight_left_player_head3);
		fightRightPlayerHead1 = (ImageView) findViewById(R.id.fight_right_player_head1);
		fightRightPlayerHead2 = (ImageView) findViewById(R.id.fight_right_player_head2);
		fightRightPlayerHead3 = (ImageView) findViewById(R.id.fight_right_player_head3);
		
		
		fightLeftPlayerName1 = (TextView) findViewById(R.id.fight_left_player_name1);
		fightLeftPlayerName2 = (TextView) findViewById(R.id.fight_left_player_name2);
		fightLeftPlayerName3 = (TextView) findViewById(R.id.fight_left_player_name3);
		fightRightPlayerName1 = (TextView) findViewById(R.id.fight_right_player_name1);
		fightRightPlayerName2 = (TextView) findViewById(R.id.fight_right_player_name2);
		fightRightPlayerName3 = (TextView) findViewById(R.id.fight_right_player_name3);

		fightStateInfo = (TextView) findViewById(R.id.fight_state_info);
		fightStateTime = (TextView) findViewById(R.id.fight_state_time);
		fightStateTips = (TextView) findViewById(R.id.fight_state_tips);

		fightBattleReport = (Button) findViewById(R.id.fight_battle_report);
		fightBattleSynchronize = (Button) findViewById(R.id.fight_battle_synchronize);
		fightBattleSequence = (Button) findViewById(R.id.fight_battle_sequence);

		fightLeftPlayerHeads = new ImageView[3];
		fightRightPlayerHeads = new ImageView[3];
		fightLeftPlayerNames = new TextView[3];
		fightRightPlayerNames = new TextView[3];
		fightLeftPlayerHeads[0] = fightLeftPlayerHead1;
		fightLeftPlayerHeads[1] = fightLeftPlayerHead2;
		fightLeftPlayerHeads[2] = fightLeftPlayerHead3;
		fightRightPlayerHeads[0] = fightRightPlayerHead1;
		fightRightPlayerHeads[1] = fightRightPlayerHead2;
		fightRightPlayerHeads[2] = fightRightPlayerHead3;
		fightLeftPlayerNames[0] = fightLeftPlayerName1;
		fightLeftPlayerNames[1] = fightLeftPlayerName2;
		fightLeftPlayerNames[2] = fightLeftPlayerName3;
		fightRightPlayerNames[0] = fightRightPlayerName1;
		fightRightPlayerNames[1] = fightRightPlayerName2;
		fightRightPlayerNames[2] = fightRightPlayerName3;
		
		ClickListener listener = new ClickListener();
		fightLeftPlayerHead1.setOnClickListener(listener);
		fightLeftPlayerHead2.setOnClickListener(listener);
		fightLeftPlayerHead3.setOnClickListener(listener);
		fightRightPlayerHead1.setOnClickListener(listener);
		fightRightPlayerHead2.setOnClickListener(listener);
		fightRightPlayerHead3.setOnClickListener(listener);
		fightBattleReport.setOnClickListener(listener);
		fightBattleSynchronize.setOnClickListener(listener);
		fightBattleSequence.setOnClickListener(listener);
		
		// the activity starts at 21:30 and lasts 1800 seconds
		activityStartTimestamp = getTimestamp();
		// The window is inclusive at both ends: with a start of S, isDuringActivity is true for
		// every server time from S up to S + 1800.
		activityEndTimestamp = activityStartTimestamp + 1800L;
		
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public void loadFightData(FightBattleModelData attacker, FightBattleModelData defender) {
		this.attacker = attacker;
		if (attacker != null) {
			fightLeftTeamName.setText(attacker.getTeamName());
			fightLeftServerName.setText(attacker.getServerName());
			fightLeftWarZone.setText(Html.fromHtml(String.format("战区:<font color='#e0a338'>%s</font>", CrossServerTeamUtil.getAreaName(attacker.getArea()))));
			fightLeftScore.setText(Html.fromHtml(String.format("积分:<font color='#e0a338'>%s</font>", attacker.getScore())));
			for (int i = 0; i < attacker.getHeadList().length; i++) {
				PlayerTipsInfo info = new PlayerTipsInfo(attacker.getHeadList()[i], attacker.getNameList()[i], attacker.getServerName(), attacker.getGameStepList()[i], attacker.getArenaRankList()[i], attacker.getLatestBattleReportList()[i]);
				fightLeftPlayerHeads[i].setBackgroundDrawable(new BitmapDrawable(getResources(), GeneralHeadImageMgr.getInstance().getData(attacker.getHeadList()[i])));
				fightLeftPlayerNames[i].setText(attacker.getNameList()[i]);
				fightLeftPlayerHeads[i].setTag(info);
			}
			
			
		}
			// The right side appears only for a non-null defender; otherwise the opponent block is
			// hidden and the no-opponent image is shown in its place.
			if (defender != null) {
				//如果有对手服务器，则将相关UI显示
				fightRightParent.setVisibility(VISIBLE);
				fightNoOpponent.setVisibility(INVISIBLE);
				// When the attacker and the defender share an id, the right team name gets a
				// suffix that marks the match as a mirror of the same team.
				if(attacker.getId() == defender.getId()) {
					fightRightTeamName.setText(defender.getTeamName()+"(镜像)");
				} else {
					fightRightTeamName.setText(defender.getTeamName());
				}
				fightRightServerName.setText(defender.getServerName());
				fightRightWarZone.setText(Html.fromHtml(String.format("战区:<font color='#e0a338'>%s</font>", CrossServerTeamUtil.getAreaName(defender.getArea()))));
				fightRightScore.setText(Html.fromHtml(String.format("积分:<font color='#e0a338'>%s</font>", defender.getScore())));
				for (int i = 0; i < defender.getHeadList().length; i++) {
					PlayerTipsInfo info = new PlayerTipsInfo(defender.getHeadList()[i], defender.getNameList()[i], defender.getServerName(), defender.getGameStepList()[i], defender.getArenaRankList()[i], defender.getLatestBattleReportList()[i]);
					fightRightPlayerHeads[i].setBackgroundDrawable(new BitmapDrawable(getResources(), GeneralHeadImageMgr.getInstance().getData(defender.getHeadList()[i])));
					fightRightPlayerNames[i].setText(defender.getNameList()[i]);
					fightRightPlayerHeads[i].setTag(info);
				}
				
			} else {
				fightRightParent.setVisibility(INVISIBLE);
				fightNoOpponent.setVisibility(VISIBLE);
			}

	}
	
	@Override
	public void showSelfFightInfo() {
		if(isDuringActivity(GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) == false) {
			FormTeamSelfInfoModelData selfInfoModelData = GameModel.getInstance().getModelDataRoot().getFormTeamSelfInfoModelData();
			fightLeftTeamName.setText(selfInfoModelData.getTeamName());
			fightLeftServerName.setText(ServerInfo.connectedServerInfo.getName());
			fightLeftWarZone.setText(Html.fromHtml(String.format("战区:<font color='#e0a338'>%s</font>", CrossServerTeamUtil.getAreaName(selfInfoModelData.getArea()))));
			fightLeftScore.setText(Html.fromHtml(String.format("积分:<font color='#e0a338'>%s</font>", selfInfoModelData.getScore())));
			for (int i = 0; i < selfInfoModelData.getHeadList().length; i++) {
				// Own team data has no battle report link, so each tips entry gets an empty report
				// string.
				String battleReportUrl = "";
				PlayerTipsInfo info = new PlayerTipsInfo(selfInfoModelData.getHeadList()[i], selfInfoModelData.getNameList()[i], ServerInfo.connectedServerInfo.getName(), selfInfoModelData.getGameStepList()[i], selfInfoModelData.getArenaRankList()[i], battleReportUrl);
				fightLeftPlayerHeads[i].setBackgroundDrawable(new BitmapDrawable(getResources(), GeneralHeadImageMgr.getInstance().getData(selfInfoModelData.getHeadList()[i])));
				fightLeftPlayerNames[i].setText(selfInfoModelData.getNameList()[i]);
				fightLeftPlayerHeads[i].setTag(info);
			}
		}

	}
	
	private FightSystemInfoModelData fightSystemInfoModelData = null;
	
	@Override
	public void loadFightSystemInfoData(FightSystemInfoModelData fightSystemInfoModelData) {
		this.fightSystemInfoModelData = fightSystemInfoModelData;
		loadStateInfo();
	}
	
	/**
	 * Any state other than 3 shows the off-activity text and clears the round label. In state 3
	 * the phase and the match number both come from the battle count.
	 */
	private void loadStateInfo() {
		int currentState = GameModel.getInstance().getModelDataRoot().getFightSystemInfoModelData().getCurrentState();
		if(currentState != 3) {
			fightStateInfo.setText("不在活动时间");
			fightStateTips.setText("点击头像查看玩家信息");
			fightBattleRound.setText("");
		} else {
			// each match goes through three phases: matching, preparing, fighting
			int round = GameModel.getInstance().getModelDataRoot().getFightSystemInfoModelData().getBattleCount();
			// The remainder picks the phase and the quotient is the zero-based match index. For
			// example, a battle count of 7 gives 7 % 3 = 1, the preparation phase, and 7 / 3 = 2,
			// so the round label reads match 3.
			int command = round%3;
			if(command == 0) {
				fightStateInfo.setText("等待匹配");
				fightStateTips.setText("点击头像查看玩家信息");
			} else if(command == 1) {
				fightStateInfo.setText("战前准备");
				if(defender == null) {
					fightStateTips.setText("点击头像查看玩家信息");
				} else {
					fightStateTips.setText("调整阵型后记得要同步阵型");
					// In the preparation phase with an opponent present, the time of the next
					// state change is kept as the fight start.
					fightStartTime = GameModel.getInstance().getModelDataRoot().getFightSystemInfoModelData().getNextChangeStateTime();
				}
			} else if(command == 2) {
				fightStateInfo.setText("正在战斗");
				fightStateTips.setText("正在战斗时无法同步阵型和顺序");
				// While fighting, this requests 7808 with the match index and the team id and
				// expects reply 17808. The request goes out on every loadStateInfo call made in
				// this phase.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7808, 
						GameModel.getInstance().getModelDataRoot().getFightSystemInfoModelData().getBattleCount()/3, 
						GameModel.getInstance().getModelDataRoot().getFormTeamPlayerSystemInfoModelData().getTeamId()), 
						17808);
			}
			fightBattleRound.setText(String.format("第%s场", GameModel.getInstance().getModelDataRoot().getFightSystemInfoModelData().getBattleCount()/3+1));
		}
		
	}
	
	@Override
	public void onTimeTick(long currentServerTime) {
		int time = (int) ((activityStartTimestamp - currentServerTime));
		if(time < 0) {
			if(isDuringActivity(currentServerTime) == true) {
				// Worked example: a next change 95 seconds after the current server time gives
				// readyLeftTime 95, which is shown as "01:35"; zero or a negative value blanks the
				// field.
				int readyLeftTime = (int)(GameModel.getInstance().getModelDataRoot().getFightSystemInfoModelData().getNextChangeStateTime() - currentServerTime);
				if(readyLeftTime > 0) {
					fightStateTime.setText(getTimeStr(readyLeftTime));
				} else {
					fightStateTime.setText("");
				}
				fightLeftTime.setText("活动正在进行");
			} else {
				fightLeftTime.setText("活动开始时间:21:30");
				fightStateInfo.setText("不在活动时间");
				fightStateTime.setText("");
			}
		} else {
			fightLeftTime.setText("活动开始时间:21:30");
			fightStateInfo.setText("不在活动时间");
			fightStateTime.setText("");
		}
	}
	
	@Override
	public void showBattleReportResultDialog(SessionInfo[] sessionInfos) {
		FightBattleReportResultDialog battleReportResultDialog = (FightBattleReportResultDialog) LayoutInflater.from(getContext()).inflate(R.layout.fight_battle_report_result_dialog, null);
		GameMain.getInstance().getGameStage().setPopupWindow(battleReportResultDialog, true);
		battleReportResultDialog.show(sessionInfos);
	}

	/**
	 * Dispatches on the view id: any of the six heads opens the tips view with the PlayerTipsInfo
	 * tag set by a load method, while the three buttons send requests.
	 */
	class ClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {

			int id = v.getId();
			if (id == R.id.fight_left_player_head1) {
				// The tag is null until loadFightData or showSelfFightInfo has filled this slot,
				// in which case the tips view receives null.
				showPlayerTipsView((PlayerTipsInfo) v.getTag());
			} else if (id == R.id.fight_left_player_head2) {
				showPlayerTipsView((PlayerTipsInfo) v.getTag());
			} else if (id == R.id.fight_left_player_head3) {
				showPlayerTipsView((PlayerTipsInfo) v.getTag());
			} else if (id == R.id.fight_right_player_head1) {
				showPlayerTipsView((PlayerTipsInfo) v.getTag());
			} else if (id == R.id.fight_right_player_head2) {
				showPlayerTipsView((PlayerTipsInfo) v.getTag());
			} else if (id == R.id.fight_right_player_head3) {
				showPlayerTipsView((PlayerTipsInfo) v.getTag());
			} else if (id == R.id.fight_battle_report) {
				// Asks for the battle report list (7819, reply 17819); the reply is expected to
				// arrive at showBattleReportResultDialog.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7819), 17819);
			} else if (id == R.id.fight_battle_synchronize) {
				// The check uses only the local counter, so the count last reported through
				// updateFormationSuccess decides whether the confirmation dialog opens.
				if(leftSysCount <= 0) {
					ToastMgr.getInstance().showToast("您的同步位置剩余次数为0，无法同步");
				} else {
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.setMessage("您的阵型将上传到跨服服务器\n确定要同步阵型吗？");
					// Only the confirm button sends the sync request (7807, reply 17807) and then
					// closes the shared MsgDialog instance.
					msgDialog.setConfirm("").setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7807), 17807);
							msgDialog.close();
						}
					});
					msgDialog.showAuto();
				}
			} else if (id == R.id.fight_battle_sequence) {
				// The dialog is inflated here but not shown. openFightExchangeSequenceDialog,
				// reached after the 7831 request, uses this instance, so the sequence button must
				// be clicked first.
				fightExchangeSequenceDialog = (FightExchangeSequenceDialog) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.fight_exchange_sequence_dialog, null);
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7831), 17831);
			}
		}
		
	}

	private void showPlayerTipsView(PlayerTipsInfo playerTipsInfo) {
		tipsView.setPlayerTipsInfo(playerTipsInfo);
		tipsView.setVisibility(VISIBLE);
	}
	
	@Override
	public void closeFightExchangeSequenceDialog() {
		isShowFightExchangeSequenceDialog = false;
		GameMain.getInstance().getGameStage().setMainWindow(null, true);
	}

	@Override
	public void openFightExchangeSequenceDialog(int[] sequence) {
		if (isShowFightExchangeSequenceDialog == false) {
			fightExchangeSequenceDialog.setParent(this);
			fightExchangeSequenceDialog.setExchangeSequenceInfo(sequence , GameModel.getInstance().getModelDataRoot().getFormTeamSelfInfoModelData().getHeadList(), GameModel.getInstance().getModelDataRoot().getFormTeamSelfInfoModelData().getNameList());
			isShowFightExchangeSequenceDialog = true;
			GameMain.getInstance().getGameStage().setMainWindow(fightExchangeSequenceDialog, true);
		}
	}

	@Override
	public void updateSequenceSuccess(int leftSaveCount) {
		fightExchangeSequenceDialog.setLeftSaveCount(leftSaveCount);
		ToastMgr.getInstance().showToast(String.format("已保存顺序,今日剩余%s次", leftSaveCount));
	}

	@Override
	public void updateFormationSuccess(int leftSysCount) {
		this.leftSysCount = leftSysCount;
	}


	/**
	 * Splits seconds into zero-padded minutes and seconds: 95 gives 1 minute and 35 seconds,
	 * "01:35". Minutes are not capped at 59, so 3700 gives "61:40".
	 */
	private String getTimeStr(int time) {
		String timeStr = null;
		int minute = time / 60;
		int second = time - minute * 60;
		String minuteStr = minute <= 9 ? "0" + minute : String.valueOf(minute);
		String secondStr = second <= 9 ? "0" + second : String.valueOf(second);
		timeStr = minuteStr+":"+secondStr;
		return timeStr;
	}

	/**
	 * Both ends are inclusive, so the exact start and end seconds both count as during the
	 * activity.
	 */
	private boolean isDuringActivity(long currentServerTime) {
		return currentServerTime >= activityStartTimestamp && currentServerTime <= activityEndTimestamp;
	}
	
	
	/**
	 * Takes the date of the current server time, formatted in the device's default time zone, and
	 * builds 21:30:00.000 of that day. The month is reduced by one because Calendar months are
	 * zero-based. The result is returned in seconds since the epoch.
	 */
	private int getTimestamp() {
		Calendar cal = Calendar.getInstance();
		Date date = new Date(GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()*1000L);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String[] currentDate = sdf.format(date).split("-");
		cal.set(Integer.parseInt(currentDate[0]), Integer.parseInt(currentDate[1])-1, Integer.parseInt(currentDate[2]));
		cal.set(Calendar.HOUR_OF_DAY, 21);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 30);
		cal.set(Calendar.MILLISECOND, 0);
		return (int)(cal.getTimeInMillis()/1000L);
	}


}
