/*
 * Renders the team cross-server event screen and switches its panels by event stage: application,
 * inspire purchase and the match rounds. After inflation the view binds its widgets, attaches
 * click handlers and installs an ApplyViewController. The IApplyView methods overridden here are
 * the entry points for refreshing the view from outside: updateViewWidthData, showInspireView, the
 * model setters and the success messages. While the view is attached it receives server time
 * ticks. onTimeTick uses the cached stage and next-update timestamp to drive the application
 * deadline text and the bottom countdown. When that countdown reaches zero, the bottom countdown
 * re-requests the stage data.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamInspireModelData;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamPlayerStateModelData;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamProcessStatusModelData;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamStaticModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.battleNet.BattleNetConstant;
import com.pelmebex.sanguo.view.battleNetTeam.Util.BattleNetTeamUtil;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

/**
 * Extends GameViewBase with IApplyView as its type argument and also implements IApplyView itself.
 * It also implements the time-tick listener, so the ticks are delivered straight to this view.
 */
public class ApplyView extends GameViewBase<IApplyView> implements IApplyView, IOnKeyBackDown, TimeTickTask.TimeTickListener{

    private Button exitBtn = null;
    private Button competitionRuleBtn = null;
    private Button raceCardBtn = null;
    private Button syncFormationBtn = null;
    private Button nameListBtn = null;
    private Button applyBtn = null;
    private Button competitionOrderExchangeBtn = null;
    private Button competitionOrderWatchBtn = null;
    private Button jungongInspireBtn = null;
    private Button goldInspireBtn = null;
    private Button hasAppliedBtn = null;

    private TextView titleTv = null;
    private TextView declarationTv = null;
    private TextView applyConditionTv = null;
    private TextView watchConditionTv = null;
    private TextView gameInfoTv1 = null;
    private TextView clickToNextStepTv = null;
    private TextView teamInspireAddInfoTv = null;
    private TextView myInspireAddInfoTv = null;
    private TextView addAttackPercentTv = null;
    private TextView addDefendPercentTv = null;
    private TextView addDoubleKillPercentTv = null;
    private TextView competitionOrderTv = null;
    private TextView jungongInspireRemainTimesTv = null;
    private TextView nextStepNameTv = null;
    private TextView nextStepCountDownTv = null;
    private TextView costJungongTv = null;
    private TextView costGoldTv = null;

    private LinearLayout syncFormationLayout = null;

    private LinearLayout inspireLayout = null;
    private LinearLayout competitionOrderLayout = null;
    private LinearLayout bottomCountDownLayout = null;
    private LinearLayout applyCenterLayout = null;
    private LinearLayout myInspireAddInfoLayout = null;

    private ImageView curFormationImage = null;

    private RelativeLayout teamInspirePorgress = null;
    private RelativeLayout teamInspirePorgressBg = null;
    private RelativeLayout atkProgressBg = null;
    private RelativeLayout atkProgress = null;
    private RelativeLayout defendProgress = null;
    private RelativeLayout defendProgressBg = null;
    private RelativeLayout doubleKillPercentBg = null;
    private RelativeLayout doubleKillPercent = null;

    private ImageView clickToNextStepImg = null;
    private AnimationDrawable clickToNextStepDrawable = null;

    /**
     * Stays at -1 until updateViewWidthData copies the stage from the process model. onTimeTick
     * and the next-step link branch on this value, so no stage case matches before that first
     * update.
     */
    int curStage = -1;
    /**
     * Assigned only in stage 1, from the next-update timestamp. If the view was never updated in
     * stage 1, it keeps its default of 0, and the apply button then reports that the deadline has
     * passed.
     */
    long applyEndTims;
    /**
     * The value -1 turns off countDownBottomInfo, which runs only when this is zero or more. Each
     * call to updateViewWidthData reloads it from the process model.
     */
    long nextUpdateTimeStamp = -1;
    boolean isInspireView = false;
    boolean isDirectShowInspire = false;
    /**
     * Records which inspire button sent the last request with code 6212: true for jungong, false
     * for gold. getIsClickJunGongInspire exposes it.
     */
    boolean isClickJunGongInspire = false;

    /**
     * Set when the bottom countdown hits zero and the stage data are re-requested. If a later tick
     * still finds the timestamp in the past, the retry dialog opens once. A positive gap clears
     * the flag.
     */
    boolean needShowMsg = false;

    /**
     * Cached model objects fetched in initViews. The update* methods replace them; the handlers
     * read several values straight from the model root instead.
     */
    private BattleNetTeamStaticModelData staticModelData = null;
    private BattleNetTeamProcessStatusModelData processSatusModelData = null;
    private BattleNetTeamPlayerStateModelData playerStateModelData = null;

    String[] competitionOrder = {"群英排名升序", "群英排名降序", "一键随机"};

