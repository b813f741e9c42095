/*
 * Runs the cross-server team contest screen in two modes, chosen by the stage field. Below 8 it is
 * the score race, built from per-round battle reports fetched as JSON. From 8 up it is the
 * promotion bracket, built from the promotion model data and a second report cache.
 * onFinishInflate binds the views, hands a RacingViewController to the base class and wires the
 * click handlers; the @Override methods are the IRacingView entry points for stage, scores,
 * flowers and redraws. While attached, the view gets onTimeTick, whose four countdown handlers
 * update timers, send server requests when a target time passes and pop result dialogs. State
 * shared across these paths (stage, multiFightData, the score arrays, the lastRound* snapshot and
 * both URL-keyed caches) starts at defaults such as stage 0 until updateRaceType and the update
 * calls fill it.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.MultiFightArmyInfo;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamMultiFightData;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamPromotionInfoModelData;
import com.pelmebex.sanguo.model.battleNetTeam.Competitor;
import com.pelmebex.sanguo.rawdata.BattleNetTeamRewardMgr;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.battleNet.BattleNetConstant;
import com.pelmebex.sanguo.view.battleNetTeam.Util.BattleNetTeamUtil;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.train.TrainCreator;
import com.pelmebex.sanguo.view.multiFight.video.MultiFightGrouping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

// 跨服远征
public class RacingView extends GameViewBase<IRacingView> implements
		IRacingView, IOnKeyBackDown, TimeTickTask.TimeTickListener {

	/**
	 * Inflation constructor. Child views are looked up only in onFinishInflate, so every view
	 * field below stays null until then.
	 */
	public RacingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private Button closeBtn = null;// 关闭按钮
	private Button competitionRuleBtn = null;// 比赛规则按钮
	private Button raceCardBtn = null;
	private Button syncFormationBtn = null;// 调整同步阵型按钮
	private Button atkTeamGiveFlowersBtn = null;// 攻方
	private Button defTeamGiveFlowersBtn = null;// 守方
	private TextView titleTv = null;
	private TextView titleTvBack = null;// 标题背景
	private TextView atkTeamInspireAddInfoTv = null;// 攻方鼓舞属性
	private TextView defTeamInspireAddInfoTv = null;// 守方鼓舞属性
	private TextView atkTeamCaptianTv = null;// 攻方队长
	private TextView defTeamCaptianTv = null;// 守方队长
	private TextView atkTeamNameTv = null;// 攻方比赛出场队伍
	private TextView defTeamNameTv = null;// 守方比赛出场队伍
	private TextView atkTeamReceiveFlowersTv = null;// 攻方收到的鲜花
	private TextView defTeamReceiveFlowersTv = null;// 守方收到的鲜花
	private TextView curCompetitionNumTv = null;
	private TextView competitionStatuesTv = null;
	private TextView winnerRewardTV = null;
	private TextView loserRewardTV = null;
	private TextView clickToInspireTv = null;// 点击去鼓舞
	private TextView nextCompetitionNameTv = null;// 离4强赛开始：
	private TextView nextCompetitionNameTvBack = null;// 离4强赛开始：--背景
	private TextView nextCompetitionCountDownTv = null;
	private TextView atkerGetScoreTv = null;// 攻方获得积分
	private TextView deferGetScoreTv = null;// 守方获得积分
	private TextView atkerRankingTv = null;// 攻方当前排名
	private TextView deferRankingTv = null;// 守方当前排名
	private TextView scoresCompareTv = null;// 比分
	private TextView atkerTeamStrTv = null;// 攻方队伍字
	private TextView deferTeamStrTv = null;// 守方队伍字
	private ImageView atkTeamCompetitionResultImage = null;// 比赛结果图片
	private ImageView defTeamCompetitionResultImage = null;// 比赛结果图片
	private ImageView atkTeamMemberBtnImage = null;// 战斗阵容
	private ImageView defTeamMemberBtnImage = null;
	private ImageView atkTeamHistoryReportImage = null;// 战报
	private ImageView defTeamHistoryReportImage = null;
	private ImageView atkerReportListCloseBtn = null;// 战报关闭按钮
	private ImageView deferReportListCloseBtn = null;
	private ImageView clickToNextStepImage = null;// 点击跳转有动画虚线箭头
	private ImageView curFormationImage = null;// 当前阵型图片
	private AnimationDrawable clickToNextStepDrawable = null;
	private ListView atkerReportListview = null;// 战报列表
	private ListView deferReportListview = null;
	private RelativeLayout atkTeamHistoryReportLayout = null;
	private RelativeLayout defTeamHistoryReportLayout = null;
	private LinearLayout atkerGetScoresLayout = null;// 攻方获得积分布局
	private LinearLayout deferGetScoresLayout = null;// 守方获得积分布局
	private LinearLayout atkerFlowerLayout = null;// 攻方鲜花布局
	private LinearLayout deferFlowerLayout = null;// 守方鲜花布局
	/**
	 * Set through updateRaceType. Values below 8 select score-race behaviour in the click handlers
	 * and report code, and 8 and above select promotion behaviour. 13 makes the sync-formation
	 * button refuse with a finished toast.
	 */
	public int stage;// 当前的阶段

	private LinearLayout bottomCountDownLayout = null;
	private LinearLayout syncFormationLayout = null;
	private LinearLayout attackerTeamLayout = null;
	private LinearLayout defenderTeamLayout = null;
	private LinearLayout atkerByeLayout = null;
	private LinearLayout deferByeLayout = null;

	private MultiFightGrouping multiFightGrouping = null;
	private HistoryReportAdapter atkerAdapter = null;
	private HistoryReportAdapter deferAdapter = null;

	/**
	 * One list shared by both HistoryReportAdapter instances, so opening either side's history
	 * rebuilds the same rows. Each row is a string map whose "type" is "0" for score-race rows and
	 * "1" for promotion rows.
	 */
	private List<HashMap<String, String>> reportDataForAdapter = new ArrayList<HashMap<String, String>>();// 显示所有历史战报的总数组;
	private List<HashMap<String, String>> atkerTeamMemberData = new ArrayList<HashMap<String, String>>();// 攻方队伍成员列表的数据
	private List<HashMap<String, String>> deferTeamMemberData = new ArrayList<HashMap<String, String>>();// 守方队伍成员列表的数据
	/**
	 * Score-race report cache. Each entry maps "data" to the parsed BattleNetTeamMultiFightData,
	 * "url" to the fetch URL and "round" to the round number as a string. Entries are appended in
	 * load order and found again by URL or by round.
	 */
	private List<HashMap<String, Object>> scoreMultiFightReports = new ArrayList<HashMap<String, Object>>();

	/**
	 * URL of the last score report fetched by loadScoreReport. The result dialog appends "|" and
	 * the snapshotted attacker id to build the replay message argument.
	 */
	String curRoundReportUrl;
	boolean lastRoundIsAtkerWin;
	/**
	 * Replaced wholesale by updateAtkerScores, which stores the caller's array itself. A rank of 8
	 * or lower counts as qualifying in getScoreRaceReportMsg, isRiseInRank and
	 * updateRiseResultImage.
	 */
	int atkerScore[] = { 0, 0 };// 从数据模型中取的;数组下标0:【排名】，下标1：【积分】
	int deferScore[] = { 0, 0 };// 从数据模型中取的
	/**
	 * Snapshot of the attacker and defender ids, names and result, taken in countDownScoreRace
	 * when a game's countdown expires. It keeps the ending pairing after multiFightData is later
	 * replaced; -1 marks a bye side, and before the first expiry both ids are 0.
	 */
	int lastRoundServerIds[] = new int[2];
	String lastRoundServerNames[] = new String[2];
	/**
	 * Makes countDownScoreRace send its expiry request on one tick only. It is reset to false
	 * whenever a tick sees a non-negative countdown again.
	 */
	boolean isUpdating = false;
	/**
	 * Set by updateScoreRaceView. Until then countDownScoreRace does nothing, even if a report is
	 * already loaded.
	 */
	boolean startScoreRace = false;
	/**
	 * Armed after an automatic stage-change refresh. If a later tick finds the next stage still
	 * has not started, the retry dialog shows once and the flag is cleared.
	 */
	boolean needShowMsg = false;

	/**
	 * First round loadScoreReport tries on its next call. It is set to the last round covered, not
	 * the one after, so that round is revisited and then skipped by the URL check.
	 */
	int curRoundOfScoreInLocal = 0;// 本地已加载到的积分赛局数

	/**
	 * Kept in step with stage by updateRaceType, using the two constants below (0 below stage 8, 1
	 * from stage 8).
	 */
	public int receType = -1;// 比赛类型;0为积分赛，1为晋级赛
	public final int raceTypeOfScore = 0;
	public final int reacTypeOfRiseInRank = 1;

	/**
	 * Empties both report caches, the list rows and the member rows, and nulls the promotion data,
	 * so the next refresh refetches everything. Afterwards getAtkerOfRiseInRank and
	 * getDeferOfRiseInRank dereference null until updateRiseInRankView stores the data again.
	 * curRoundOfScoreInLocal is left as it is.
	 */
	public void clearDatas() {
		reportDataForAdapter.clear();
		atkerTeamMemberData.clear();
		deferTeamMemberData.clear();

		scoreMultiFightReports.clear();
		riseInRankMultiFightReports.clear();

		riseInRankModelData = null;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registering here and unregistering on detach ties onTimeTick, and with it every
		// countdown and request it triggers, to the time this view is in a window.
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Views must be bound before setOnClicks, since every listener is attached to a field that
		// initViews fills.
		initViews();
		setController(new RacingViewController(this));
		setOnClicks();
	}

	/**
	 * Binds each child view by id, styles the two background text views, and creates two adapters
	 * that wrap the same reportDataForAdapter list. It also starts the arrow animation.
	 */
	public void initViews() {
		closeBtn = (Button) findViewById(R.id.battleNetTeamRacingView_exitBtn);
		competitionRuleBtn = (Button) findViewById(R.id.battleNetTeamRacingView_competitionRuleBtn);// 比赛规则按钮
		raceCardBtn = (Button) findViewById(R.id.battleNetTeamRacingView_raceCardBtn);
		syncFormationBtn = (Button) findViewById(R.id.battleNetTeamRacingView_syncFormationBtn);// 调整同步阵型按钮
		atkTeamGiveFlowersBtn = (Button) findViewById(R.id.battleNetTeamRacingView_atkTeamGiveFlowersBtn);// 攻方
		defTeamGiveFlowersBtn = (Button) findViewById(R.id.battleNetTeamRacingView_defTeamGiveFlowersBtn);// 守方
		titleTv = (TextView) findViewById(R.id.battleNetTeamRacingView_titleTv);
		titleTvBack = (TextView) findViewById(R.id.battleNetTeamRacingView_titleTvBack);
		// titleTvBack is given the same text as titleTv wherever titles are set, so this 3px
		// filled stroke with fake bold draws a thicker copy of the same title.
		titleTvBack.getPaint().setStrokeWidth(3);
		titleTvBack.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		titleTvBack.getPaint().setFakeBoldText(true);
		atkTeamInspireAddInfoTv = (TextView) findViewById(R.id.battleNetTeamRacingView_atkTeamInspireAddInfoTv);// 攻方鼓舞属性
		defTeamInspireAddInfoTv = (TextView) findViewById(R.id.battleNetTeamRacingView_defTeamInspireAddInfoTv);// 守方鼓舞属性
		atkTeamCaptianTv = (TextView) findViewById(R.id.battleNetTeamRacingView_atkTeamCaptianTv);// 攻方队长
		defTeamCaptianTv = (TextView) findViewById(R.id.battleNetTeamRacingView_defTeamCaptianTv);// 守方队长
		atkTeamNameTv = (TextView) findViewById(R.id.battleNetTeamRacingView_atkTeamNameTv);// 攻方比赛出场队伍
		defTeamNameTv = (TextView) findViewById(R.id.battleNetTeamRacingView_defTeamNameTv);// 守方比赛出场队伍
		atkTeamReceiveFlowersTv = (TextView) findViewById(R.id.battleNetTeamRacingView_atkTeamReceiveFlowersTv);// 攻方收到的鲜花
		defTeamReceiveFlowersTv = (TextView) findViewById(R.id.battleNetTeamRacingView_defTeamReceiveFlowersTv);// 守方收到的鲜花
		curCompetitionNumTv = (TextView) findViewById(R.id.battleNetTeamRacingView_curCompetitionNumTv);
		competitionStatuesTv = (TextView) findViewById(R.id.battleNetTeamRacingView_competitionStatuesTv);

		this.winnerRewardTV = (TextView) this
				.findViewById(R.id.battleNetTeamRacingView_winnerRewardTV);
		this.loserRewardTV = (TextView) this
				.findViewById(R.id.battleNetTeamRacingView_loserRewardTV);

		clickToInspireTv = (TextView) findViewById(R.id.battleNetTeamRacingView_clickToNextStepTv);// 点击去鼓舞
		nextCompetitionNameTv = (TextView) findViewById(R.id.battleNetTeamRacingView_nextCompetitionNameTv);// 离4强赛开始：
		nextCompetitionNameTvBack = (TextView) findViewById(R.id.battleNetTeamRacingView_nextCompetitionNameTvBack);// 离4强赛开始：--背景
		nextCompetitionNameTvBack.getPaint().setStrokeWidth(3);
		nextCompetitionNameTvBack.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		nextCompetitionNameTvBack.getPaint().setFakeBoldText(true);
		nextCompetitionCountDownTv = (TextView) findViewById(R.id.battleNetTeamRacingView_nextCompetitionCountDownTv);
		atkerGetScoreTv = (TextView) findViewById(R.id.battleNetTeam_atkerGetScoreTv);// 攻方获得积分
		deferGetScoreTv = (TextView) findViewById(R.id.battleNetTeam_deferGetScoreTv);// 守方获得积分
		atkerRankingTv = (TextView) findViewById(R.id.battleNetTeam_atkerRankingTv);// 攻方当前排名
		deferRankingTv = (TextView) findViewById(R.id.battleNetTeam_deferRankingTv);// 守方当前排名
		scoresCompareTv = (TextView) findViewById(R.id.battleNetTeamRacingView_scoresCompareTv);// 比分
		atkerTeamStrTv = (TextView) findViewById(R.id.battleNetTeamRacingView_atkTeamStrTv);// 攻方队伍字
		deferTeamStrTv = (TextView) findViewById(R.id.battleNetTeamRacingView_defTeamStrTv);// 守方队伍字
		atkTeamCompetitionResultImage = (ImageView) findViewById(R.id.battleNetTeamRacingView_atkTeamCompetitionResultImage);// 比赛结果图片
		defTeamCompetitionResultImage = (ImageView) findViewById(R.id.battleNetTeamRacingView_defTeamCompetitionResultImage);// 比赛结果图片
		atkTeamMemberBtnImage = (ImageView) findViewById(R.id.battleNetTeamRacingView_atkTeamMemberBtnImage);// 战斗阵容
		defTeamMemberBtnImage = (ImageView) findViewById(R.id.battleNetTeamRacingView_defTeamMemberBtnImage);
		atkTeamHistoryReportImage = (ImageView) findViewById(R.id.battleNetTeamRacingView_atkTeamHistoryReportImage);// 战报
		defTeamHistoryReportImage = (ImageView) findViewById(R.id.battleNetTeamRacingView_defTeamHistoryReportImage);
		atkerReportListCloseBtn = (ImageView) findViewById(R.id.battleNetTeamRacingView_atkReportListCloseBtn);// 战报关闭按钮
		deferReportListCloseBtn = (ImageView) findViewById(R.id.battleNetTeamRacingView_defReportListCloseBtn);
		clickToNextStepImage = (ImageView) findViewById(R.id.battleNetTeamRacingView_clickToNextStepImage);// 点击跳转有动画虚线箭头
		clickToNextStepImage
				.setBackgroundResource(R.drawable.battlenet_arrow);
		// The cast only holds if R.drawable.battlenet_arrow is an animation-list resource; any
		// other drawable type throws ClassCastException during inflation.
		clickToNextStepDrawable = (AnimationDrawable) clickToNextStepImage
				.getBackground();
		curFormationImage = (ImageView) findViewById(R.id.battleNetTeamRacingView_curFormationImage);// 当前阵型图片

		atkTeamHistoryReportLayout = (RelativeLayout) findViewById(R.id.battleNetTeamRacingView_atkTeamHistoryReportLayout);
		defTeamHistoryReportLayout = (RelativeLayout) findViewById(R.id.battleNetTeamRacingView_defTeamHistoryReportLayout);
		atkerGetScoresLayout = (LinearLayout) findViewById(R.id.battleNetTeamRacingView_atkerGetScoresLayout);// 攻方获得积分布局
		deferGetScoresLayout = (LinearLayout) findViewById(R.id.battleNetTeamRacingView_deferGetScoresLayout);// 守方获得积分布局
		atkerFlowerLayout = (LinearLayout) findViewById(R.id.battleNetTeamRacingView_atkerFlowerLayout);// 攻方鲜花布局
		deferFlowerLayout = (LinearLayout) findViewById(R.id.battleNetTeamRacingView_deferFlowerLayout);// 守方鲜花布局
		bottomCountDownLayout = (LinearLayout) findViewById(R.id.battleNetTeamRacingView_bottomCountDownLayout);
		syncFormationLayout = (LinearLayout) findViewById(R.id.battleNetTeamRacingView_syncFormationLayout);
		attackerTeamLayout = (LinearLayout) findViewById(R.id.battleNetTeamRacingView_attackerTeamLayout);
		defenderTeamLayout = (LinearLayout) findViewById(R.id.battleNetTeamRacingView_defenderTeamLayout);
		atkerByeLayout = (LinearLayout) findViewById(R.id.battleNetTeamRacingView_atkerByeLayout);
		deferByeLayout = (LinearLayout) findViewById(R.id.battleNetTeamRacingView_deferByeLayout);

		atkerReportListview = (ListView) findViewById(R.id.battleNetTeamRacingView_atkReportListview);// 战报列表
		deferReportListview = (ListView) findViewById(R.id.battleNetTeamRacingView_defReportListview);

		multiFightGrouping = (MultiFightGrouping) findViewById(R.id.battleNetTeamRacingView_multiFightGrouping);
		multiFightGrouping.showGrouping();
		multiFightGrouping.setBmpBack(4);
		atkerAdapter = new HistoryReportAdapter(reportDataForAdapter,
				this.getContext());
		deferAdapter = new HistoryReportAdapter(reportDataForAdapter,
				this.getContext());
		atkerReportListview.setAdapter(atkerAdapter);
		deferReportListview.setAdapter(deferAdapter);

		// The start is posted to the current thread's looper rather than called inline, so it runs
		// after onFinishInflate has returned.
		Handler han = new Handler();
		han.post(new Runnable() {
			public void run() {
				clickToNextStepDrawable.start();
			}
		});
	}

	/**
	 * Redraws the header for the score race and does nothing while multiFightData is null. It
	 * stores the next update time as countDownTime and sets startScoreRace, which lets
	 * countDownScoreRace run. Team panels follow the -1 bye rule, and the grouping widget is
	 * filled 100 ms later from getScoreRaceNames.
	 */
	public void updateScoreRaceView() {
		if (multiFightData != null) {
			syncFormationLayout.setVisibility(View.INVISIBLE);
			countDownTime = GameModel.getInstance().getModelDataRoot()
					.getBattleNetTeamProcessStatusModelData()
					.getNextUpdateTimeStm();
			startScoreRace = true;
			Log.i("battleNetTeam", "getNextUpdateTimeStm=" + countDownTime);

			int curRound = GameModel.getInstance().getModelDataRoot()
					.getBattleNetTeamProcessStatusModelData()
					.getCurRoundCurGame();
			int maxRound = GameModel.getInstance().getModelDataRoot()
					.getBattleNetTeamProcessStatusModelData()
					.getCurRoundMaxGames();
			String name = GameModel.getInstance().getModelDataRoot()
					.getBattleNetTeamStaticModelData().getSeasonName();

			this.winnerRewardTV.setText(String.format("魂石x%s",
					BattleNetTeamRewardMgr.getInstance()
							.getWinnerRewardOfScoreRace()));
			this.loserRewardTV.setText(String.format("魂石x%s",
					BattleNetTeamRewardMgr.getInstance()
							.getLoserRewardOfScoreRace()));

			titleTv.setText(String.format("%1$s%2$s", name, "积分赛"));
			titleTvBack.setText(String.format("%1$s%2$s", name, "积分赛"));
			// Shows the upcoming game. With curRound 2 of maxRound 5 it reads game 3; once
			// curRound reaches 5 it stays at 5 instead of showing 6.
			curCompetitionNumTv
					.setText(String.format("第%s局", curRound == maxRound ? maxRound
							: curRound + 1));

			int atkInspireAddPercent = multiFightData.getAtkInspireRate();
			int defInspireAddPercent = multiFightData.getDefInspireRate();
			atkTeamInspireAddInfoTv.setText(String.format("攻防+%s",
					BattleNetTeamUtil.getPercent(atkInspireAddPercent)));
			defTeamInspireAddInfoTv.setText(String.format("攻防+%s",
					BattleNetTeamUtil.getPercent(defInspireAddPercent)));

			String atkerServerName = multiFightData.getAtJuntuanName();
			String deferServerName = multiFightData.getDfJuntuanName();
			int atkServerId = multiFightData.getAtkServerId();
			int defServerId = multiFightData.getDefServerId();
			int myServerId = BattleNetTeamUtil.getMotherServerId();
			atkTeamCaptianTv.setText(multiFightData.getAtkCaptain());
			defTeamCaptianTv.setText(multiFightData.getDefCaptain());
			atkTeamNameTv.setText(atkerServerName);
			defTeamNameTv.setText(deferServerName);
			atkTeamHistoryReportLayout.setVisibility(View.INVISIBLE);
			defTeamHistoryReportLayout.setVisibility(View.INVISIBLE);
			// A history button is shown only on the side whose server id equals
			// getMotherServerId(), so a viewer matching neither side sees none.
			atkTeamHistoryReportImage
					.setVisibility(atkServerId == myServerId ? View.VISIBLE
							: View.INVISIBLE);
			defTeamHistoryReportImage
					.setVisibility(defServerId == myServerId ? View.VISIBLE
							: View.INVISIBLE);
			atkerGetScoresLayout.setVisibility(View.VISIBLE);
			deferGetScoresLayout.setVisibility(View.VISIBLE);
			atkerFlowerLayout.setVisibility(View.GONE);
			deferFlowerLayout.setVisibility(View.GONE);
			// An id of -1 means that side has a bye: its team block is hidden and the bye panel
			// shown. The defender side below follows the same rule.
			if (atkServerId == -1) {
				attackerTeamLayout.setVisibility(View.INVISIBLE);
				atkerByeLayout.setVisibility(View.VISIBLE);
			} else {
				attackerTeamLayout.setVisibility(View.VISIBLE);
				atkerByeLayout.setVisibility(View.INVISIBLE);
			}
			if (defServerId == -1) {
				defenderTeamLayout.setVisibility(View.INVISIBLE);
				deferByeLayout.setVisibility(View.VISIBLE);
			} else {
				defenderTeamLayout.setVisibility(View.VISIBLE);
				deferByeLayout.setVisibility(View.INVISIBLE);
			}
			// 稍后再更新分组，等布局确定好
			new Handler().postDelayed(new Runnable() {
				public void run() {
					multiFightGrouping.setVisibility(View.VISIBLE);
					multiFightGrouping.updateGrouping(getScoreRaceNames());
				}
			}, 100);
		}

	}

	/**
	 * Returns the two name columns for the grouping widget, attacker at index 0 and defender at
	 * index 1, each in armyInfos order. A bye side gets an empty array. With no multiFightData
	 * both entries stay null.
	 */
	public String[][] getScoreRaceNames() {
		String[][] names = new String[2][];
		if (multiFightData != null) {
			if (this.isAttkerByeOfScoreRace()) {
				String[] atkerNamesOfBye = new String[0];
				names[0] = atkerNamesOfBye;
			} else {
				String[] atkerNames = new String[multiFightData.armyInfos[0].length];
				for (int i = 0; i < multiFightData.armyInfos[0].length; i++) {
					atkerNames[i] = multiFightData.armyInfos[0][i].name;
				}
				names[0] = atkerNames;
			}

			if (this.isDefenderByeOfScoreRace()) {
				String[] deferNamesOfBye = new String[0];
				names[1] = deferNamesOfBye;
			} else {
				String[] deferNames = new String[multiFightData.armyInfos[1].length];
				for (int i = 0; i < multiFightData.armyInfos[1].length; i++) {
					deferNames[i] = multiFightData.armyInfos[1][i].name;
				}
				names[1] = deferNames;
			}

		}
		return names;
	}

	public void setOnClicks() {
		closeBtn.setOnClickListener(new OnClickListener() {// 关闭按钮

					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-650));
					}
				});

		syncFormationBtn.setOnClickListener(new OnClickListener() {// 调整同步阵型按钮

					@Override
					public void onClick(View v) {
						// Checks run in this order: a general must be on the formation, the
						// contest must not be at stage 13, and the model's remaining sync count
						// must be above 0. Only then is request 6207 sent.
						if (!BattleNetTeamUtil.haveGenOnFormation()) {
							BattleNetTeamUtil.showNoGenOnFormationMsg();
							return;
						}

						if (stage == 13) {
							ToastMgr.getInstance().showToast("比赛已结束");
							return;
						}

						if (GameModel
								.getInstance()
								.getModelDataRoot()
								.getBattleNetTeamPlayerStateModelData()
								.getAllowSyncFormationNumber() > 0) {
							GameMain.getInstance()
									.sendMsgToServer(
											ProtocolDefine
													.makeProtocolMsg(6207),
											16207);
						} else {
							ToastMgr.getInstance()
									.showToast("每轮最多可同步10次阵型");
						}
					}
				});

		raceCardBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Posts message -6207 with the season number from the static model data.
						int season = GameModel.getInstance().getModelDataRoot()
								.getBattleNetTeamStaticModelData()
								.getSeasonNumber();
						GameMain.getInstance()
								.sendMsgToMainThread(
										MessageFactory
												.creatMessage(
														-6207,
														season));

					}
				});

		atkTeamHistoryReportImage.setOnClickListener(new OnClickListener() {// 攻方

					@Override
					public void onClick(View v) {
						// Below stage 8 the cached score reports are listed. Otherwise every
						// promotion report for the current pairing is fetched first, synchronously
						// and skipping URLs already cached, and then filtered to the attacker's
						// server id.
						if(stage < 8)
						{
							showAtkerHistoryReportOfScoreView();
						}
						else
						{

							loadAllRiseInRankReport();
							atkTeamHistoryReportLayout
									.setVisibility(View.VISIBLE);

							showServerHistoryOfRiseInRank(getAtkerOfRiseInRank()
									.getServerId()
									+ "");
							atkerAdapter.notifyDataSetChanged();
						}
					}
				});
		defTeamHistoryReportImage.setOnClickListener(new OnClickListener() {// 守方

					@Override
					public void onClick(View v) {
						if(stage < 8)
						{
							showDeferHistoryReportOfScoreView();
						}
						else
						{

							loadAllRiseInRankReport();
							defTeamHistoryReportLayout
									.setVisibility(View.VISIBLE);

							showServerHistoryOfRiseInRank(getDeferOfRiseInRank()
									.getServerId()
									+ "");
							deferAdapter.notifyDataSetChanged();
						}
					}
				});

		atkerReportListCloseBtn.setOnClickListener(new OnClickListener() {// 攻方

					@Override
					public void onClick(View v) {
						// 关闭攻方战报列表
						hideAtkerHistoryReport();
					}
				});

		deferReportListCloseBtn.setOnClickListener(new OnClickListener() {// 守方

					@Override
					public void onClick(View v) {
						// 关闭守方战报列表
						hideDeferHistoryReport();
					}
				});

		atkTeamMemberBtnImage.setOnClickListener(new OnClickListener() {// 攻方

					@Override
					public void onClick(View v) {
						if(stage < 8)
						{
							showScoreRaceAtkerTeamMember();
						}
						else
						{
							showRiseInRankAtkerTeamMember();
						}
					}
				});
		defTeamMemberBtnImage.setOnClickListener(new OnClickListener() {// 守方

					@Override
					public void onClick(View v) {
						if (stage < 8) {
							showScoreRaceDeferTeamMember();
						} else {
							showRiseInRankDeferTeamMember();
						}
					}
				});
		atkTeamGiveFlowersBtn.setOnClickListener(new OnClickListener() {// 攻方

					@Override
					public void onClick(View v) {
						// Flowers can be sent only while a promotion match stage (8, 10 or 12) is
						// live. The request carries the server id of the side whose button was
						// pressed.
						if (stage == 8
								|| stage == 10
								|| stage == 12) {
							int atkId = getAtkerOfRiseInRank().getServerId();
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine
											.makeProtocolMsg(
													6213,
													atkId),
									16213);
						} else {
							ToastMgr.getInstance().showToast("当前不在比赛时间内");
						}

					}
				});

		defTeamGiveFlowersBtn.setOnClickListener(new OnClickListener() {// 守方

					@Override
					public void onClick(View v) {
						if (stage == 8
								|| stage == 10
								|| stage == 12) {
							int defId = getDeferOfRiseInRank().getServerId();
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine
											.makeProtocolMsg(
													6213,
													defId),
									16213);
						} else {
							ToastMgr.getInstance().showToast("当前不在比赛时间内");
						}

					}
				});

		competitionRuleBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle data = new Bundle();
				data.putInt("type", 19);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(
								-3900, data));
			}
		});

		clickToInspireTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// In stages 8, 10 and 12 the link opens the order-exchange popup;
				// countDownUntilNextStep shows its layout only to either captain during those
				// stages. In every other stage it posts message -6206.
				switch (stage) {
				case 8:
				case 10:
				case 12:
					ExchangeCompetitionOrder view = (ExchangeCompetitionOrder) GameMain
							.getInstance().getActivity().getLayoutInflater()
							.inflate(R.layout.battlenetteam_exchangecompetitionorder, null);
					GameMain.getInstance().getGameStage()
							.setPopupWindow(view, true);
					break;
				default:
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory
									.creatMessage(-6206));
				}
			}
		});

		curFormationImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				TrainCreator.showPageCards(R.layout.general_formation);
			}
		});

	}

	public void hideAtkerHistoryReport() {
		atkTeamHistoryReportLayout.setVisibility(View.GONE);
	}

	/**
	 * Both sides' history panels render the same rows, because both adapters share
	 * reportDataForAdapter.
	 */
	public void showAtkerHistoryReportOfScoreView() {
		atkTeamHistoryReportLayout.setVisibility(View.VISIBLE);
		updateReportListDataOfScroeView(scoreMultiFightReports);
		atkerAdapter.notifyDataSetChanged();
	}

	/**
	 * Rebuilds the shared rows from the given score reports, newest first, since each row is
	 * inserted at index 0. maxRound is filled only below stage 8 and stays 0 otherwise. Ranking
	 * and score on every row are the side's current totals, not per-round values, chosen by
	 * whether getMotherServerId() is the attacker in the current multiFightData.
	 */
	public void updateReportListDataOfScroeView(
			List<HashMap<String, Object>> scoreMultiFightReports) {
		reportDataForAdapter.clear();
		int maxRound = 0;
		if(stage < 8)
		{
			maxRound = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData()
				.getCurRoundMaxGames();
		}
		
		for (int i = 0; i <= scoreMultiFightReports.size() - 1; i++) {
			// In stage 6 the entry whose list position equals the current game number is left out.
			// Positions match round numbers only while every earlier round loaded.
			if (i == this.getCurRound() && stage == 6) {
				continue;
			}
			int serverId = BattleNetTeamUtil.getMotherServerId();
			HashMap<String, Object> multiFightDataItem = scoreMultiFightReports
					.get(i);
			BattleNetTeamMultiFightData item = (BattleNetTeamMultiFightData) multiFightDataItem
					.get("data");
			HashMap<String, String> itemHash = new HashMap<String, String>();
			String round = (String) multiFightDataItem.get("round");
			Log.i("updateReportListDataOfScroeView", "显示第几轮历史战报："
					+ round + "");
			// "url|attackerId" is the same argument form that showScoreRaceReportMsg posts for
			// replay.
			String url = (String) multiFightDataItem.get("url") + "|"
					+ item.getAtkServerId();
			boolean isBye = (item.getAtkServerId() != -1 && item
					.getDefServerId() != -1) ? false : true;
			String atkerName = item.getAtJuntuanName();
			String deferName = item.getDfJuntuanName();
			boolean isAtker = (serverId == item.getAtkServerId()) ? true
					: false;
			// A win means this server was the attacker and the attacker won, or was not the
			// attacker and the attacker lost. A server on neither side is therefore scored like
			// the defender.
			boolean isWin = (isAtker && item.isAttackerWin())
					|| (!isAtker && !item.isAttackerWin()) ? true : false;
			String opponentName = serverId == item.getAtkServerId() ? deferName
					: atkerName;
			boolean isAtkerNow = multiFightData != null
					&& serverId == multiFightData.getAtkServerId();
			int ranking = isAtkerNow ? atkerScore[0] : deferScore[0];
			int score = isAtkerNow ? atkerScore[1] : deferScore[1];

			itemHash.put("type", "0");
			itemHash.put("isBye", isBye + "");
			itemHash.put("round", round);
			itemHash.put("isAtker", isAtker + "");
			itemHash.put("isWin", isWin + "");
			itemHash.put("url", url);
			itemHash.put("opponentName", opponentName);
			itemHash.put("ranking", ranking + "");
			itemHash.put("maxRound", maxRound + "");
			itemHash.put("score", score + "");

			reportDataForAdapter.add(0, itemHash);
		}
	}

	public void showDeferHistoryReportOfScoreView() {
		defTeamHistoryReportLayout.setVisibility(View.VISIBLE);
		updateReportListDataOfScroeView(scoreMultiFightReports);
		deferAdapter.notifyDataSetChanged();
	}

	public void hideDeferHistoryReport() {
		defTeamHistoryReportLayout.setVisibility(View.GONE);
	}

	public void updateAtkListDataOfPromotionView(
			BattleNetTeamPromotionInfoModelData promotionInfoModelData) {
		reportDataForAdapter.clear();

	}

	/**
	 * Shows the result dialog for the game just finished, or the exit-and-retry dialog when
	 * getScoreRaceReportMsg finds no cached report. "View report" clears the popup, main, child
	 * and battle windows, hides the grouping and posts -550 with the replay argument. "Back" sends
	 * both update requests instead.
	 */
	public void showScoreRaceReportMsg() {
		final MsgDialog msg = MsgDialog.getInstance();
		String reportMsg = getScoreRaceReportMsg();
		if (reportMsg == null) {
			exitAndReloadMsg();
			return;
		}
		msg.setMessage(reportMsg);
		int curRound = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundCurGame();
		int maxRound = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundMaxGames();

		msg.setDialogTitle(String.format("第%s局",
				curRound == maxRound ? maxRound : curRound + 1));
		msg.setCloseIcon(View.GONE);
		// Built now from curRoundReportUrl and the snapshotted attacker id, because both can
		// change before the button is pressed.
		final String url = curRoundReportUrl + "|" + lastRoundServerIds[0];
		msg.setConfirm("查看战报").setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				msg.close();
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);	
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
				GameMain.getInstance().getGameStage().setBattleView(null);
				multiFightGrouping.setVisibility(View.GONE);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-550,
								url));
			}
		});
		msg.setCancel("返回").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				msg.close();
				sendUpdateRequests();
			}
		});
		msg.show();
	}

	/**
	 * Builds the result text for the game just played. The current game number is pulled back by
	 * one once it equals the maximum, so curRound 5 of 5 reads round 4. Team members get
	 * first-person text built from the report; others get text naming both servers from the
	 * lastRound* snapshot. The last game (round == maxRound - 1) adds total score and rank, where
	 * rank 8 or lower means advancing to the 8-to-4 round.
	 */
	public String getScoreRaceReportMsg() {
		boolean isInTeam = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamPlayerStateModelData().isInTeam();
		int round = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundCurGame();
		int maxRound = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundMaxGames();
		if (round == maxRound) {
			round = round - 1;
		}
		// May return null if that round's report never loaded. This method then returns null.
		BattleNetTeamMultiFightData data = getSingleScoreReport(round);
		if (data == null) {
			return null;
		}
		int myServerId = BattleNetTeamUtil.getMotherServerId();
		int atkerId = data.getAtkServerId();
		int deferId = data.getDefServerId();
		int winnerId = data.isAttackerWin() ? atkerId : deferId;
		int loserId = !data.isAttackerWin() ? atkerId : deferId;
		String atkerName = data.getAtJuntuanName();
		String deferName = data.getDfJuntuanName();
		String winnerName = winnerId == atkerId ? atkerName : deferName;
		String loserName = winnerId == atkerId ? deferName : atkerName;
		// If this server won, the opponent is the loser, otherwise the winner. A viewer on neither
		// side also gets the winner's name.
		String oppName = myServerId == winnerId ? loserName : winnerName;
		boolean Iwin = myServerId == winnerId ? true : false;
		boolean isBye = (atkerId != -1 && deferId != -1) ? false : true;
		String tips = "";
		if (isInTeam) {
			if (round < maxRound - 1) {
				if (isBye) {
					tips = String
							.format("您的战队无对手可战，自动轮空，积3分，每个队员获得%s",
									BattleNetTeamRewardMgr.getInstance()
											.getRewardStr(true, stage));
				} else {
					if (Iwin) {
						tips = String
								.format("您的战队浴血奋战击败了%1$s，积3分，每个队员获得%2$s",
										oppName, BattleNetTeamRewardMgr
												.getInstance().getRewardStr(
														true, stage));
					} else {
						tips = String
								.format("您的战队不幸被%1$s击败，积1分，每个队员获得%2$s",
										oppName, BattleNetTeamRewardMgr
												.getInstance().getRewardStr(
														false, stage));
					}
				}
			} else {
				// Rank and score are picked through isAtker, which compares against the snapshot
				// in lastRoundServerIds, not against the report's ids.
				int rank = isAtker(myServerId) ? atkerScore[0] : deferScore[0];
				int score = isAtker(myServerId) ? atkerScore[1] : deferScore[1];
				if (isBye) {
					if (rank <= 8) {
						tips = String
								.format("您的战队无对手可战，自动轮空，积3分，每个队员获得%1$s。您的战队以总积分%2$s排名第%3$s，晋级8进4强赛",
										BattleNetTeamRewardMgr.getInstance()
												.getRewardStr(true, stage),
										score, rank);
					} else {
						tips = String
								.format("您的战队无对手可战，自动轮空，积3分，每个队员获得%1$s。您的战队以总积分%2$s排名第%3$s，无缘8进4强赛",
										BattleNetTeamRewardMgr.getInstance()
												.getRewardStr(true, stage),
										score, rank);
					}
				} else {
					if (Iwin) {
						if (rank <= 8) {
							tips = String
									.format("您的战队浴血奋战击败了%1$s，积3分，每个队员获得%2$s。您的战队以总积分%3$s排名第%4$s，晋级8进4强赛",
											oppName, BattleNetTeamRewardMgr
													.getInstance()
													.getRewardStr(true, stage),
											score, rank);
						} else {
							tips = String
									.format("您的战队浴血奋战击败了%1$s，积3分，每个队员获得%2$s。您的战队以总积分%3$s排名第%4$s，无缘8进4强赛",
											oppName, BattleNetTeamRewardMgr
													.getInstance()
													.getRewardStr(true, stage),
											score, rank);
						}
					} else {
						if (rank <= 8) {
							tips = String
									.format("您的战队不幸被%1$s击败，积1分，每个队员获得%2$s。您的战队以总积分%3$s排名第%4$s，晋级8进4强赛",
											oppName, BattleNetTeamRewardMgr
													.getInstance()
													.getRewardStr(false, stage),
											score, rank);
						} else {
							tips = String
									.format("您的战队不幸被%1$s击败，积1分，每个队员获得%2$s。您的战队以总积分%3$s排名第%4$s，无缘8进4强赛",
											oppName, BattleNetTeamRewardMgr
													.getInstance()
													.getRewardStr(false, stage),
											score, rank);
						}
					}
				}
			}
		} else {
			if (round < maxRound - 1) {
				if (isBye) {
					// Picks the first snapshot side that is present. With ids {-1, 12} index 1
					// wins and the defender's name is shown; if both are -1 the index stays -1 and
					// the defender's name is also used.
					int onLineServerIndex = -1;

					for (int i = 0; i < lastRoundServerIds.length; i++) {
						if (lastRoundServerIds[i] != -1) {
							onLineServerIndex = i;
							break;
						}
					}
					String onLineServerName = onLineServerIndex == 0 ? lastRoundServerNames[0]
							: lastRoundServerNames[1];
					tips = String
							.format("%1$s无对手可战，自动轮空，积3分，每个队员获得%2$s",
									onLineServerName, BattleNetTeamRewardMgr
											.getInstance().getRewardStr(true,
													stage));
				} else {
					// Winner and loser names come from the snapshot, indexed by the stored
					// lastRoundIsAtkerWin result.
					int winnerIndex = lastRoundIsAtkerWin ? 0 : 1;
					String winnerServerName = winnerIndex == 0 ? lastRoundServerNames[0]
							: lastRoundServerNames[1];
					String loserServerName = winnerIndex == 0 ? lastRoundServerNames[1]
							: lastRoundServerNames[0];
					tips = String
							.format("%1$s浴血奋战击败了%2$s，积3分，每个队员获得%3$s",
									winnerServerName, loserServerName,
									BattleNetTeamRewardMgr.getInstance()
											.getRewardStr(true, stage));
				}
			} else {
				if (isBye) {
					int onLineServerIndex = -1;
					for (int i = 0; i < lastRoundServerIds.length; i++) {
						if (lastRoundServerIds[i] != -1) {
							onLineServerIndex = i;
							break;
						}
					}
					String onLineServerName = onLineServerIndex == 0 ? lastRoundServerNames[0]
							: lastRoundServerNames[1];
					// Rank and score follow the same index: 0 reads atkerScore and anything else
					// reads deferScore.
					int onLineServerRank = onLineServerIndex == 0 ? atkerScore[0]
							: deferScore[0];
					int onLineServerScore = onLineServerIndex == 0 ? atkerScore[1]
							: deferScore[1];
					tips = String
							.format(onLineServerRank <= 8 ? "%1$s无对手可战，自动轮空，积3分，每个队员获得%2$s。%3$s以总积分%4$s排名第%5$s，晋级8进4强赛"
									: "%1$s无对手可战，自动轮空，积3分，每个队员获得%2$s。%3$s以总积分%4$s排名第%5$s，无缘8进4强赛",
									onLineServerName, BattleNetTeamRewardMgr
											.getInstance().getRewardStr(true,
													stage), onLineServerName,
									onLineServerScore, onLineServerRank);
				} else {
					int winnerIndex = lastRoundIsAtkerWin ? 0 : 1;
					String winnerServerName = winnerIndex == 0 ? lastRoundServerNames[0]
							: lastRoundServerNames[1];
					String loserServerName = winnerIndex == 0 ? lastRoundServerNames[1]
							: lastRoundServerNames[0];
					int winnerServerRank = winnerIndex == 0 ? atkerScore[0]
							: deferScore[0];
					int winnerServerScore = winnerIndex == 0 ? atkerScore[1]
							: deferScore[1];
					tips = String
							.format(winnerServerRank <= 8 ? "%1$s浴血奋战击败了%2$s，积3分，每个队员获得%3$s。%4$s以总积分%5$s排名第%6$s，晋级8进4强赛"
									: "%1$s浴血奋战击败了%2$s，积3分，每个队员获得%3$s。%4$s以总积分%5$s排名第%6$s，无缘8进4强赛",
									winnerServerName, loserServerName,
									BattleNetTeamRewardMgr.getInstance()
											.getRewardStr(true, stage),
									winnerServerName, winnerServerScore,
									winnerServerRank);
				}
			}
		}

		// The reward-delivery note is appended on its own line to every variant.
		return tips + "\n" + "(奖励将在赛后1小时内自动发放并邮件通知)";
	}

	/**
	 * Scans the score cache in load order and returns the first entry whose stored round string
	 * parses to the given round, or null when none matches.
	 */
	public BattleNetTeamMultiFightData getSingleScoreReport(int round) {
		BattleNetTeamMultiFightData data = null;
		for (int i = 0; i < scoreMultiFightReports.size(); i++) {
			HashMap<String, Object> item = scoreMultiFightReports.get(i);
			int itemRound = Integer.parseInt((String) item.get("round"));
			if (round == itemRound) {
				data = (BattleNetTeamMultiFightData) item.get("data");
				break;
			}
		}
		return data;
	}

	/**
	 * True when either snapshot id is -1. Before any countdown has expired both ids are 0, so it
	 * returns false.
	 */
	public boolean hasBye() {
		boolean hasBye = false;
		for (int i : lastRoundServerIds) {
			if (i == -1) {
				hasBye = true;
			}
		}
		return hasBye;
	}

	/**
	 * True when the server sits in a snapshot slot and that side's rank is 8 or lower. A server in
	 * neither slot returns false.
	 */
	public boolean isRiseInRank(int serverId) {
		boolean riseInRank = false;
		if (isAtker(serverId)) {
			if (atkerScore[0] <= 8) {
				riseInRank = true;
			}
		} else if (isDefer(serverId)) {
			if (deferScore[0] <= 8) {
				riseInRank = true;
			}
		}
		return riseInRank;
	}

	public boolean isAtker(int serverId) {
		return serverId == lastRoundServerIds[0];
	}

	public boolean isDefer(int serverId) {
		return serverId == lastRoundServerIds[1];
	}

	/**
	 * Set true when the countdown-expiry path sends request 6206 and false by
	 * sendScoreRaceTeamScoreReq, so readers of getIsWatchReportReq can tell which path sent the
	 * latest 6206 request.
	 */
	boolean isWatchReportReq = false;

	@Override
	public void setIsWatchReportReq(boolean is) {
		isWatchReportReq = is;
	}

	public boolean getIsWatchReportReq() {
		return isWatchReportReq;
	}

	/**
	 * Fetches score reports synchronously for rounds curRoundOfScoreInLocal through the current
	 * game, clamped to maxRound - 1. Each URL has the form
	 * <reportUrl>/pr/<round>/<getMotherServerId()>; for example, with local 2 and server 4 it
	 * tries rounds 2, 3 and 4. URLs already cached are skipped, and an exception in one round is
	 * swallowed before the loop moves on. Each fetched report becomes multiFightData, so
	 * afterwards it holds the newest round loaded.
	 */
	public void loadScoreReport() {
		int curRoundInServer = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundCurGame();
		int maxRound = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundMaxGames();
		if (curRoundInServer == maxRound) {
			curRoundInServer = maxRound - 1;
		}

		int serverId = BattleNetTeamUtil.getMotherServerId();
		Log.i("loadReportFromServer", "load战报之前：" + "curRoundInLocal="
				+ curRoundOfScoreInLocal + ",curRoundInServer"
				+ curRoundInServer);
		for (int i = curRoundOfScoreInLocal; i <= curRoundInServer; i++) {
			try {
				String url = "http://"
						+ GameModel.getInstance().getModelDataRoot()
								.getBattleNetTeamStaticModelData()
								.getBattleNetReportUrl() + "/pr/" + i + "/"
						+ serverId;

				if (!thisScoreReportIsLoaded(url)) {
					this.curRoundReportUrl = url;
					Log.i("loadScoreReport", "下一份战报：" + curRoundReportUrl
							+ ",round =" + i);
					String jsonStr = AssetsFileLoader.getInstance()
							.loadFileToStringFromFileServer(url, null);
					// Cleared before parsing, so if this round's fetch or parse throws,
					// multiFightData stays null unless a later round loads. That null state then
					// raises the retry dialog below. If every URL was already cached, the old
					// value is kept.
					multiFightData = null;
					multiFightData = AssetsFileLoader
							.getInstance()
							.getGson()
							.fromJson(jsonStr,
									BattleNetTeamMultiFightData.class);
					HashMap<String, Object> item = new HashMap<String, Object>();
					item.put("data", multiFightData);
					item.put("url", url);
					item.put("round", "" + i);
					scoreMultiFightReports.add(item);
				}

			} catch (Exception e) {
			}
		}
		// Storing the last round rather than the next one means that round is tried again next
		// time, where thisScoreReportIsLoaded skips it.
		curRoundOfScoreInLocal = curRoundInServer;
		Log.i("loadReportFromServer", "load战报之后：" + "curRoundInLocal="
				+ curRoundOfScoreInLocal + ",curRoundInServer"
				+ curRoundInServer);

		if (multiFightData == null) {
			// 提示重试
			exitAndReloadMsg();
		}
	}

	/**
	 * Shows a dialog with no cancel button and no close icon. Confirming posts -650, the same
	 * message the close button sends.
	 */
	public void exitAndReloadMsg() {
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setMessage("战斗信息获取失败，请退出重试");
		msg.setCloseIcon(View.GONE);
		msg.setCancel(null);
		msg.setConfirm("").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						msg.close();
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory
										.creatMessage(-650));
					}
				});
		msg.show();
	}

	/**
	 * True when any cached score entry was stored under an equal URL string.
	 */
	public boolean thisScoreReportIsLoaded(String url) {
		boolean isLoaded = false;
		for (int i = 0; i < scoreMultiFightReports.size(); i++) {
			String savedUrl = (String) scoreMultiFightReports.get(i).get("url");
			if (url.equals(savedUrl)) {
				isLoaded = true;
				Log.i("thisReportIsLoaded", url + ",这个战报已加载过");
				break;
			}
		}
		return isLoaded;
	}

	/**
	 * Acts only after updateScoreRaceView has set startScoreRace, only with a report loaded, and
	 * only in stage 6 before the last game. While the countdown is non-negative it shows
	 * minutes:seconds. On the first negative tick it snapshots the pairing and result, then sends
	 * 6206 with the present ids and the next game number. For example, curRound 2 of 5 requests
	 * game 3, and the number is capped at maxRound.
	 */
	public void countDownScoreRace(long curServerTime) {
		if (startScoreRace) {// 获得服务器时间后才开始比赛
			if (multiFightData != null) {
				long cd = countDownTime - curServerTime;
				int curRound = GameModel.getInstance().getModelDataRoot()
						.getBattleNetTeamProcessStatusModelData()
						.getCurRoundCurGame();
				int maxRoudn = GameModel.getInstance().getModelDataRoot()
						.getBattleNetTeamProcessStatusModelData()
						.getCurRoundMaxGames();
				if (stage == 6 && curRound < maxRoudn) {

					if (cd >= 0) {
						isUpdating = false;
						String[] hms = BattleNetTeamUtil.getCountDownStringArray(cd);
						competitionStatuesTv.setText(hms[1] + ":" + hms[2]);
					} else {

						if (!isUpdating) {
							competitionStatuesTv.setText("00:00");
							setIsWatchReportReq(true);
							// Only real ids are added, so a bye pairing sends a one-element array.
							JSONArray ja = new JSONArray();
							int atkId = multiFightData.getAtkServerId();
							int defId = multiFightData.getDefServerId();
							if (atkId != -1) {
								ja.put(atkId);
							}
							if (defId != -1) {
								ja.put(defId);
							}
							int round = GameModel
									.getInstance()
									.getModelDataRoot()
									.getBattleNetTeamProcessStatusModelData()
									.getCurRoundCurGame() + 1;
							if (round > maxRoudn) {
								round = maxRoudn;
							}

							// The copies keep the pairing that just ended, for
							// getScoreRaceReportMsg and the replay URL, after loadScoreReport
							// later replaces multiFightData.
							this.lastRoundServerIds[0] = multiFightData.getAtkServerId();
							this.lastRoundServerIds[1] = multiFightData.getDefServerId();
							lastRoundServerNames[0] = multiFightData.getAtJuntuanName();
							lastRoundServerNames[1] = multiFightData.getDfJuntuanName();
							lastRoundIsAtkerWin = multiFightData.isAttackerWin();
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(
											6206,
											ja, round), 0);

							isUpdating = true;
						}
					}
				}
			}
		}
	}

	/**
	 * From stage 7 on, while the target time is still ahead, shows minutes:seconds and clears
	 * isUpdating. A negative countdown changes nothing here; the stage change is left to
	 * countDownUntilNextStep.
	 */
	public void countDownRiseInRank(long currentServerTime) {
		if (countDownTime >= 0 ) {

			long cd = countDownTime - currentServerTime;
			if ( stage >= 7) {
				if (cd >= 0) {
					isUpdating = false;
					String[] hms = BattleNetTeamUtil.getCountDownStringArray(cd);
					competitionStatuesTv.setText(hms[1] + ":" + hms[2]);
				}
			}
		}
	}

	/**
	 * From stage 7 on, each tick refreshes the sync-formation block, shown with the current
	 * formation image only to team members. It then hides the bottom bar and re-shows it by stage.
	 * Stages 7, 9 and 11 show the time to the next phase, with the inspire link only for a side
	 * still in. Stages 8, 10 and 12 show the order-change link only to either captain, and 13
	 * shows the finished text.
	 */
	public void countDownUntilNextStep(long currentServerTime) {
		if (countDownTime >= 0 && stage >= 7) {
			long cd = countDownTime - currentServerTime;
			String[] hms = BattleNetTeamUtil.getCountDownStringArray(cd);
			if (GameModel.getInstance().getModelDataRoot()
					.getBattleNetTeamPlayerStateModelData().isInTeam()) {
				syncFormationLayout.setVisibility(View.VISIBLE);
				int formationId = GameModel.getInstance().getModelDataRoot()
						.getBattleNetTeamPlayerStateModelData()
						.getFormationId();
				updateCurFormation(formationId);
			} else {
				syncFormationLayout.setVisibility(View.INVISIBLE);
			}
			// Hidden first so each case starts from hidden; in stages 8, 10 and 12 a player who is
			// not a captain never gets it back.
			bottomCountDownLayout.setVisibility(View.INVISIBLE);
			if (cd >= 0) {
				needShowMsg = false;
				switch (stage) {
				case 7:
					bottomCountDownLayout.setVisibility(View.VISIBLE);
					competitionStatuesTv.setText("积分赛已结束");
					nextCompetitionNameTv.setText("离8进4强赛开始：");
					nextCompetitionNameTvBack.setText("离8进4强赛开始：");

					this.clickToInspireTv.setText(Html.fromHtml("<u>去鼓舞</u>"));
					// The inspire link is hidden once our rank is worse than 8.
					// ifWeLostInScoreRace reads multiFightData, so a score report must have been
					// loaded.
					if (this.ifWeLostInScoreRace()) {
						clickToInspireTv.setVisibility(View.GONE);
						clickToNextStepImage.setVisibility(View.GONE);
					} else {
						clickToInspireTv.setVisibility(View.VISIBLE);
						clickToNextStepImage.setVisibility(View.VISIBLE);
					}
					nextCompetitionCountDownTv.setText(Html
							.fromHtml("<font color='#ff0000'>" + hms[0] + ":"
									+ hms[1] + ":" + hms[2] + "</font>"));
					break;

				case 8:
				case 10:
				case 12: {

					int playerId = GameModel.getInstance().getModelDataRoot()
							.getPlayerInfoData().getPlayerId();
					// A bye side contributes -1, so it matches no captain and the null competitor
					// is not touched.
					int atkerCaptainId = this.isAttkerByeOfRiseInRank() ? -1
							: this.getAtkerOfRiseInRank().getLeaderId();
					int defCaptainId = this.isDefenderByeOfRiseInRank() ? -1
							: this.getDeferOfRiseInRank().getLeaderId();

					if (playerId == atkerCaptainId || playerId == defCaptainId) {
						bottomCountDownLayout.setVisibility(View.VISIBLE);
						nextCompetitionNameTv.setText("更改出场顺序");
						nextCompetitionNameTvBack.setText("更改出场顺序");
						nextCompetitionCountDownTv.setText("");
						this.clickToInspireTv.setText(Html.fromHtml("<u>点击更改</u>"));
					}
				}
					break;

				case 9:
					bottomCountDownLayout.setVisibility(View.VISIBLE);
					competitionStatuesTv.setText("8进4强赛已结束");
					nextCompetitionNameTv.setText("离半决赛开始：");
					nextCompetitionNameTvBack.setText("离半决赛开始：");

					clickToInspireTv.setText(Html.fromHtml("<u>去鼓舞</u>"));
					if (this.ifWeRiseInRiseInRank()) {
						clickToInspireTv.setVisibility(View.VISIBLE);
						clickToNextStepImage.setVisibility(View.VISIBLE);
					} else {
						clickToInspireTv.setVisibility(View.GONE);
						clickToNextStepImage.setVisibility(View.GONE);
					}
					nextCompetitionCountDownTv.setText(Html
							.fromHtml("<font color='#ff0000'>" + hms[0] + ":"
									+ hms[1] + ":" + hms[2] + "</font>"));
					break;

				case 11:
					bottomCountDownLayout.setVisibility(View.VISIBLE);
					competitionStatuesTv.setText("半决赛已结束");
					nextCompetitionNameTv.setText("离决赛开始：");
					nextCompetitionNameTvBack.setText("离决赛开始：");

					clickToInspireTv.setText(Html.fromHtml("<u>去鼓舞</u>"));
					if (this.ifWeRiseInRiseInRank()) {
						clickToInspireTv.setVisibility(View.VISIBLE);
						clickToNextStepImage.setVisibility(View.VISIBLE);
					} else {
						clickToInspireTv.setVisibility(View.GONE);
						clickToNextStepImage.setVisibility(View.GONE);
					}
					nextCompetitionCountDownTv.setText(Html
							.fromHtml("<font color='#ff0000'>" + hms[0] + ":"
									+ hms[1] + ":" + hms[2] + "</font>"));
					break;

				case 13:
					competitionStatuesTv.setText("决赛已结束");
					bottomCountDownLayout.setVisibility(View.INVISIBLE);
					break;
				}
			} else {
				// 进入下一个阶段

				if (stage == 7 || stage == 9
						|| stage == 11) {
					// Only the tick where the countdown is exactly -1 clears the caches and sends
					// both update requests. If a later tick still finds one of these between-phase
					// stages with an expired countdown while needShowMsg is set, the retry dialog
					// appears.
					if (cd == -1) {
						clearDatas();
						sendUpdateRequests();
						needShowMsg = true;
					} else {
						if (needShowMsg) {
							showReloadMsg();
						}
					}
				}
			}
		}
	}

	/**
	 * Names the next stage and asks the user to retry later. Retry repeats the clear-and-request
	 * step and re-arms needShowMsg, so the dialog can come back if the stage still has not moved.
	 * Cancel disarms it. The flag is also cleared right after show, so the dialog does not reopen
	 * on every tick while it is up.
	 */
	public void showReloadMsg() {
		final MsgDialog msgDialog = MsgDialog.getInstance();
		msgDialog.setMessage(String.format("%s还未开始，请稍后重试",
				BattleNetTeamUtil.getNextStageName(stage)));
		msgDialog.setCloseIcon(View.GONE);
		msgDialog.setConfirm("重试").setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				msgDialog.close();
				clearDatas();
				sendUpdateRequests();
				needShowMsg = true;
			}
		});
		msgDialog.setCancel("").setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				msgDialog.close();
				needShowMsg = false;
			}
		});

		msgDialog.show();
		needShowMsg = false;
	}

	/**
	 * Promotion pairing, stored by updateRiseInRankView and nulled by clearDatas. Most promotion
	 * getters dereference it without a check.
	 */
	private BattleNetTeamPromotionInfoModelData riseInRankModelData = null;

	/**
	 * True only when getMotherServerId() is one of the two promotion sides and that side's wins in
	 * riseInRankScores exceed 1. Scores {2, 1} make the attacker side true and the defender side
	 * false. With no promotion data the result is false.
	 */
	boolean ifWeRiseInRiseInRank() {
		boolean result = false;
		if (riseInRankModelData != null) {
			int myServerId = BattleNetTeamUtil.getMotherServerId();
			int atkerId = riseInRankModelData.getAtker() == null ? -1
					: riseInRankModelData.getAtker().getServerId();
			int deferId = riseInRankModelData.getDefender() == null ? -1
					: riseInRankModelData.getDefender().getServerId();
			int atkerScore = riseInRankScores[0];
			int deferScore = riseInRankScores[1];

			boolean myServerIsInTeam = myServerId == atkerId
					|| myServerId == deferId ? true : false;
			int myScore = myServerId == atkerId ? atkerScore : deferScore;
			Log.i("ifWeLostInRiseInRank", "myScore=" + myScore);
			result = myServerIsInTeam && myScore > 1 ? true : false;
		}
		return result;
	}

	/**
	 * Uses rank (index 0), not points: a rank above 8 means out. A server that is not the report's
	 * attacker reads the defender's rank. multiFightData must be non-null.
	 */
	boolean ifWeLostInScoreRace() {
		int atkerId = multiFightData.getAtkServerId();
		int myServerId = BattleNetTeamUtil.getMotherServerId();
		int atkerScore = this.atkerScore[0];
		int deferScore = this.deferScore[0];
		int myScore = myServerId == atkerId ? atkerScore : deferScore;

		return myScore > 8 ? true : false;
	}

	/**
	 * Sends 6202 and then 6201, each with its own reply code. Dialogs, the stage-change path and
	 * duelPlayEnd all use this pair to refresh.
	 */
	public void sendUpdateRequests() {
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine
						.makeProtocolMsg(6202),
				16202);
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine
						.makeProtocolMsg(6201),
				16201);
	}

	/**
	 * -1 until an update method stores the next update time. countDownRiseInRank and
	 * countDownUntilNextStep do nothing while it is negative.
	 */
	long countDownTime = -1;// 倒计时结束时的服务器时间

	@Override
	public long getLastCountDownTime() {
		return countDownTime;
	}

	@Override
	public int[] getLastRoundServerIds() {
		return lastRoundServerIds;
	}

	@Override
	public void onTimeTick(long currentServerTime) {
		// Runs the handlers in a fixed order every tick; each checks stage and its own flags, so
		// most of them return early in any given stage.
		countDownScoreRace(currentServerTime);
		countDownRiseInRank(currentServerTime);
		countDownUntilNextStep(currentServerTime);
		countDownUpdateFlower(currentServerTime);
	}

	/**
	 * During match stages 8, 10 and 12 it requests flower counts whenever the server time is an
	 * exact multiple of 10. A tick that skips that value sends nothing.
	 */
	public void countDownUpdateFlower(long currentServerTime)
	{
		if(stage == 8
				|| stage == 10
				|| stage == 12)
		{
			if(currentServerTime%10 == 0)
			{
				sendUpdateFlowerInfoReq();
			}
		}
	}
	
	@Override
	public boolean onKeyBackDown() {

		// Returns true unconditionally. The close button's -650 message is the exit path wired in
		// this view.
		return true;
	}

	@Override
	public void duelPlayEnd() {
		// Re-shows the grouping that the replay buttons hid, then refreshes both data requests.
		multiFightGrouping.setVisibility(View.VISIBLE);
		sendUpdateRequests();
	}

	@Override
	public void updateSocres() {
		// Index 1 holds points and index 0 holds rank, matching the layout of the score arrays.
		atkerGetScoreTv.setText("" + atkerScore[1]);
		deferGetScoreTv.setText("" + deferScore[1]);
		atkerRankingTv.setText("" + atkerScore[0]);
		deferRankingTv.setText("" + deferScore[0]);
	}

	@Override
	public void updateAtkerScores(int[] atkerScores) {
		atkerScore = atkerScores;
	}

	@Override
	public void updateDeferScores(int[] deferScores) {
		deferScore = deferScores;
	}

	/**
	 * Stores the promotion data and the next update time, then redraws the header for promotion
	 * mode, with titles chosen by stage. The side captions swap by game parity: an even curRound
	 * labels the left side attacker, an odd one (e.g. 1) labels it defender. Team panels,
	 * captains, inspire rates and flower blocks come from the two Competitors, and a null or -1
	 * side shows the bye panel.
	 */
	@Override
	public void updateRiseInRankView() {

		riseInRankModelData = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamPromotionInfoModelData();
		countDownTime = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getNextUpdateTimeStm();
		String name = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamStaticModelData().getSeasonName();
		titleTv.setText(name);
		titleTvBack.setText(name);

		this.winnerRewardTV.setText(String.format("战绩x%s",
				BattleNetTeamRewardMgr.getInstance().getWinnerRewardOfRiseInRank(stage)));
		this.loserRewardTV.setText(String.format("战绩x%s",
				BattleNetTeamRewardMgr.getInstance().getLoserRewardOfRiseInRank(stage)));
		if (GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamPlayerStateModelData().isInTeam()) {
			syncFormationLayout.setVisibility(View.VISIBLE);
			int formationId = GameModel.getInstance().getModelDataRoot()
					.getBattleNetTeamPlayerStateModelData().getFormationId();
			updateCurFormation(formationId);
		} else {
			syncFormationLayout.setVisibility(View.INVISIBLE);
		}

		switch (stage) {
		case 8:
		case 9:
			titleTv.setText(String.format("%1$s%2$s", name, "8进4强赛"));
			titleTvBack.setText(String.format("%1$s%2$s", name, "8进4强赛"));
			break;
		case 10:
		case 11:
			titleTv.setText(String.format("%1$s%2$s", name, "半决赛"));
			titleTvBack.setText(String.format("%1$s%2$s", name, "半决赛"));
			break;
		case 12:
			titleTv.setText(String.format("%1$s%2$s", name, "决赛"));
			titleTvBack.setText(String.format("%1$s%2$s", name, "决赛"));
			break;
		case 13:
			titleTv.setText(String.format("%1$s%2$s", name, "决赛"));
			titleTvBack.setText(String.format("%1$s%2$s", name, "决赛"));
			break;
		default:
			titleTv.setText(String.format("%1$s%2$s", name, "积分赛"));
			titleTvBack.setText(String.format("%1$s%2$s", name, "积分赛"));
			break;
		}

		int curRound = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundCurGame();
		int maxRound = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundMaxGames();
		int showRound = curRound == maxRound ? maxRound : curRound + 1;
		if(curRound%2 == 0)
		{
			atkerTeamStrTv.setText("攻方");
			deferTeamStrTv.setText("守方");
		}
		else
		{
			atkerTeamStrTv.setText("守方");
			deferTeamStrTv.setText("攻方");
		}
		
		curCompetitionNumTv.setText(String.format("第%s局", showRound));
		// A bye side leaves its entry null, and the array is passed to updateGrouping as it is.
		String[][] names = new String[2][];
		if (isAttkerByeOfRiseInRank()) {
			attackerTeamLayout.setVisibility(View.INVISIBLE);
			atkerByeLayout.setVisibility(View.VISIBLE);
		} else {
			attackerTeamLayout.setVisibility(View.VISIBLE);
			atkerByeLayout.setVisibility(View.INVISIBLE);
			Competitor atker = this.getAtkerOfRiseInRank();
			int atkInspireAddPercent = atker.getTeamInspireRate();
			atkTeamInspireAddInfoTv.setText(String.format("攻防+%s",
					BattleNetTeamUtil.getPercent(atkInspireAddPercent)));
			String atkerServerName = atker.getServerName();
			atkTeamCaptianTv.setText(atker.getLeaderName());
			atkTeamNameTv.setText(atkerServerName);
			atkerGetScoresLayout.setVisibility(View.GONE);
			atkerFlowerLayout.setVisibility(View.VISIBLE);
			atkTeamHistoryReportImage.setVisibility(View.VISIBLE);

			String[] atkerNames = atker.getTeamMemberNameList();
			names[0] = atkerNames;
		}
		if (isDefenderByeOfRiseInRank()) {
			defenderTeamLayout.setVisibility(View.INVISIBLE);
			deferByeLayout.setVisibility(View.VISIBLE);
		} else {
			defenderTeamLayout.setVisibility(View.VISIBLE);
			deferByeLayout.setVisibility(View.INVISIBLE);
			Competitor defer = this.getDeferOfRiseInRank();
			int defInspireAddPercent = defer.getTeamInspireRate();
			defTeamInspireAddInfoTv.setText(String.format("攻防+%s",
					BattleNetTeamUtil.getPercent(defInspireAddPercent)));
			String deferServerName = defer.getServerName();
			defTeamCaptianTv.setText(defer.getLeaderName());
			defTeamNameTv.setText(deferServerName);
			deferGetScoresLayout.setVisibility(View.GONE);
			deferFlowerLayout.setVisibility(View.VISIBLE);
			defTeamHistoryReportImage.setVisibility(View.VISIBLE);

			String[] deferNames = defer.getTeamMemberNameList();
			names[1] = deferNames;
		}
		multiFightGrouping.updateGrouping(names);
	}

	@Override
	public void hideGrouping() {
		multiFightGrouping.setVisibility(View.GONE);
	}

	/**
	 * After the final game, shows each side's result image when its rank is 8 or lower. It hides
	 * nothing and leaves the image resource as it was.
	 */
	@Override
	public void updateRiseResultImage() {
		int curRound = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundCurGame();
		int maxRound = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundMaxGames();
		if (curRound == maxRound) {
			if (atkerScore[0] <= 8) {
				atkTeamCompetitionResultImage.setVisibility(View.VISIBLE);
			}
			if (deferScore[0] <= 8) {
				defTeamCompetitionResultImage.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void updateRaceType(int stage) {
		// receType is derived from the same 8 threshold as the click handlers: stages below 8 give
		// 0 and the rest give 1.
		this.stage = stage;
		if (stage < 8) {
			receType = 0;
		} else {
			receType = 1;
		}
	}

	@Override
	public void updateReceiveFlowers(int receiveFlowers[]) {
		atkTeamReceiveFlowersTv.setText("" + receiveFlowers[0]);
		defTeamReceiveFlowersTv.setText("" + receiveFlowers[1]);
	}

	/**
	 * Shows the running score as "a:b". Result images appear only on the last game of a finished
	 * match stage (9, 11 or 13). The side with the higher score gets the win image, or the
	 * champion image in 13, and the other image is hidden. A tie goes to the defender side because
	 * the comparison is strict. In every other case both images are hidden.
	 */
	@Override
	public void updateRiseInRankWidthScore(int[] scores) {
		// 更新比分
		int curRound = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundCurGame();
		int maxRound = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundMaxGames();
		scoresCompareTv.setVisibility(View.VISIBLE);
		scoresCompareTv.setText(scores[0] + ":" + scores[1]);
		if (curRound == maxRound - 1
				&& (stage == 9 || stage == 11
						|| stage == 13)) {
			if (scores[0] > scores[1]) {
				atkTeamCompetitionResultImage.setVisibility(View.VISIBLE);
				atkTeamCompetitionResultImage
						.setBackgroundResource(R.drawable.battlenet_win);
				if (stage == 13) {
					atkTeamCompetitionResultImage
							.setBackgroundResource(R.drawable.battlenet_champion);
				}
				// 左边是胜利图标
				defTeamCompetitionResultImage.setVisibility(View.INVISIBLE);
			} else {
				defTeamCompetitionResultImage.setVisibility(View.VISIBLE);
				defTeamCompetitionResultImage
						.setBackgroundResource(R.drawable.battlenet_win);
				if (stage == 13) {
					defTeamCompetitionResultImage
							.setBackgroundResource(R.drawable.battlenet_champion);
				}
				atkTeamCompetitionResultImage.setVisibility(View.INVISIBLE);
			}
		} else {
			atkTeamCompetitionResultImage.setVisibility(View.INVISIBLE);
			defTeamCompetitionResultImage.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Filled element by element, so later changes to the caller's array do not reach it.
	 */
	int riseInRankScores[] = new int[2];

	@Override
	public void setRiseInRankScores(int[] scores) {
		riseInRankScores[0] = scores[0];
		riseInRankScores[1] = scores[1];
	}

	/**
	 * Loads, if needed, and reads the report at fr/<season>/<stage>_<curRound+1>/<id>, where the
	 * id is the attacker's or the defender's if the attacker has a bye. If that report is missing,
	 * the retry dialog shows instead. The text is chosen three ways: a viewer on neither side, the
	 * winner, or the loser. On the last game (getCurRound == getMaxRound - 1) totals are added,
	 * and stage 12 and above uses championship wording.
	 */
	@Override
	public void showRiseInRankReportMsg() {
		String sersonNum = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamStaticModelData().getSeasonNumber()
				+ "";
		int atkerId = isAttkerByeOfRiseInRank() ? this.getDeferOfRiseInRank()
				.getServerId() : getAtkerOfRiseInRank().getServerId();
		String url = ServerInfo.connectedServerInfo.getBrUrl() + "fr/"
				+ sersonNum + "/" + this.getStageForReport(stage) + "_"
				+ (this.getCurRound() + 1) + "/" + atkerId;
		Log.i("getRiseInRankMsgTips", "load战报的url=" + url);
		loadSingleReport(url, atkerId, this.getStageForReport(stage),
				this.getCurRound() + 1);
		BattleNetTeamMultiFightData data = getReportByUrl(url);
		if (data == null) {
			exitAndReloadMsg();
		} else {
			int myServerId = BattleNetTeamUtil.getMotherServerId();
			int atkerServerIdInReport = data.getAtkServerId();
			int deferServerIdInReport = data.getDefServerId();
			int atkerScore = this.riseInRankScores[0];
			int deferScore = this.riseInRankScores[1];
			String winnerName = data.isAttackerWin() ? data
					.getAtJuntuanName() : data.getDfJuntuanName();
			int winnerServerId = data.isAttackerWin() ? atkerServerIdInReport
					: deferServerIdInReport;
			String loserName = data.isAttackerWin() ? data.getDfJuntuanName()
					: data.getAtJuntuanName();
			int loserServerId = data.isAttackerWin() ? deferServerIdInReport
					: atkerServerIdInReport;
			
			int showRound = this.getCurRound() + 1;
			// When the stored wins sum to less than the game number shown, this game's result has
			// not been counted yet, so one win is added. It goes to index 0 when the report's
			// attacker won, otherwise to index 1. For example, 1:0 with showRound 2 and a defender
			// win becomes 1:1.
			if(atkerScore + deferScore < showRound)
			{
				if(atkerServerIdInReport == winnerServerId)
				{
					atkerScore += 1;
				}
				else
				{
					deferScore += 1;
				}
			}
			
			int winnerScore = winnerServerId == atkerServerIdInReport ? atkerScore
					: deferScore;

			int loserScore = loserServerId == atkerServerIdInReport ? atkerScore
					: deferScore;

			String tips = "";

			if (myServerId != atkerServerIdInReport
					&& myServerId != deferServerIdInReport) {
				// A -1 loser id or an empty loser name is treated as a bye win for the named
				// winner.
				if (loserServerId == -1 || "".equals(loserName)) {
					if (stage < 12) {
						tips = String
								.format("%1$s无对手可战，自动轮空胜利，晋级%2$s，每个队员获得%3$s",
										winnerName, getNextRaceName(),
										BattleNetTeamRewardMgr.getInstance()
												.getRewardStr(true, stage));
					} else {
						tips = String
								.format("%1$s无对手可战，自动轮空胜利，赢得跨服远征总冠军，称霸三国！每个队员获得%2$s",
										winnerName, BattleNetTeamRewardMgr
												.getInstance().getRewardStr(
														true, stage));
					}

				} else {
					if (stage < 12) {
						if (this.getCurRound() == this.getMaxRound() - 1) {
							// The side with the higher total advances, which can be this game's
							// loser. For example, winner 1 and loser 2 name the loser and print
							// 2:1.
							String riseInName = winnerScore > loserScore ? winnerName
									: loserName;
							int riseInScore = riseInName.equals(winnerName) ? winnerScore
									: loserScore;
							int loseInScore = riseInName.equals(winnerName) ? loserScore
									: winnerScore;
							tips = String
									.format("%1$s浴血奋战击败了%2$s。%3$s以总比分%4$s:%5$s晋级%6$s，每个队员获得%7$s",
											winnerName, loserName, riseInName,
											riseInScore, loseInScore,
											getNextRaceName(),
											BattleNetTeamRewardMgr
													.getInstance()
													.getRewardStr(true, stage));
						} else {
							tips = String.format("%1$s浴血奋战击败了%2$s",
									winnerName, loserName);
						}
					} else {
						if (this.getCurRound() == this.getMaxRound() - 1) {
							String riseInName = winnerScore > loserScore ? winnerName
									: loserName;
							tips = String
									.format("%1$s浴血奋战击败了%2$s。%3$s以总比分%4$s击败对手，赢得跨服远征总冠军，称霸三国！每个队员获得%5$s",
											winnerName,
											loserName,
											riseInName,
											riseInName.equals(winnerName) ? winnerScore
													+ ":" + loserScore
													: loserScore + ":"
															+ winnerScore,
											BattleNetTeamRewardMgr
													.getInstance()
													.getRewardStr(true, stage));
						} else {
							tips = String.format("%1$s浴血奋战击败了%2$s",
									winnerName, loserName);
						}
					}
				}
			} else {
				if (myServerId == winnerServerId) {

					if (stage < 12) {
						if (this.getCurRound() == this.getMaxRound() - 1) {
							if ("".equals(loserName)) {
								tips = String
										.format("您的战队无对手可战，自动轮空胜利，晋级%1$s，每个队员获得%2$s",
												getNextRaceName(),
												BattleNetTeamRewardMgr
														.getInstance()
														.getRewardStr(true,
																stage));
							} else {
								if (winnerScore > loserScore) {
									tips = String
											.format("您的战队浴血奋战击败了%1$s。您的战队以总比分%2$s:%3$s晋级%4$s，每个队员获得%5$s",
													loserName, winnerScore,
													loserScore,
													getNextRaceName(),
													BattleNetTeamRewardMgr
															.getInstance()
															.getRewardStr(
																	true, stage));
								} else {
									tips = String
											.format("您的战队浴血奋战击败了%1$s。您的战队以总比分%2$s:%3$s遗憾落败，无缘%4$s，每个队员获得%5$s",
													loserName, winnerScore,
													loserScore,
													getNextRaceName(),
													BattleNetTeamRewardMgr
															.getInstance()
															.getRewardStr(
																	true, stage));
								}

							}
						} else {
							if ("".equals(loserName)) {
								tips = "您的战队无对手可战，自动轮空胜利";
							} else {
								tips = String.format("您的战队浴血奋战击败了%s",
										loserName);
							}
						}

					} else {
						if (this.getCurRound() == this.getMaxRound() - 1) {// 决赛
							if ("".equals(loserName)) {
								tips = String
										.format("您的战队无对手可战，自动轮空胜利，赢得跨服远征总冠军，称霸三国！每个队员获得%s",
												BattleNetTeamRewardMgr
														.getInstance()
														.getRewardStr(true,
																stage));
							} else {
								tips = String
										.format("您的战队浴血奋战击败了%1$s。您的战队以总比分%2$s:%3$s击败对手，赢得跨服远征总冠军，称霸三国！每个队员获得%4$s",
												loserName,
												winnerScore,
												loserScore,
												BattleNetTeamRewardMgr
														.getInstance()
														.getRewardStr(true,
																stage));
							}
						} else {
							tips = String.format("您的战队浴血奋战击败了%s",
									loserName);
						}
					}
				} else {
					if (stage < 12) {
						if (this.getCurRound() == this.getMaxRound() - 1) {
							if (loserScore > winnerScore) {
								tips = String
										.format("您的战队不幸被%1$s击败。您的战队以总比分%2$s:%3$s晋级%4$s，每个队员获得%5$s",
												winnerName, loserScore,
												winnerScore, getNextRaceName(),
												BattleNetTeamRewardMgr
														.getInstance()
														.getRewardStr(false,
																stage));
							} else {
								tips = String
										.format("您的战队不幸被%1$s击败。您的战队以总比分%2$s:%3$s遗憾落败，无缘%4$s，每个队员获得%5$s",
												winnerName, loserScore,
												winnerScore, getNextRaceName(),
												BattleNetTeamRewardMgr
														.getInstance()
														.getRewardStr(false,
																stage));
							}
						} else {
							tips = String.format("您的战队不幸被%s击败", winnerName);
						}
					} else {
						if (this.getCurRound() == this.getMaxRound() - 1) {
							tips = String
									.format("您的战队不幸被%1$s击败。您的战队以总比分%2$s:%3$s遗憾落败，屈居亚军！每个队员获得%4$s",
											winnerName, loserScore,
											winnerScore, BattleNetTeamRewardMgr
													.getInstance()
													.getRewardStr(false, stage));
						} else {
							tips = String.format("您的战队不幸被%s击败", winnerName);
						}
					}
				}
			}

			final MsgDialog msg = MsgDialog.getInstance();
			msg.setDialogTitle(String.format("第%s局", showRound));
			msg.setCloseIcon(View.GONE);
			tips += "\n";
			tips += "(奖励将在赛后1小时内自动发放并邮件通知)";
			msg.setMessage(tips);
			// Copied to a final local so the click listener can build the replay argument after
			// this method returns.
			final int atkerServerIdInReport2 = atkerServerIdInReport;
			msg.setConfirm("查看战报").setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					msg.close();
					GameMain.getInstance().getGameStage().setPopupWindow(null, false);
					String sersonNum = GameModel
							.getInstance()
							.getModelDataRoot()
							.getBattleNetTeamStaticModelData()
							.getSeasonNumber() + "";
					int stage = GameModel.getInstance().getModelDataRoot()
							.getBattleNetTeamProcessStatusModelData()
							.getStage();
					// The replay argument joins base URL, season, stage, game and attacker id with
					// underscores, unlike the slash form used to fetch. The stage is read from the
					// model at click time.
					String url = ServerInfo.connectedServerInfo.getBrUrl()
							+ "_" + sersonNum + "_"
							+ getStageForReport(stage) + "_"
							+ (getCurRound() + 1) + "_"
							+ atkerServerIdInReport2;
					Log.i("getRiseInRankMsgTips", "弹提示的url=" + url);
					multiFightGrouping.setVisibility(View.GONE);
					GameMain.getInstance().getGameStage().setBattleView(null);
					GameMain.getInstance().getGameStage().setMainWindow(null, false);
					GameMain.getInstance().getGameStage().setChildWindow(null, false);
					GameMain.getInstance().getGameStage().setPopupWindow(null, false);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-550, url));
				}
			});
			msg.setCancel("").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					msg.close();
					sendUpdateRequests();
				}
			});
			msg.show();
		}
	}

	/**
	 * Names the next round for stages 8 to 11 and returns an empty string otherwise. The
	 * final-stage branches in showRiseInRankReportMsg use championship text instead.
	 */
	public String getNextRaceName() {
		String nextRaceName = "";
		switch (stage) {
		case 8:
		case 9:
			nextRaceName = "半决赛";
			break;
		case 10:
		case 11:
			nextRaceName = "决赛";
			break;
		}
		return nextRaceName;
	}

	public int getCurRound() {
		return GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundCurGame();
	}

	public int getMaxRound() {
		return GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getCurRoundMaxGames();
	}

	/**
	 * Returns the first cached promotion report stored under an equal URL, or null.
	 */
	public BattleNetTeamMultiFightData getReportByUrl(String url) {
		BattleNetTeamMultiFightData data = null;
		for (int i = 0; i < riseInRankMultiFightReports.size(); i++) {
			HashMap<String, Object> item = riseInRankMultiFightReports.get(i);
			String savedUrl = (String) item.get("url");
			if (url.equals(savedUrl)) {
				data = (BattleNetTeamMultiFightData) item.get("data");
				break;
			}
		}
		return data;
	}

	/**
	 * Does nothing for round 0. Otherwise it sends 6206 with the present ids from multiFightData,
	 * which must be non-null, and marks the request as not coming from the countdown path.
	 */
	@Override
	public void sendScoreRaceTeamScoreReq(int curRound) {
		if (curRound > 0) {
			JSONArray ja = new JSONArray();
			int atkerId = multiFightData.getAtkServerId();
			int deferId = multiFightData.getDefServerId();
			if (atkerId != -1) {
				ja.put(atkerId);
			}
			if (deferId != -1) {
				ja.put(deferId);
			}

			this.setIsWatchReportReq(false);
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(
							6206, ja,
							curRound), 0);
		}

	}

	/**
	 * Promotion report cache. Each entry holds "url", "serverId", "data", "stage" and "round", the
	 * last three as strings. New entries go to the front, so the oldest sits at the end.
	 */
	private List<HashMap<String, Object>> riseInRankMultiFightReports = new ArrayList<HashMap<String, Object>>();

	/**
	 * Needs riseInRankModelData. From stage 10 the 8-to-4 games of both sides are loaded first,
	 * and from stage 12 the semi-final games too. It then loads games 1 through loadReportNum + 1
	 * of the current stage for both sides. Stage 10 with curRound 2 gives loadReportNum 1, so
	 * games 1 and 2; stage 9 with curRound 2 gives games 1 to 3.
	 */
	@Override
	public void loadAllRiseInRankReport() {
		Log.i("loadAllRiseInRankReport", "load晋级赛战报");
		String sersonNum = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamStaticModelData().getSeasonNumber()
				+ "";
		int atkerId = isAttkerByeOfRiseInRank() ? -1 : riseInRankModelData
				.getAtker().getServerId();
		int deferId = isDefenderByeOfRiseInRank() ? -1 : riseInRankModelData
				.getDefender().getServerId();
		String url = ServerInfo.connectedServerInfo.getBrUrl() + "fr/"
				+ sersonNum + "/" + getStageForReport(stage);
		Log.i("loadAllRiseInRankReport", "load当前阶段晋级赛战报");
		if (this.stage >= 12) {
			loadAll8To4Report(atkerId);
			loadAll8To4Report(deferId);
			loadAll4To2Report(atkerId);
			loadAll4To2Report(deferId);
		} else if (this.stage >= 10) {
			loadAll8To4Report(atkerId);
			loadAll8To4Report(deferId);
		}
		int loadReportNum = 0;
		switch (stage) {
		case 8:
		case 10:
		case 12:
			loadReportNum = this.getCurRound() - 1;
			break;

		default:
			loadReportNum = this.getCurRound();
			break;
		}
		for (int i = 0; i <= loadReportNum; i++) {
			String atkerUrl = url + "_" + (i + 1) + "/" + atkerId;
			String deferUrl = url + "_" + (i + 1) + "/" + deferId;

			loadSingleReport(atkerUrl, atkerId, getStageForReport(stage),
					i + 1);// 这里只负责加载这个url对应的战报
			loadSingleReport(deferUrl, deferId, getStageForReport(stage),
					i + 1);// 这里只负责加载这个url对应的战报
		}
	}

	/**
	 * Maps each pair of stages to the stage used in report URLs: 8/9 to "8", 10/11 to "10", 12/13
	 * to "12". Any other stage gives an empty string.
	 */
	public String getStageForReport(int stage) {
		String stageForReport = "";
		switch (stage) {
		case 8:
		case 9:
			stageForReport = "8";
			break;
		case 10:
		case 11:
			stageForReport = "10";
			break;
		case 12:
		case 13:
			stageForReport = "12";
			break;
		}
		return stageForReport;
	}

	/**
	 * Loads a fixed three games of the 8-to-4 stage for one server and skips a bye id of -1.
	 * loadAll4To2Report does the same for stage 10.
	 */
	public void loadAll8To4Report(int serverId) {
		if (serverId != -1) {
			String sersonNum = GameModel.getInstance().getModelDataRoot()
					.getBattleNetTeamStaticModelData().getSeasonNumber()
					+ "";
			Log.i("loadAllRiseInRankReport", "load8进4晋级赛战报");
			for (int i = 1; i <= 3; i++) {
				String url = ServerInfo.connectedServerInfo.getBrUrl() + "fr/"
						+ sersonNum + "/8" + "_" + i + "/" + serverId;
				loadSingleReport(url, serverId, "8", i);// 这里只负责加载这个url对应的战报
			}
		}

	}

	public void loadAll4To2Report(int serverId) {
		Log.i("loadAllRiseInRankReport", "load半决赛晋级赛战报");
		if (serverId != -1) {
			String sersonNum = GameModel.getInstance().getModelDataRoot()
					.getBattleNetTeamStaticModelData().getSeasonNumber()
					+ "";
			for (int i = 1; i <= 3; i++) {
				String url = ServerInfo.connectedServerInfo.getBrUrl() + "fr/"
						+ sersonNum + "/10" + "_" + i + "/" + serverId;
				loadSingleReport(url, serverId, "10", i);// 这里只负责加载这个url对应的战报
			}
		}

	}

	/**
	 * Fetches and parses synchronously on the calling thread, and only when the URL is not yet
	 * cached. Any exception is swallowed, so a failed report is simply absent and lookups by URL
	 * return null.
	 */
	public void loadSingleReport(String reportUrl, int serverId, String stage,
			int round) {

		try {
			HashMap<String, Object> item = new HashMap<String, Object>();
			Log.i("reportUrl", "reportUrl=" + reportUrl);
			if (!thisReportIsLoaded(reportUrl)) {
				String json = AssetsFileLoader.getInstance()
						.loadFileToStringFromFileServer(reportUrl, null);
				BattleNetTeamMultiFightData data = AssetsFileLoader
						.getInstance().getGson()
						.fromJson(json, BattleNetTeamMultiFightData.class);
				item.put("url", reportUrl);
				item.put("serverId", serverId + "");
				item.put("data", data);
				item.put("stage", stage + "");
				item.put("round", round + "");
				riseInRankMultiFightReports.add(0, item);
			}

		} catch (Exception e) {
		}

	}

	public boolean thisReportIsLoaded(String url) {
		boolean isLoaded = false;
		for (int i = 0; i < riseInRankMultiFightReports.size(); i++) {
			String savedUrl = (String) riseInRankMultiFightReports.get(i).get(
					"url");
			if (url.equals(savedUrl)) {
				isLoaded = true;
				Log.i("thisReportIsLoaded", url + ",这个战报已加载过");
				break;
			}
		}
		return isLoaded;
	}

	/**
	 * Walks the cache from the end, which is oldest first because loads insert at the front, and
	 * keeps entries for the given server. Wins are counted per stage as it goes, so each row's
	 * winNum is the wins so far in that stage. Rows are inserted at the front, so the list shows
	 * newest first; three 8-stage games W, L, W (oldest first) get winNum 1, 1, 2.
	 */
	public void showServerHistoryOfRiseInRank(String serverId) {
		reportDataForAdapter.clear();

		int winNumIn8to4 = 0;
		int winNumIn4to2 = 0;
		int winNumIn2to1 = 0;
		for (int i = riseInRankMultiFightReports.size() - 1; i >= 0; i--) {

			HashMap<String, Object> multiFightDataItem = riseInRankMultiFightReports
					.get(i);
			String itemServer = (String) multiFightDataItem.get("serverId");
			if (serverId.equals(itemServer)) {
				Log.i("loadReportFromServer", "显示历史战报第" + i + "条");
				BattleNetTeamMultiFightData item = (BattleNetTeamMultiFightData) multiFightDataItem
						.get("data");
				HashMap<String, String> itemHash = new HashMap<String, String>();

				String seasonNum = GameModel.getInstance().getModelDataRoot()
						.getBattleNetTeamStaticModelData().getSeasonNumber()
						+ "";
				String round = (String) multiFightDataItem.get("round");
				String thisStage = (String) multiFightDataItem.get("stage");
				// Uses the underscore-joined replay form, the same as the result dialog's "View
				// report" argument.
				String url = ServerInfo.connectedServerInfo.getBrUrl() + "_"
						+ seasonNum + "_" + thisStage + "_" + round + "_"
						+ item.getAtkServerId();
				boolean isBye = item.getAtkServerId() != -1
						&& item.getDefServerId() != -1 ? false : true;
				String atkerName = item.getAtJuntuanName();
				String deferName = item.getDfJuntuanName();
				boolean isAtker = Integer.parseInt(serverId) == item
						.getAtkServerId() ? true : false;
				boolean isWin = isAtker && item.isAttackerWin()
						|| !isAtker && !item.isAttackerWin() ? true : false;
				String opponentName = Integer.parseInt(serverId) == item
						.getAtkServerId() ? deferName : atkerName;
				itemHash.put("type", "1");
				itemHash.put("isBye", isBye + "");
				itemHash.put("stage", thisStage);
				itemHash.put("round", round);
				itemHash.put("isAtker", isAtker + "");
				itemHash.put("isWin", isWin + "");
				itemHash.put("url", url);
				itemHash.put("opponentName", opponentName);

				switch (Integer.parseInt(thisStage)) {
				case 8:
					if (isWin) {
						winNumIn8to4++;
					}
					itemHash.put("winNum", winNumIn8to4 + "");
					break;
				case 10:
					if (isWin) {
						winNumIn4to2++;
					}
					itemHash.put("winNum", winNumIn4to2 + "");
					break;
				case 12:
					if (isWin) {
						winNumIn2to1++;
					}
					itemHash.put("winNum", winNumIn2to1 + "");
					break;
				default:
					break;
				}
				reportDataForAdapter.add(0, itemHash);
			}

		}

	}

	/**
	 * Dereferences riseInRankModelData directly and returns whatever competitor the model holds,
	 * which may be null for a bye.
	 */
	public Competitor getAtkerOfRiseInRank() {
		return this.riseInRankModelData.getAtker();
	}

	public Competitor getDeferOfRiseInRank() {
		return this.riseInRankModelData.getDefender();
	}

	/**
	 * Lists the attacker's armies from the current score report in order, numbered from 1, with
	 * the captain on every row, then opens the member popup. Requires multiFightData.
	 */
	@Override
	public void showScoreRaceAtkerTeamMember() {
		atkerTeamMemberData.clear();
		for (int i = 0; i < this.multiFightData.armyInfos[0].length; i++) {
			MultiFightArmyInfo army = multiFightData.armyInfos[0][i];
			HashMap<String, String> item = new HashMap<String, String>();
			String captainName = multiFightData.getAtkCaptain();

			String name = army.name;
			String kindomId = (int) army.kindomId + "";
			String level = army.level + "";
			item.put("kindomId", kindomId);
			item.put("name", name);
			item.put("level", level);
			item.put("number", i + 1 + "");
			item.put("needShowNum", "true");
			item.put("captainName", captainName);

			atkerTeamMemberData.add(item);
		}
		TeamMemberView view = (TeamMemberView) GameMain.getInstance().getActivity()
				.getLayoutInflater()
				.inflate(R.layout.battlenetteam_team_member_list, null);
		view.updateView(multiFightData.getAtJuntuanName(), atkerTeamMemberData);
		GameMain.getInstance().getGameStage().setPopupWindow(view, true);
	}

	/**
	 * Same as the attacker version, reading armyInfos[1] and the defender captain.
	 */
	@Override
	public void showScoreRaceDeferTeamMember() {
		deferTeamMemberData.clear();
		for (int i = 0; i < this.multiFightData.armyInfos[1].length; i++) {
			MultiFightArmyInfo army = multiFightData.armyInfos[1][i];
			HashMap<String, String> item = new HashMap<String, String>();
			String captainName = multiFightData.getDefCaptain();

			String name = army.name;
			String kindomId = (int) army.kindomId + "";
			String level = army.level + "";
			item.put("kindomId", kindomId);
			item.put("name", name);
			item.put("level", level);
			item.put("number", i + 1 + "");
			item.put("needShowNum", "true");
			item.put("captainName", captainName);

			deferTeamMemberData.add(item);
		}
		TeamMemberView view = (TeamMemberView) GameMain.getInstance().getActivity()
				.getLayoutInflater()
				.inflate(R.layout.battlenetteam_team_member_list, null);
		view.updateView(multiFightData.getDfJuntuanName(), deferTeamMemberData);
		GameMain.getInstance().getGameStage().setPopupWindow(view, true);
	}

	/**
	 * Before any game (curRound 0), only names from getTeamsArray()[0] are shown, with kindomId
	 * and level set to "-1". Afterwards the details come from the previous game's cached report,
	 * fr/<season>/<stage>_<curRound>/<left server id>. The armyInfos index depends on whether the
	 * left side was that report's attacker. If the report is not cached, no popup opens.
	 */
	public void showRiseInRankAtkerTeamMember() {
		atkerTeamMemberData.clear();
		if (this.getCurRound() == 0) {
			for (int i = 0; i < riseInRankModelData.getTeamsArray()[0]
					.getTeamMemberNameList().length; i++) {

				HashMap<String, String> item = new HashMap<String, String>();
				String captainName = riseInRankModelData.getAtker()
						.getLeaderName();

				String name = riseInRankModelData.getTeamsArray()[0]
						.getTeamMemberNameList()[i];
				String kindomId = "-1";
				String level = "-1";
				item.put("kindomId", kindomId);
				item.put("name", name);
				item.put("level", level);
				item.put("number", i + 1 + "");
				item.put("needShowNum", "true");
				item.put("captainName", captainName);

				atkerTeamMemberData.add(item);
			}
		} else {
			String sersonNum = GameModel.getInstance().getModelDataRoot()
					.getBattleNetTeamStaticModelData().getSeasonNumber()
					+ "";
			int serverId = getAtkerOfRiseInRank().getServerId();
			String url = ServerInfo.connectedServerInfo.getBrUrl() + "fr/"
					+ sersonNum + "/" + getStageForReport(stage) + "_"
					+ this.getCurRound() + "/" + serverId;
			Log.i("getRiseInRankMsgTips", "url=" + url);

			BattleNetTeamMultiFightData data = this.getReportByUrl(url);
			if (data == null) {
				return;
			}
			int leftServerId = getAtkerOfRiseInRank().getServerId();
			int infoIndex = leftServerId == data.getAtkServerId() ? 0 : 1;

			for (int i = 0; i < data.armyInfos[infoIndex].length; i++) {
				MultiFightArmyInfo army = data.armyInfos[infoIndex][i];
				HashMap<String, String> item = new HashMap<String, String>();
				String captain = infoIndex == 0 ? data.getAtkCaptain() : data
						.getDefCaptain();

				String name = army.name;
				String kindomId = (int) army.kindomId + "";
				String level = army.level + "";
				item.put("kindomId", kindomId);
				item.put("name", name);
				item.put("level", level);
				item.put("number", i + 1 + "");
				item.put("needShowNum", "true");
				item.put("captainName", captain);

				atkerTeamMemberData.add(item);
			}
		}

		TeamMemberView view = (TeamMemberView) GameMain.getInstance().getActivity()
				.getLayoutInflater()
				.inflate(R.layout.battlenetteam_team_member_list, null);
		view.updateView(this.getAtkerOfRiseInRank().getServerName(),
				atkerTeamMemberData);
		GameMain.getInstance().getGameStage().setPopupWindow(view, true);
	}

	/**
	 * Mirrors the attacker version, except that the report URL is keyed by the attacker id, or by
	 * the defender's id when the attacker has a bye. The army index depends on whether the right
	 * side was that report's attacker.
	 */
	public void showRiseInRankDeferTeamMember() {
		deferTeamMemberData.clear();
		if (this.getCurRound() == 0) {
			for (int i = 0; i < riseInRankModelData.getTeamsArray()[1]
					.getTeamMemberNameList().length; i++) {

				HashMap<String, String> item = new HashMap<String, String>();
				String captainName = riseInRankModelData.getDefender()
						.getLeaderName();

				String name = riseInRankModelData.getTeamsArray()[1]
						.getTeamMemberNameList()[i];
				String kindomId = "-1";
				String level = "-1";
				item.put("kindomId", kindomId);
				item.put("name", name);
				item.put("level", level);
				item.put("number", i + 1 + "");
				item.put("needShowNum", "true");
				item.put("captainName", captainName);

				deferTeamMemberData.add(item);
			}
		} else {
			String sersonNum = GameModel.getInstance().getModelDataRoot()
					.getBattleNetTeamStaticModelData().getSeasonNumber()
					+ "";
			int atkerId = isAttkerByeOfRiseInRank() ? this
					.getDeferOfRiseInRank().getServerId() : getAtkerOfRiseInRank()
					.getServerId();
			String url = ServerInfo.connectedServerInfo.getBrUrl() + "fr/"
					+ sersonNum + "/" + getStageForReport(stage) + "_"
					+ this.getCurRound() + "/" + atkerId;
			Log.i("getRiseInRankMsgTips", "url=" + url);

			BattleNetTeamMultiFightData data = this.getReportByUrl(url);
			if (data == null) {
				return;
			}
			int rightServerId = this.getDeferOfRiseInRank().getServerId();
			int infoIndex = rightServerId == data.getAtkServerId() ? 0 : 1;

			for (int i = 0; i < data.armyInfos[infoIndex].length; i++) {
				MultiFightArmyInfo army = data.armyInfos[infoIndex][i];
				HashMap<String, String> item = new HashMap<String, String>();
				String captain = infoIndex == 0 ? data.getAtkCaptain() : data
						.getDefCaptain();

				String name = army.name;
				String kindomId = (int) army.kindomId + "";
				String level = army.level + "";
				item.put("kindomId", kindomId);
				item.put("name", name);
				item.put("level", level);
				item.put("number", i + 1 + "");
				item.put("needShowNum", "true");
				item.put("captainName", captain);

				deferTeamMemberData.add(item);
			}

		}

		TeamMemberView view = (TeamMemberView) GameMain.getInstance().getActivity()
				.getLayoutInflater()
				.inflate(R.layout.battlenetteam_team_member_list, null);
		view.updateView(this.getDeferOfRiseInRank().getServerName(),
				deferTeamMemberData);
		GameMain.getInstance().getGameStage().setPopupWindow(view, true);
	}

	/**
	 * False while no score report is loaded, so a missing report is never treated as a bye.
	 */
	@Override
	public boolean isAttkerByeOfScoreRace() {
		return multiFightData != null && multiFightData.getAtkServerId() == -1;
	}

	@Override
	public boolean isDefenderByeOfScoreRace() {
		return multiFightData != null && multiFightData.getDefServerId() == -1;
	}

	/**
	 * A null competitor counts as a bye as well as -1, which lets callers skip the competitor's
	 * getters. riseInRankModelData itself must still be set.
	 */
	@Override
	public boolean isAttkerByeOfRiseInRank() {
		return getAtkerOfRiseInRank() == null
				|| getAtkerOfRiseInRank().getServerId() == -1;
	}

	@Override
	public boolean isDefenderByeOfRiseInRank() {
		return getDeferOfRiseInRank() == null
				|| getDeferOfRiseInRank().getServerId() == -1;
	}

	/**
	 * 发送更新鲜花信息请求
	 */
	@Override
	public void sendUpdateFlowerInfoReq() {
		// Skipped without promotion data. Otherwise it sends 6205 with both side ids, using -1 for
		// a bye side.
		if(this.riseInRankModelData != null)
		{
			int atkerId = this.isAttkerByeOfRiseInRank()?-1:this.getAtkerOfRiseInRank().getServerId();
			int defId = this.isDefenderByeOfRiseInRank()?-1:this.getDeferOfRiseInRank().getServerId();
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6205, atkerId,defId), 0);
		}
	}
	
	/**
	 * Current score-race report, replaced by each fetch in loadScoreReport. The header, name
	 * columns, member lists, countdown and score requests all read it, and it is null until the
	 * first successful load.
	 */
	private BattleNetTeamMultiFightData multiFightData = null;
	/**
	 * Negative ids are ignored and the previous formation image is kept.
	 */
	@Override
	public void updateCurFormation(int formationId) {
		if(formationId >= 0)
		{
			curFormationImage.setImageBitmap(BattleNetConstant.getFormationImage(formationId));
		}
	}
}