    public ApplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and removing on detach means ticks arrive only while the view is
        // on a window.
        GameMain.getInstance().addTimeTickListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GameMain.getInstance().removeTimeTickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        // Order matters here. dealOnClicks dereferences the widget fields that initViews assigns,
        // so swapping the two calls would throw a NullPointerException.
        super.onFinishInflate();
        initViews();
        dealOnClicks();
        setController(new ApplyViewController(this));
    }

    /**
     * 初始化控件
     */
    public void initViews(){
        exitBtn = (Button)findViewById(R.id.battleNetTeamApply_exitBtn);
        competitionRuleBtn = (Button)findViewById(R.id.battleNetTeamApply_competitionRuleBtn);
        raceCardBtn = (Button)findViewById(R.id.battleNetTeamApply_raceCardBtn);
        syncFormationBtn = (Button)findViewById(R.id.battleNetTeamApply_syncFormationBtn);
        nameListBtn = (Button)findViewById(R.id.battleNetTeamApply_nameListBtn);
        applyBtn = (Button)findViewById(R.id.battleNetTeamApply_applyBtn);

        titleTv = (TextView)findViewById(R.id.battleNetTeamApply_titleTv);
        declarationTv = (TextView)findViewById(R.id.battleNetTeamApply_declarationTv);
        applyConditionTv = (TextView)findViewById(R.id.battleNetTeamApply_applyConditionTv);
        watchConditionTv = (TextView)findViewById(R.id.battleNetTeamApply_watchConditionTv);
        gameInfoTv1 = (TextView)findViewById(R.id.battleNetTeamApply_gameInfoTv1);

        syncFormationLayout = (LinearLayout)findViewById(R.id.battleNetTeamApply_syncFormationLayout);

        inspireLayout = (LinearLayout)findViewById(R.id.battleNetTeamApply_inspireLayout);
        competitionOrderLayout = (LinearLayout)findViewById(R.id.battleNetTeamApply_competitionOrderLayout);
        bottomCountDownLayout = (LinearLayout)findViewById(R.id.battleNetTeamApply_bottomCountDownLayout);
        applyCenterLayout = (LinearLayout)findViewById(R.id.battleNetTeamApply_applyCenterLayout);

        competitionOrderExchangeBtn = (Button)findViewById(R.id.battleNetTeamApply_competitionOrderExchangeBtn);
        competitionOrderWatchBtn = (Button)findViewById(R.id.battleNetTeamApply_competitionOrderWatchBtn);

        clickToNextStepTv = (TextView)findViewById(R.id.battleNetTeamApply_clickToNextStepTv);
        curFormationImage = (ImageView)findViewById(R.id.battleNetTeamApply_curFormationImage);

        teamInspirePorgress = (RelativeLayout)findViewById(R.id.battleNetTeamApply_progress);
        teamInspirePorgressBg = (RelativeLayout)findViewById(R.id.battleNetTeamApply_progressBg);

        atkProgress = (RelativeLayout)findViewById(R.id.battleNetTeamApply_atkProgress);
        atkProgressBg = (RelativeLayout)findViewById(R.id.battleNetTeamApply_atkProgressBg);

        defendProgress = (RelativeLayout)findViewById(R.id.battleNetTeamApply_defendProgress);
        defendProgressBg = (RelativeLayout)findViewById(R.id.battleNetTeamApply_defendProgressBg);

        doubleKillPercentBg = (RelativeLayout)findViewById(R.id.battleNetTeamApply_doubleKillPercentBg);
        doubleKillPercent = (RelativeLayout)findViewById(R.id.battleNetTeamApply_doubleKillPercent);

        teamInspireAddInfoTv = (TextView)findViewById(R.id.battleNetTeamApply_teamInspireAddInfoTv);
        myInspireAddInfoTv = (TextView)findViewById(R.id.battleNetTeamApply_myInspireAddInfoTv);

        jungongInspireBtn = (Button)findViewById(R.id.battleNetTeamApply_jungongInspireBtn);
        goldInspireBtn = (Button)findViewById(R.id.battleNetTeamApply_goldInspireBtn);

        jungongInspireRemainTimesTv = (TextView)findViewById(R.id.battleNetTeamApply_jungongInspireRemainTimesTv);
        // Hidden from inflation onward. showInspireView still keeps its text current.
        jungongInspireRemainTimesTv.setVisibility(View.INVISIBLE);

        competitionOrderTv = (TextView)findViewById(R.id.battleNetTeamApply_competitionOrderTv);

        addAttackPercentTv = (TextView)findViewById(R.id.battleNetTeamApply_addAttackPercentTv);

        addDefendPercentTv = (TextView)findViewById(R.id.battleNetTeamApply_addDefendPercentTv);

        addDoubleKillPercentTv = (TextView)findViewById(R.id.battleNetTeamApply_addDoubleKillPercentTv);

        nextStepNameTv = (TextView)findViewById(R.id.battleNetTeamApply_nextStepNameTv);
        nextStepCountDownTv = (TextView)findViewById(R.id.battleNetTeamApply_nextStepCountDownTv);

        hasAppliedBtn = (Button)findViewById(R.id.battleNetTeamApply_hasAppliedBtn);

        myInspireAddInfoLayout = (LinearLayout)findViewById(R.id.battleNetTeamApply_myInspireAddInfoLayout);

        clickToNextStepImg = (ImageView)findViewById(R.id.battleNetTeamApply_clickToNextStepImg);
        // The background is set explicitly so that getBackground returns the arrow animation. The
        // cast to AnimationDrawable on the next line needs that.
        clickToNextStepImg.setBackgroundResource(R.drawable.battlenet_arrow);
        clickToNextStepDrawable = (AnimationDrawable)clickToNextStepImg.getBackground();

        costJungongTv = (TextView)findViewById(R.id.battleNetTeamApply_costJungongTv);
        costGoldTv = (TextView)findViewById(R.id.battleNetTeamApply_costGoldTv);

        // Snapshots of the shared model root. Later data arrive through
        // updateProcessSatusModelData, updateStaticModelData and updatePlayerStateModelData.
        staticModelData = GameModel.getInstance().getModelDataRoot().getBattleNetTeamStaticModelData();
        processSatusModelData = GameModel.getInstance().getModelDataRoot().getBattleNetTeamProcessStatusModelData();
        playerStateModelData = GameModel.getInstance().getModelDataRoot().getBattleNetTeamPlayerStateModelData();

        // start is posted to the current thread's looper rather than called inline. An
        // AnimationDrawable started during inflation may not animate until its view is attached to
        // a window.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                clickToNextStepDrawable.start();
            }
        });
    }

    /**
     * 处理点击事件
     */
    public void dealOnClicks(){
        //退出--关闭界面
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing passes null to setTeamWindow. The same call is made before switching to
                // the match scene.
                GameMain.getInstance().getGameStage().setTeamWindow(null, false);
            }
        });

        //报名区--点击报名
        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and stop at the first failure with a toast: deadline passed,
                // main city level below 81, or no general on the formation. Only then is the
                // application sent, with the mother server name and 16208 as the reply code.
                if(!isOnApplyTime()){
                    ToastMgr.getInstance().showToast("已过报名时间");
                    return;
                }
                if(getPlayerLev() < 81){
                    ToastMgr.getInstance().showToast("您的主城等级低于81级，不可报名");
                    return;
                }
                if(!BattleNetTeamUtil.haveGenOnFormation()){
                    ToastMgr.getInstance().showToast("您的阵上没有武将，请先布阵");
                    return;
                }
                String serverName = BattleNetTeamUtil.getMotherServerName();
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6208, serverName), 16208);
            }
        });

        //报名区--同步阵型
        syncFormationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refused when there is no general on the formation, during stage 1 (the toast
                // says syncing is closed during application), or when the remaining sync count is
                // zero or less. That count is read fresh from the model root, not from the cached
                // playerStateModelData.
                if(!BattleNetTeamUtil.haveGenOnFormation()){
                    BattleNetTeamUtil.showNoGenOnFormationMsg();
                }
                else if(processSatusModelData.getStage() == 1){
                    ToastMgr.getInstance().showToast("报名时间内不可同步阵型");
                }
                else if(GameModel.getInstance().getModelDataRoot().getBattleNetTeamPlayerStateModelData().getAllowSyncFormationNumber() <= 0){
                    ToastMgr.getInstance().showToast("每轮最多可同步10次阵型");
                }
                else{
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6207), 16207);
                }
            }
        });

        //报名区--名单
        nameListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click inflates a new name-list view and hands it to the game stage as a
                // popup.
                ApplyNameListView v2 = (ApplyNameListView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.battlenetteam_applynamelist, null);
                GameMain.getInstance().getGameStage().setPopupWindow(v2, true);
            }
        });

        //鼓舞区--交换顺序
        competitionOrderExchangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exchange and watch buttons open the same popup layout. showInspireView
                // decides which of the two buttons is visible, based on whether the player is the
                // captain.
                ExchangeCompetitionOrder view = (ExchangeCompetitionOrder)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.battlenetteam_exchangecompetitionorder, null);
                GameMain.getInstance().getGameStage().setPopupWindow(view, true);
            }
        });

        //鼓舞区--查看顺序
        competitionOrderWatchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeCompetitionOrder view = (ExchangeCompetitionOrder)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.battlenetteam_exchangecompetitionorder, null);
                GameMain.getInstance().getGameStage().setPopupWindow(view, true);
            }
        });

        //战报
        raceCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In stage 0 the previous season's reports are requested. For example, season 5 at
                // stage 0 posts message -6207 carrying 4.
                int season = GameModel.getInstance().getModelDataRoot().getBattleNetTeamStaticModelData().getSeasonNumber();
                int stage = GameModel.getInstance().getModelDataRoot().getBattleNetTeamProcessStatusModelData().getStage();
                if(stage == 0){
                    --season;
                }
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6207, Integer.valueOf(season)));
            }
        });

        //背景框内点击文字-界面跳转
        clickToNextStepTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //比赛进行中不可去鼓舞
                if(clickToNextStepTv.getText().toString().equals("去鼓舞") &&
                        (curStage == 6 ||
                        curStage == 8 ||
                        curStage == 10 ||
                        curStage == 12)){
                    ToastMgr.getInstance().showToast("比赛时间内不可鼓舞");
                    return;
                }
                //鼓舞阶段：请求战队鼓舞信息和个人鼓舞信息
                if(curStage == 2 || curStage == 3){
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6211), 16211);
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6209), 16209);
                }
                //其他阶段属于战斗阶段
                else {
                    GameMain.getInstance().getGameStage().setTeamWindow(null, false);
                    GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
                    RacingView view = (RacingView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.battlenetteam_reacing_view, null);
                    GameMain.getInstance().getGameStage().switchScene(view);
                }
            }
        });

        //鼓舞区（军功鼓舞）
        jungongInspireBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //首先进行判断，如果当前是预鼓舞时间内不能进行鼓舞
                int stage = GameModel.getInstance().getModelDataRoot().getBattleNetTeamProcessStatusModelData().getStage();
                // Stages 3 to 5 are refused with the message that inspiring is closed in the hour
                // before the points match. The match stages 6, 8, 10 and 12 are refused with the
                // in-match message.
                if(stage >= 3 && stage < 6){
                    ToastMgr.getInstance().showToast("积分赛前1小时不可鼓舞");
                    return;
                }
                if(stage == 6 ||
                        stage == 8 ||
                        stage == 10 ||
                        stage == 12){
                    ToastMgr.getInstance().showToast("比赛时间内不可鼓舞");
                    return;
                }

                //如果当前军功鼓舞次数为0，不能进行鼓舞
                int remainInspireAllowTimes = GameModel.getInstance().getModelDataRoot().getBattleNetTeamInspireModelData().getPlayerStageInspireNumber();
                // The remaining count comes from the inspire model, so the check depends on
                // inspire data having been loaded. A count of zero or less stops the request.
                if(remainInspireAllowTimes <= 0){
                    ToastMgr.getInstance().showToast("军功鼓舞只有10次，已达上限");
                    return;
                }
                //进行军功判断
                int jungongPoint = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJungong();
                // The cost scales with the player's level. For example, level 90 needs 90 × 5 =
                // 450 jungong; with 400 the player gets the shortfall toast.
                if(jungongPoint < getCostJungong()){
                    ToastMgr.getInstance().showToast("军功不足");
                    return;
                }
                //走到这里，可以进行军功鼓舞
                isClickJunGongInspire = true;
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6212, 0), 16212);
            }
        });

        //鼓舞区（金币鼓舞）
        goldInspireBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //首先进行判断，如果当前是预鼓舞时间内不能进行鼓舞
                int stage = GameModel.getInstance().getModelDataRoot().getBattleNetTeamProcessStatusModelData().getStage();
                // The stage gates are the same as for the jungong button. This path has no
                // remaining-count check, and the local variable named jungongPoint holds the
                // player's gold here.
                if(stage >= 3 && stage < 6){
                    ToastMgr.getInstance().showToast("积分赛前1小时不可鼓舞");
                    return;
                }
                if(stage == 6 ||
                        stage == 8 ||
                        stage == 10 ||
                        stage == 12){
                    ToastMgr.getInstance().showToast("比赛时间内不可鼓舞");
                    return;
                }
                //进行金币判断
                int jungongPoint = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
                // The gold cost is the fixed 20 from getCostGold. A player holding 19 gold is
                // refused.
                if(jungongPoint < getCostGold()){
                    ToastMgr.getInstance().showToast("金币不足");
                    return;
                }
                //走到这里，可以进行金币鼓舞
                isClickJunGongInspire = false;
                // Argument 1 marks the gold variant of request 6212; the jungong button sends 0.
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6212, 1), 16212);
            }
        });

        //已报名按钮
        hasAppliedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastMgr.getInstance().showToast("您已报名");
            }
        });

        //当前阵型image
        curFormationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the formation image opens the formation card page, where the formation
                // can be changed before syncing.
                TrainCreator.showPageCards(R.layout.general_formation);
            }
        });

        //规则
        competitionRuleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules popup is selected by the value 19 under the key "type". The bundle is
                // posted to the main thread as message -3900.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 19);
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
            }
        });
    }

    /**
     * 是否在报名时间内,如果结束时间大于当前时间，则是报名时间内
     */
    private boolean isOnApplyTime(){
        // The comparison is strict. When server time equals the end time, the application window
        // counts as already closed.
        return applyEndTims > GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
    }

    /**
     * 获取玩家等级
     */
    public int getPlayerLev(){
        // The level object is read through shortValue and then widened back to int.
        return GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
    }

    /**
     * 判断是否已经报名
     */
    private boolean hasApplied(){
        // Having applied is taken to mean that the player state reports membership in a team.
        return playerStateModelData.isInTeam();
    }

    @Override
    public void updateViewWidthData() {
        // Stage and next timestamp are reloaded first, because onTimeTick and the click handlers
        // branch on them.
        curStage = processSatusModelData.getStage();
        nextUpdateTimeStamp = processSatusModelData.getNextUpdateTimeStm();

        titleTv.setText(staticModelData.getSeasonName());
        // The sync layout is hidden first and then shown only for team members in stages 1, 2 and
        // 7 to 12. Stage 3, stages 4 to 6 and any other value leave it hidden. Those stages change
        // only the title and the formation image.
        syncFormationLayout.setVisibility(View.INVISIBLE);
        //更新阵型一定做
        showSyncFormation();
        switch (curStage) {
        case 1:
            // In stage 1 the next stage change is the application deadline, so the same timestamp
            // feeds isOnApplyTime.
            applyEndTims = processSatusModelData.getNextUpdateTimeStm();
            showOnApplyView();
            if(playerStateModelData.isInTeam()){
                syncFormationLayout.setVisibility(View.VISIBLE);
            }
            break;
        case 2:
            showApplyOverView();
            if(playerStateModelData.isInTeam()){
                syncFormationLayout.setVisibility(View.VISIBLE);
            }
            break;
        case 3:
            showInspireOver();
            break;
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
            //需要判断用户是否已报名。
            if(playerStateModelData.isInTeam()){
                syncFormationLayout.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    /**
     * Stage 3 layout. The arrow hidden here is shown again by the next tick with a positive gap,
     * and that tick hides it again only if the order panel is visible. Applied players see the
     * applied button instead of apply; nothing here reverses that swap.
     */
    public void showInspireOver(){
        bottomCountDownLayout.setVisibility(View.VISIBLE);
        clickToNextStepImg.setVisibility(View.INVISIBLE);
        gameInfoTv1.setText(Html.fromHtml("<font color = '#ff0000'>报名已结束</font>"));
        if(hasApplied()){
            hasAppliedBtn.setVisibility(View.VISIBLE);
            applyBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The gap between the next-update timestamp and server time picks one of three outcomes. A
     * positive gap shows H:M:S and sets the label for the stage. A gap of exactly zero re-requests
     * the stage data and arms needShowMsg. A negative gap opens the retry dialog, but only if it
     * is armed. The zero branch runs only on a tick whose time equals the timestamp exactly.
     */
    public void countDownBottomInfo(long curServerTime){

        if(nextUpdateTimeStamp >= 0){
            long timeGap = nextUpdateTimeStamp - curServerTime;
            if(timeGap > 0){
                needShowMsg = false;
                // A positive gap means the stage data are current, so any waiting panel is
                // dismissed and the retry flag is cleared.
                GameMain.getInstance().getGameStage().hideWaitingPanel();
                // The helper returns three strings, which are joined with colons as hours, minutes
                // and seconds.
                String[] hms = BattleNetTeamUtil.getCountDownStringArray(timeGap);
                //更新最右边时间
                nextStepCountDownTv.setText(Html.fromHtml(String.format("<font color = '#fc090f'>%1$s:%2$s:%3$s</font>", hms[0], hms[1], hms[2])));
                clickToNextStepImg.setVisibility(View.VISIBLE);
                clickToNextStepTv.setVisibility(View.VISIBLE);
                switch (curStage) {
                // In stages 2 and 3 the link and arrow are hidden while the order panel is
                // visible, that is, once showInspireView has drawn the inspire content.
                case 2:
                    clickToNextStepTv.setText(Html.fromHtml("<u>去鼓舞</u>"));
                    nextStepNameTv.setText("离鼓舞结束：");
                    if(competitionOrderLayout.getVisibility() == View.VISIBLE){
                        clickToNextStepImg.setVisibility(View.GONE);
                        clickToNextStepTv.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    nextStepNameTv.setText("离积分赛开始：");
                    clickToNextStepTv.setText(Html.fromHtml("<u>查看鼓舞</u>"));
                    if(competitionOrderLayout.getVisibility() == View.VISIBLE){
                        clickToNextStepImg.setVisibility(View.GONE);
                        clickToNextStepTv.setVisibility(View.GONE);
                    }
                    break;
                // Stages 6, 8 and 10 overwrite the countdown with "已开始" (started) and show a link
                // into the match. Stages 7, 9 and 11 show only the countdown to the next round.
                case 6:
                    nextStepNameTv.setText("离积分赛开始：");
                    nextStepCountDownTv.setText(Html.fromHtml("已开始"));
                    clickToNextStepTv.setText(Html.fromHtml("<u>去积分赛</u>"));
                    clickToNextStepImg.setVisibility(View.VISIBLE);
                    clickToNextStepTv.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    nextStepNameTv.setText("离8进4强赛开始：");
                    clickToNextStepImg.setVisibility(View.GONE);
                    clickToNextStepTv.setVisibility(View.GONE);
                    break;
                case 8:
                    nextStepNameTv.setText("离8进4强赛开始：");
                    nextStepCountDownTv.setText(Html.fromHtml("已开始"));
                    clickToNextStepTv.setText(Html.fromHtml("<u>点击进入</u>"));
                    clickToNextStepImg.setVisibility(View.VISIBLE);
                    clickToNextStepTv.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    nextStepNameTv.setText("离半决赛开始：");
                    clickToNextStepImg.setVisibility(View.GONE);
                    clickToNextStepTv.setVisibility(View.GONE);
                    break;
                case 10:
                    nextStepCountDownTv.setText(Html.fromHtml("已开始"));
                    clickToNextStepTv.setText(Html.fromHtml("<u>点击进入</u>"));
                    clickToNextStepImg.setVisibility(View.VISIBLE);
                    clickToNextStepTv.setVisibility(View.VISIBLE);
                    break;
                case 11:
                    nextStepNameTv.setText("离决赛开始：");
                    clickToNextStepImg.setVisibility(View.GONE);
                    clickToNextStepTv.setVisibility(View.GONE);
                    break;
                // Stages without a case, such as 1, 4, 5 and 12, hide the whole bottom bar on
                // every tick.
                default:
                    bottomCountDownLayout.setVisibility(View.INVISIBLE);
                }
            }
            else if(timeGap == 0){
                // Both requests are sent with 0 as the reply code here, while the retry dialog
                // passes 16201 and 16202.
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6201), 0);
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6202), 0);
                needShowMsg = true;
            }
            else if(needShowMsg){
                showReloadMsg();
            }
        }
    }

    /**
     * 显示当前阶段还未开始，是否重试？
     */
    public void showReloadMsg(){
        // Reuses the shared MsgDialog instance. The message names the stage after the current one,
        // taken from getNextStageName.
        final MsgDialog msgDialog = MsgDialog.getInstance();
        //获取当前服务器的阶段，显示下一阶段的称呼显示。
        int stage = GameModel.getInstance().getModelDataRoot().getBattleNetTeamProcessStatusModelData().getStage();
        msgDialog.setMessage(String.format("%s还未开始，请稍后重试", BattleNetTeamUtil.getNextStageName(stage)));
        msgDialog.setCloseIcon(View.GONE);
        // Retry closes the dialog, re-sends both requests and re-arms the flag. If the timestamp
        // is still in the past on a later tick, the dialog can open again.
        msgDialog.setConfirm("重试").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.close();
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6201), 16201);
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6202), 16202);
                needShowMsg = true;
            }
        });
        // The cancel button gets an empty label. Pressing it closes the dialog and disarms the
        // flag, so no further dialog appears until the next zero tick.
        msgDialog.setCancel("").setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                msgDialog.close();
                needShowMsg = false;
            }
        });
        msgDialog.show();
        // The flag is cleared as soon as the dialog is shown, so the following negative ticks do
        // not reopen it while it is still up.
        needShowMsg = false;
    }

    /**
     * Stage 1 layout: the declaration and the application centre are shown, and the inspire, order
     * and countdown panels are removed. Applied players get the applied button in place of apply.
     */
    public void showOnApplyView(){
        declarationTv.setVisibility(View.VISIBLE);
        applyCenterLayout.setVisibility(View.VISIBLE);

        inspireLayout.setVisibility(View.GONE);
        competitionOrderLayout.setVisibility(View.GONE);
        bottomCountDownLayout.setVisibility(View.GONE);

        if(hasApplied()){
            hasAppliedBtn.setVisibility(View.VISIBLE);
            applyBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Stage 2 layout before the inspire data are shown. It adds the bottom countdown and the red
     * "报名已结束" (application closed) text to whatever is visible.
     */
    public void showApplyOverView(){
        bottomCountDownLayout.setVisibility(View.VISIBLE);

        gameInfoTv1.setText(Html.fromHtml("<font color = '#ff0000'>报名已结束</font>"));
        if(hasApplied()){
            hasAppliedBtn.setVisibility(View.VISIBLE);
            applyBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void showInspireView(BattleNetTeamInspireModelData inspireModelData) {
        declarationTv.setVisibility(View.GONE);
        applyCenterLayout.setVisibility(View.GONE);

        inspireLayout.setVisibility(View.VISIBLE);
        bottomCountDownLayout.setVisibility(View.VISIBLE);
        competitionOrderLayout.setVisibility(View.VISIBLE);
        clickToNextStepTv.setVisibility(View.GONE);
        clickToNextStepImg.setVisibility(View.GONE);

        costJungongTv.setText(String.format("%s军功", getCostJungong()));
        costGoldTv.setText(String.format("%s金币", getCostGold()));

        showOrderName(inspireModelData.getOrderType());

        // A negative remaining count from the model is shown as 0.
        int remainTime = inspireModelData.getPlayerStageInspireNumber();
        if(remainTime < 0){
            remainTime = 0;
        }
        jungongInspireRemainTimesTv.setText(String.format("剩%s次", remainTime));

        //判断是否是队长，如果是队长，设置更换顺序，否则，设置查看顺序
        int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
        int captainId = inspireModelData.getLeaderId();
        // Index 0 holds the team bar's maximum. Indexes 1 to 3 are the personal attack, defence
        // and 暴击 maximums used by showPlayerInspireProgress.
        int[] inspireMaxRates = inspireModelData.getMaxRates();
        //显示战队鼓舞条
        showTeamInspireProgress(inspireModelData.getTeamInspireRate(), inspireMaxRates[0]);
        // Only the captain, whose player id matches the leader id, gets the exchange button.
        // Everyone else gets the watch button.
        if(playerId == captainId){
            competitionOrderExchangeBtn.setVisibility(View.VISIBLE);
            competitionOrderWatchBtn.setVisibility(View.GONE);
        }
        else{
            competitionOrderExchangeBtn.setVisibility(View.GONE);
            competitionOrderWatchBtn.setVisibility(View.VISIBLE);
        }

        //判断是否已经报名，是否需要显示个人鼓舞加成
        if(hasApplied()){
            myInspireAddInfoLayout.setVisibility(View.VISIBLE);
            showPlayerInspireProgress(inspireModelData.getPresonInspireArray(), inspireMaxRates);
        }
        else{
            // INVISIBLE rather than GONE, so the layout keeps its space for players who have not
            // applied.
            myInspireAddInfoLayout.setVisibility(View.INVISIBLE);
        }

    }



    public int getCostJungong(){
        // The cost is the player's level times 5. For example, level 81 costs 405 jungong.
        return GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() * 5;
    }

    public int getCostGold(){
        return 20;
    }

    /**
     * 全体鼓舞显示
     * @param teamInspireRate
     * @param teamInspireMaxRate
     */
    public void showTeamInspireProgress(int teamInspireRate, int teamInspireMaxRate){

        // The bar width is scaled from the background's measured width, which is 0 before the
        // first layout pass. For example, rate 30 with max 60 on a 200 px background gives a bar
        // 100 px wide. The division is done in float, so a max of 0 does not throw.
        int bgWidth = teamInspirePorgressBg.getWidth();
        int progressWidth = (int)(teamInspireRate / (float)teamInspireMaxRate * bgWidth);

        RelativeLayout.LayoutParams teamProgressRl = new RelativeLayout.LayoutParams(progressWidth, teamInspirePorgressBg.getHeight());
        teamInspirePorgress.setLayoutParams(teamProgressRl);

        // The label text comes from BattleNetTeamUtil.getPercent applied to the raw team rate.
        String teamAddInfo = String.format("所有参战人员攻防+%s", BattleNetTeamUtil.getPercent(teamInspireRate));
        teamInspireAddInfoTv.setText(teamAddInfo);
    }

    /**
     * 显示个人鼓舞进度
     * @param inspireRate
     * @param maxInspireRate
     */
    public void showPlayerInspireProgress(int[] inspireRate, int[] maxInspireRate){

        //攻击进度
        int atkBgWidth = atkProgressBg.getWidth();
        // Personal rate index i is paired with max index i + 1, because index 0 of the max array
        // belongs to the team bar. For example, attack 15 with a max of 30 on a 240 px background
        // gives 120 px.
        int atkProgressWidth = (int)(inspireRate[0] /(float)maxInspireRate[1] * atkBgWidth);

        RelativeLayout.LayoutParams atdProgressRl = new RelativeLayout.LayoutParams(atkProgressWidth, atkProgressBg.getHeight());
        atkProgress.setLayoutParams(atdProgressRl);
        //攻击百分比
        addAttackPercentTv.setText("+" + inspireRate[0] + "%");

        //防守进度条
        int defBgWidth = defendProgressBg.getWidth();
        int defProgressWidth = (int)(inspireRate[1] /(float)maxInspireRate[2] * defBgWidth);

        RelativeLayout.LayoutParams defProgressRl = new RelativeLayout.LayoutParams(defProgressWidth, defendProgressBg.getHeight());
        defendProgress.setLayoutParams(defProgressRl);
        //防守百分比
        addDefendPercentTv.setText("+" + inspireRate[1] + "%");

        //暴击进度条
        int dkBgWidth = doubleKillPercentBg.getWidth();
        int dkProgressWidth = (int)(inspireRate[2] /(float)maxInspireRate[3] * dkBgWidth);

        RelativeLayout.LayoutParams dkProgressRl = new RelativeLayout.LayoutParams(dkProgressWidth, doubleKillPercentBg.getHeight());
        doubleKillPercent.setLayoutParams(dkProgressRl);
        //暴击次数
        addDoubleKillPercentTv.setText("+" + inspireRate[2]);
    }

    /**
     * 同步阵型
     */
    public void showSyncFormation(){
        int formationId = GameModel.getInstance().getModelDataRoot().getBattleNetTeamPlayerStateModelData().getFormationId();
        // A negative formation id leaves the current image unchanged.
        if(formationId >= 0){
            curFormationImage.setImageBitmap(BattleNetConstant.getFormationImage(formationId));
        }
    }

    @Override
    public boolean onKeyBackDown() {
        // Always returns true, whatever the state of the view.
        return true;
    }


    @Override
    public void onTimeTick(long currentServerTime) {
        // Only stage 1 also updates the application deadline line. The bottom countdown runs on
        // every tick and returns early when the timestamp is negative.
        switch (curStage) {
        case 1:
            countDownRemainApplyTime(currentServerTime);
            break;
        }
        countDownBottomInfo(currentServerTime);
    }

    /**
     * 倒计时
     */
    private void countDownRemainApplyTime(long currentServerTime){
        // Uses the same timestamp as the bottom countdown. On the exact zero tick it shows zeros
        // and requests code 6201 with reply code 16201. Negative gaps leave the last text in
        // place.
        long timeGap = nextUpdateTimeStamp - currentServerTime;

        if(timeGap > 0){
            String[] hms = BattleNetTeamUtil.getCountDownStringArray(timeGap);
            gameInfoTv1.setText(Html.fromHtml(String.format("<font color = '#ffc55f'>离报名截止：</font><font color = '#fc090f'>%1$s:%2$s:%3$s</font>", hms[0], hms[1], hms[2])));
        }
        else if(timeGap == 0){
            // Raw integer zeros are formatted here instead of the helper's strings.
            gameInfoTv1.setText(Html.fromHtml(String.format("<font color = '#ffc55f'>离报名截止：</font><font color = '#fc090f'>%1$s:%2$s:%3$s</font>", 0, 0, 0)));
            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6201), 16201);
        }
    }

    @Override
    public void showApplySuccessMsg() {
        // The shared dialog gets a null cancel, so only the confirm button remains, with an empty
        // label. Pressing it just closes the dialog.
        final MsgDialog msg = MsgDialog.getInstance();
        msg.setCancel(null);
        msg.setCloseIcon(View.GONE);
        msg.setMessage("报名成功，积分赛将使用您当前的武将阵型参战，您若要更改武将阵型要同步才会生效哦！");
        msg.setConfirm("").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msg.close();
            }
        });
        msg.show();
    }


    /**
     * 显示鼓舞进度条
     */
    public void showInspireProgress(int progress){
        // Reads the declared layout width, not the measured one, and treats progress as a
        // percentage. For example, 50 on a declared width of 300 gives 150. The existing params
        // are changed in place without requesting a layout, so the new width shows only on the
        // next layout pass.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)teamInspirePorgressBg.getLayoutParams();
        int backWidth = layoutParams.width;
        int progressWidth = (int)((progress / 100.0f) * backWidth);
        RelativeLayout.LayoutParams fLayoutParams = (RelativeLayout.LayoutParams)teamInspirePorgress.getLayoutParams();
        fLayoutParams.width = progressWidth;
    }

    @Override
    public void updateProcessSatusModelData() {
        // Only the cached object is replaced. curStage and the timestamp keep their old values
        // until updateViewWidthData runs.
        processSatusModelData = GameModel.getInstance().getModelDataRoot().getBattleNetTeamProcessStatusModelData();
    }

    @Override
    public void updateStaticModelData() {
        staticModelData = GameModel.getInstance().getModelDataRoot().getBattleNetTeamStaticModelData();
    }

    @Override
    public void updatePlayerStateModelData(BattleNetTeamPlayerStateModelData playerStateModelData) {
        // Replaces the cached player state that hasApplied and the sync success toast read.
        this.playerStateModelData = playerStateModelData;
    }

    @Override
    public void showSyncFormationSuccess() {
        // The remaining sync count is read from the cached player state, so it shows whatever that
        // object holds when this is called.
        String tips = String.format("同步阵型成功，剩余%s次", playerStateModelData.getAllowSyncFormationNumber());
        ToastMgr.getInstance().showToast(tips);
    }

    @Override
    public void setDirectShowInspireView(boolean isDirectShowInspire) {
        this.isDirectShowInspire = isDirectShowInspire;
    }

    @Override
    public boolean getIsDirectShowInspire() {
        return isDirectShowInspire;
    }

    @Override
    public void showOrderName(int orderType) {
        String[] typeNames = {"自定义", "群英排名升序", "群英排名降序"};
        // orderType indexes a three-entry array: 0 is custom, 1 is ascending hero rank and 2 is
        // descending. Any other value throws ArrayIndexOutOfBoundsException.
        competitionOrderTv.setText(typeNames[orderType]);
    }

    @Override
    public boolean getIsClickJunGongInspire() {
        // Lets outside code know which currency the last inspire request used.
        return isClickJunGongInspire;
    }

}
