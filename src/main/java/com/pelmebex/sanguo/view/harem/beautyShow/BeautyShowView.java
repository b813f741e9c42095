/*
 * Drives the harem "beauty show" board screen, where a roll of the dice moves a boy figure along a
 * 50-step track and the server decides the roll's points and event. A dice click is checked
 * against local state, then sendMsgToServer posts a single-roll or five-roll request. The
 * IBeautyShowView methods store results (points, event id, girl ids, action points, energy, box
 * and goal status) and start stages. One turn runs as dice spin, shown point image, scene scroll
 * and running boy, then moveSceneEnd, the expression animation and the reward dialog. The
 * boyIsRunning, diceIsRuning, isOnOneTurnProcessing and diceCanClick flags block new rolls until
 * each stage clears its own flag.
 */
package com.pelmebex.sanguo.view.harem.beautyShow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.BeautyShowEventDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BeautyShowEventRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.FunctionPanel;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.Arrays;

/**
 * Screen view that wires itself to a BeautyShowViewController and exposes IBeautyShowView setters,
 * which only store values, alongside action methods that redraw or animate from those stored
 * values.
 */
public class BeautyShowView extends GameViewBase<IBeautyShowView> implements IBeautyShowView{
    private ImageButton diceBtn = null;
    private ImageButton goldChoiceBtn = null;
    private ImageButton boxBtn = null;
    private TextView goldChoice = null;
    private TextView goldChoiceBack = null;
    private ImageView diceAnimImg = null;
    private ImageView boyImage = null;
    private ImageView beautyShowDailyDiscount = null;
    private CheckBox beautyShowContinuous = null;
    private TextView stepNum = null;
    private TextView actionPointsBackTV = null;
    private TextView actionPointsFrontTV = null;
    private Runnable diceAnimEndRunnable = null;
    private Runnable afterShowPointsRunnable = null;
    private Handler handler = null;
    private ProgressBar stepBar = null;
    /**
     * One-based points of the current roll; diceAnimEndRunnable uses dicePoints - 1 to index
     * dicePiontImg, so 1 shows dice_point1 and 6 shows dice_point6.
     */
    private int dicePoints = 1;
    /**
     * Event table loaded once in initOthers and indexed directly by event id in showRewardEvent
     * and showBeautyEvent.
     */
    private BeautyShowEventRaw[] beautyShowEventRaws = null;
    /**
     * True from startMoveScene until moveSceneEnd, while the scene scrolls; a dice click in that
     * window only shows a toast.
     */
    private boolean boyIsRunning = false;
    /**
     * True from startDiceAnim until diceAnimEndRunnable stops the spin, blocking dice clicks
     * meanwhile.
     */
    private boolean diceIsRuning = false;
    /**
     * Cleared when a single roll is sent and set again in showRewardEvent, so a second single roll
     * cannot be sent before the previous reward is shown.
     */
    private boolean diceCanClick = true;
    private int eventId = 0;
    /**
     * Girl ids of the last event; showRewardEvent shows nothing while this is null, and divides
     * each id by 1000 to look up the girl's raw data.
     */
    private int[] girlIds;
    int actionPoints;
    int currentStep;//当前走到哪一步
    int reachDestinationStatues;//是否到达终点
    int energyNum;//精力值
    int ifCanGetBox;//是否可以领取通关宝箱
    private AnimationDrawable diceFrameAnimationDrawable = null;
    private AnimationDrawable boyRunningAnimationDrawable = null;
    private AnimationDrawable boyStandingAnimationDrawable = null;
    private AnimationDrawable expressionAnimationDrawable = null;
    private AnimationDrawable boxAnimationDrawable = null;
    private AnimationDrawable diceAnimationDrawable = null;

    /**
     * Delay in milliseconds between stopDiceAnimOnSpecialTime and the end of the spin.
     */
    private long diceAnimDuration = 1000l;//骰子帧动画持续时间
    /**
     * Delay in milliseconds that the point image stays up before the scene starts moving.
     */
    private long dicePointBeforeDisappearDuration = 1000l;//骰子点数图片停留时间
    /**
     * Pixel width over which the step label slides: 500 by default, 300 on small screens, or
     * 333.33 dp converted to pixels in high-definition mode.
     */
    int progressBackWidth = 500;//进度条底图宽度
    /**
     * initProgress redraws the progress bar only while this is true, then clears it; the reward
     * dialog sets it back to true to force a redraw after the track is completed.
     */
    boolean isFirstAttachToWindow = true;

    //骰子点数图片，从一点到六点
    private int[] dicePiontImg = {R.drawable.dice_point1, R.drawable.dice_point2, R.drawable.dice_point3, R.drawable.dice_point4, R.drawable.dice_point5, R.drawable.dice_point6};
    //表情动画
    private int[] expressionsAnim = {R.anim.beauty_show_surprised_anim, R.anim.beauty_show_laugh_anim, R.anim.beauty_show_lust_anim,
                                    R.anim.beauty_show_meet_anim, R.anim.beauty_show_comfortable_anim, R.anim.beauty_show_inspire_anim, R.anim.beauty_show_embarrassed_anim};

    /**
     * Saturation-zero matrix; its filter turns the box button grey while no clear box is
     * available.
     */
    ColorMatrix colorMatrix = new ColorMatrix();
    ColorMatrixColorFilter colorMatrixFilter = null;
    boolean  isBigScreenMobile = false;//大屏手机
    boolean  isSmallScreenMobile = false;//小屏手机
    private BackSceneView backSceneView = null;
    /**
     * Set when a single roll is sent and cleared only after the expression animation ends,
     * covering the whole turn including the server round trip.
     */
    boolean isOnOneTurnProcessing = false;

    //越南版增加的文字
    private TextView beautyShowStrFront = null;
    private TextView beautyShowStrBack = null;

    //连续微服选秀每一步的语句
    private String[] stepContent = {"第一次微服选秀行走%d步", "第二次微服选秀行走%d步", "第三次微服选秀行走%d步","第四次微服选秀行走%d步", "第五次微服选秀行走%d步"};

    /**
     * Inflation constructor; views are looked up later in onFinishInflate, not here.
     */
    public BeautyShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /*
* 移除窗口，也就是退出这个界面
*/
    @Override
    public void onDetachedFromWindow() {
        // Stops every frame animation and drops pending dice runnables so they do not fire on a
        // view that has left the window.
        super.onDetachedFromWindow();
        stopAllFrameAnimation();
        removeAllRunnable();
    }

    @Override
    protected void onFinishInflate() {
        // Order matters: initViews must find the widgets before initOthers builds runnables that
        // touch them and before listeners are attached and the standing animation starts.
        super.onFinishInflate();
        System.gc();
        initViews();
        initOthers();
        strokeTv();
        setAllOnClickListeners();
        startBoyStandingAnim();

        // The controller receives this view and is the side that answers server results through
        // the IBeautyShowView methods.
        this.setController(new BeautyShowViewController(this));

        // 新手指引记录骰子按钮位置
        GuideWidgetManager.getInstance().recordLocation(706, diceBtn);
    }

    /**
     * Looks up every widget by id; the gold search button and its two labels are hidden when the
     * server setting getPayPoint(1) returns 0.
     */
    public void initViews() {
        diceBtn = (ImageButton) findViewById(R.id.beauty_show_dice_btn);
        goldChoiceBtn = (ImageButton) findViewById(R.id.beautyShow_goldChoice);
        goldChoice = (TextView) findViewById(R.id.beautyShowGold);
        goldChoiceBack = (TextView) findViewById(R.id.beautyShowGoldBack);
        if (ServerInfo.setting.other.getPayPoint(1) == 0) {
            goldChoiceBtn.setVisibility(View.INVISIBLE);
            goldChoice.setVisibility(View.INVISIBLE);
            goldChoiceBack.setVisibility(View.INVISIBLE);
        }
        boxBtn = (ImageButton) findViewById(R.id.beautyShow_boxBtn);
        diceAnimImg = (ImageView) findViewById(R.id.beauty_diceAnim);
        boyImage = (ImageView) findViewById(R.id.beauty_show_boy);
        beautyShowDailyDiscount = (ImageView) findViewById(R.id.beautyShow_dailyDiscount);
        beautyShowContinuous = (CheckBox) findViewById(R.id.beauty_show_continuous);
        actionPointsBackTV = (TextView) findViewById(R.id.beautyShowActionPointBack);
        actionPointsFrontTV = (TextView) findViewById(R.id.beautyShowActionPointFront);
        stepNum = (TextView) findViewById(R.id.beauty_show_stepNumber);
        boxAnimImg = (ImageView) findViewById(R.id.beautyShow_boxBtnAnim);
        stepBar = (ProgressBar) findViewById(R.id.beauty_show_stepBar);
        backSceneView = (BackSceneView) findViewById(R.id.beauty_show_backScene);
        // The two extra labels are only looked up in the Vietnamese build, so they stay null
        // elsewhere; high-definition mode uses 8 sp text, other modes a fixed 12 px.
        if (UnionSet.isVietnamVersion) {//越南版
            beautyShowStrFront = (TextView) findViewById(R.id.increate_by_30_front);
            beautyShowStrBack = (TextView) findViewById(R.id.increate_by_30_back);
            if (ClientConfig.isHighDefinitionMode()) {
                beautyShowStrFront.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                beautyShowStrBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            } else {
                beautyShowStrFront.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                beautyShowStrBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
            }
        }
    }

    private void strokeTv() {
    }

    /**
     * Picks the progress width for the screen type, builds the grey filter and the handler, and
     * creates the two chained runnables that finish the dice stage.
     */
    private void initOthers() {
        if (Common.getTypes() == 1) {
            isSmallScreenMobile = true;
            progressBackWidth = 300;
        }
        // Checked after the small-screen case, so in high-definition mode its width wins even when
        // getTypes() is 1.
        if (ClientConfig.isHighDefinitionMode()) {
            isBigScreenMobile = true;
            progressBackWidth = ClientConfig.dip2px(333.33f);
        }

        colorMatrix.setSaturation(0);
        colorMatrixFilter= new ColorMatrixColorFilter(colorMatrix);
        beautyShowEventRaws = BeautyShowEventDataMgr.getInstance().getAllEvent();
        handler = new Handler();
        // Second dice runnable: hides the point image and starts the scene scroll and the running
        // animation for the rolled number of steps.
        afterShowPointsRunnable = new Runnable() {
            @Override
            public void run() {
                diceAnimImg.setVisibility(View.INVISIBLE);

                startMoveScene();//开始继续移动
                startBoyRunningAnim();//开始移动动画
            }
        };
        //等点数显示出来后，再停止骰子动画
        diceAnimEndRunnable = new Runnable() {
            @Override
            public void run() {
                if (diceFrameAnimationDrawable.isRunning()) {//如果骰子帧动画正在运行，停止帧动画
                    diceFrameAnimationDrawable.stop();
                }
                diceIsRuning = false;
                diceAnimImg.setBackgroundColor(Color.parseColor("#00000000"));
                diceAnimImg.setImageResource(dicePiontImg[dicePoints - 1]);
                handler.postDelayed(afterShowPointsRunnable, dicePointBeforeDisappearDuration);
            }
        };
    }

    /**
     * Redraws the bar and slides the step label to match currentStep. A lap is 50 steps mapped to
     * 0–100, so step 25 gives progress 50 and a left margin of 500 * 25 / 50 = 250 px at default
     * width; integer division drops remainders, so step 7 gives 14 and 70 px.
     */
    private void setProgressAndStepNum() {
        if (Log.enable) Log.i("currentStep", "setProgressAndStepNum_currentStep=" + currentStep);
        stepBar.setProgress(currentStep * 100 / 50);//走50步为一圈，进度满值为100
        LinearLayout.LayoutParams stepNumLl = (LinearLayout.LayoutParams) stepNum
                .getLayoutParams();
        stepNumLl.setMargins(progressBackWidth * currentStep / 50, 3, 0, 0);
        stepNum.setLayoutParams(stepNumLl);
        stepNum.setText("" + currentStep);
    }

    private void setIsRunningState(boolean isRunning){
        boyIsRunning = isRunning;
    }
    /**
     * Installs the dice, gold search and box click handlers; each first checks local state and
     * either shows a toast or dialog and returns, or goes on to a request or popup.
     */
    public void setAllOnClickListeners(){
        diceBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boyIsRunning){
                    ToastMgr.getInstance().showToast("行动中，请稍等");
                    return;
                }
                if (diceIsRuning) {
                    ToastMgr.getInstance().showToast("骰子转动中，请稍等");
                    return;
                }
                if (isOnOneTurnProcessing) {
                    ToastMgr.getInstance().showToast("选秀中，请稍等");
                    return;
                }
                if (actionPoints <= 0) {
                    ToastMgr.getInstance().showToast("行动力不足");
                    return;
                }
                //玩家等级需达到31级

                if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 31) {
                    ToastMgr.getInstance().showToast("玩家等级未到31");
                    return;
                }
                //如果秀女达到80位，不能选
                if (GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList().size() >= 80) {
                    final MsgDialog gilrFullMsg= MsgDialog.getInstance();
                    gilrFullMsg.setMessage("后宫秀女已满，暂时无法选秀，请主公先到后宫收编或遣散不需要的秀女.");
                    gilrFullMsg.setConfirm("收编").setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {gilrFullMsg.close();
                            HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);
                        }});
                    gilrFullMsg.setCancel("取消").setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {gilrFullMsg.close();
                        }});
                    gilrFullMsg.show();
                    return;
                }
                // At 50 energy or more the roll is still allowed, but only after the player
                // confirms in the dialog, whose confirm button sends the request.
                if (energyNum >= 50) {
                    final MsgDialog msg = MsgDialog.getInstance();
                    msg.setMessage("当前精力值已满，无法获得精力值奖励，是否继续选秀？");
                    msg.setConfirm("继续").setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            msg.close();
                            sendMsgToServer();
                    }});
                    msg.setCancel("").setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {msg.close();
                    }});
                    msg.show();
                    return;
                }
                if (diceCanClick) {
                    sendMsgToServer();
                }
            }
        });
        goldChoiceBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {//秀女已满时不能寻芳
                if (GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList().size() >= 80) {
                    final MsgDialog gilrFullMsg= MsgDialog.getInstance();
                    gilrFullMsg.setMessage("后宫秀女已满暂时无法寻芳，请主公先到后宫收编或遣散不需要的秀女.");
                    gilrFullMsg.setConfirm("收编").setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {gilrFullMsg.close();
                            GameMain.getInstance().getGameStage().setChildWindow(null, false);
                            HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);
                        }});
                    gilrFullMsg.setCancel("取消").setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {gilrFullMsg.close();}});
                    gilrFullMsg.show();
                    return;
                }
                showGoldChooseGirlView();
            }
        });
        // Refuses the box at 80 or more girls; otherwise a negative ifCanGetBox means no box is
        // available, and any value from 0 up opens the chooser.
        boxBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //如果秀女达到80位，不能领取
                if (GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList().size() >= 80) {
                    final MsgDialog gilrFullMsg= MsgDialog.getInstance();
                    gilrFullMsg.setMessage("后宫秀女已满，无法领取通关宝箱，请主公先到后宫收编或遣散不需要的秀女.");
                    gilrFullMsg.setConfirm("收编").setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {gilrFullMsg.close();
                            HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);
                        }});
                    gilrFullMsg.setCancel("取消").setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {gilrFullMsg.close();
                        }});
                    gilrFullMsg.show();
                    return;
                }
                if (ifCanGetBox < 0) {
                    ToastMgr.getInstance().showToast("当前没有可领取的通关宝箱");
                } else {
                    openChooseBoxView();
                }
            }
        });
    }
    /**
     * Shows the box chooser as a popup: the chooser is inflated from its layout, given
     * ifCanGetBox, placed inside a FunctionPanel with help hidden, and the panel's close button
     * clears the popup window.
     */
    public void openChooseBoxView() {
        FunctionPanel functionPanel = new FunctionPanel(getContext());
        functionPanel.setCloseBtnOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view) {
                GameMain.getInstance().getGameStage().setPopupWindow(null, false);
            }
        });
        BeautyShowChooseBoxView chooseBoxView =  (BeautyShowChooseBoxView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.beauty_show_choose_box_view, null);
        chooseBoxView.updateView(ifCanGetBox);
        functionPanel.setHelpGone();
        functionPanel.addContentView(chooseBoxView);
        GameMain.getInstance().getGameStage().setPopupWindow(functionPanel, true);
    }
    /**
     * When the continuous box is checked, it needs at least 5 action points and sends request 4618
     * without touching the turn flags. Otherwise it sends 4611 and first clears diceCanClick and
     * sets isOnOneTurnProcessing, so the dice stay blocked until the turn's reward is shown.
     */
    public void sendMsgToServer() {
        if (beautyShowContinuous.isChecked()) {
            if (actionPoints < 5) {
                ToastMgr.getInstance().showToast("行动力不足5点，无法连续微服选秀五次");
            } else {
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4618), 0);
            }//向服务器发送请求
        } else {
            diceCanClick = false;
            isOnOneTurnProcessing = true;
            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4611), 0);
        }//向服务器发送请求
    }
    /**
     * Opens the gold search page as a one-tab PageCard child window, then posts message -5202 to
     * the main thread.
     */
    public void showGoldChooseGirlView() {
        PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
        pageCard.addCard("御苑寻芳",  R.layout.beauty_show_choose_girl);
        pageCard.setCardHelpGone();
        pageCard.setPageCardType(1);
        pageCard.selectCard( R.layout.beauty_show_choose_girl);
        GameMain.getInstance().getGameStage().setChildWindow(pageCard, true);

        Message msg = MessageFactory.creatMessage(-5202);
        GameMain.getInstance().sendMsgToMainThread(msg);
        if (Log.enable) Log.i("beautyShowView_showGoldChooseGirlView", "msg.arg1=" + msg.arg1 + ",msg.arg2" + msg.arg2);
    }
    //开始走步场景
    private void startMoveScene() {
        setIsRunningState(true);
        backSceneView.startMoveBack(dicePoints);//让场景移动带动画
    }
    @Override
    public void startDiceAnim() {
        diceIsRuning = true;
        diceAnimImg.setImageDrawable(null);
        diceAnimImg.setVisibility(View.VISIBLE);
        if (diceFrameAnimationDrawable != null && diceFrameAnimationDrawable.isRunning()) {
            diceFrameAnimationDrawable.stop();
        }//如果帧动画正在运行，停止
        diceAnimImg.setBackgroundResource(R.anim.dice_anim);
        diceFrameAnimationDrawable = (AnimationDrawable) diceAnimImg.getBackground();
        diceFrameAnimationDrawable.setOneShot(false);
        diceFrameAnimationDrawable.start();
    }//开始骰子帧动画
    @Override
    public void setDicePoints(int dicePoint) {
        dicePoints = dicePoint;
    }
    /**
     * Builds and shows the dialog for a single roll's event and allows the next single roll again
     * by setting diceCanClick. Event ids 0 to 2 list girl names separated by commas; other ids
     * take the reward text from the event table, and an empty or "null" reward is left out.
     */
    public void showRewardEvent() {
        diceCanClick = true;
        if (girlIds != null) {
            String eventReward = "";
            if (eventId <= 2){
                for (int i = 0;i < girlIds.length;i ++) {
                    if (i > 0) {
                        eventReward = eventReward + ",";
                    }
                    if (Log.enable) Log.i("bs", "girlIds[i]=" + girlIds[i]);
                    String showGirlName = ShowGirlRawDataMgr.getInstance().getData(girlIds[i]/1000).getColorName();
                    eventReward = eventReward + showGirlName;
                }
            }//如果是美女事件，显示美女名字
            else {
                eventReward = beautyShowEventRaws[eventId].getEventReward();
            }//如果是其他奖励
            String rewardStr = String.format("您得到了%s",eventReward);
            if (eventReward.equals("") || eventReward.equals("null")) {
                rewardStr = "";
            }//奖励为空或为“null”时不显示
            if (Log.enable) Log.i("showRewardEvent", "reachDestinationStatues=" + reachDestinationStatues + ",rewardStr" + rewardStr);
            String msgTips = beautyShowEventRaws[eventId].getEventContent() + "，" + rewardStr;
            // Event 6 shows only the event text, without the reward sentence.
            if (eventId == 6) {
                msgTips = beautyShowEventRaws[eventId].getEventContent();
            }//如果是到达终点事件，只显示事件内容
            // Goal status 1 or 2 adds the track-cleared notice; confirming the dialog then forces
            // initProgress to redraw the bar from currentStep.
            if(reachDestinationStatues == 2 ||
                    reachDestinationStatues == 1){
                msgTips += "\n恭喜您通关成功，获得通关宝箱一个！（点击确定重新计数）";
            }//到达通关奖励
            final MsgDialog msgDialog= MsgDialog.getInstance();
            msgDialog.setDialogTitle(beautyShowEventRaws[eventId].getEventTitle());
            msgDialog.setMessage(msgTips);
            msgDialog.setCancel(null);
            msgDialog.setConfirm("").setOnClickListener( new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    msgDialog.close();
                    if(reachDestinationStatues == 1 ||
                            reachDestinationStatues == 2){
                        isFirstAttachToWindow = true;
                        initProgress(currentStep);
                        isFirstAttachToWindow = false;
                    }}});
            msgDialog.show();
        }
    }
    @Override
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
    @Override
    public void stopDiceAnimOnSpecialTime() {
        handler.postDelayed(diceAnimEndRunnable, diceAnimDuration);
    }
    /**
     * 开始Boy跑的动画
     */
    public void startBoyRunningAnim() {
        if (boyRunningAnimationDrawable != null && boyRunningAnimationDrawable.isRunning()) {//如果帧动画正在运行..
            boyRunningAnimationDrawable.stop();//..停止动画
        }
        boyImage.setBackgroundResource(R.anim.boy_running_anim);
        boyRunningAnimationDrawable = (AnimationDrawable) boyImage.getBackground();
        boyRunningAnimationDrawable.setOneShot(false);
        boyRunningAnimationDrawable.start();//播放正向动画
    }
    /**
     * 开始Boy站立动画
     */
    public void startBoyStandingAnim() {
        if (boyStandingAnimationDrawable != null && boyStandingAnimationDrawable.isRunning()) {//如果帧动画正在运行..
            boyStandingAnimationDrawable.stop();//..停止动画
        }
        boyImage.setBackgroundResource(R.anim.beauty_show_stand_anim);
        boyStandingAnimationDrawable = (AnimationDrawable) boyImage.getBackground();
        boyStandingAnimationDrawable.setOneShot(false);
        boyImage.post(new Runnable() {
            @Override
            public void run() {
                boyStandingAnimationDrawable.start();
            }//播放正向动画
        });
    }
    /**
     * 结束各种帧动画，强制结束
     */
    public void stopAllFrameAnimation() {
        if (boyStandingAnimationDrawable != null && boyStandingAnimationDrawable.isRunning()) {//boy站立动画
            boyStandingAnimationDrawable.stop();
        }
        if (boyRunningAnimationDrawable != null && boyRunningAnimationDrawable.isRunning()) {//boy奔跑动画
            boyRunningAnimationDrawable.stop();
        }
        if (diceFrameAnimationDrawable != null && diceFrameAnimationDrawable.isRunning()) {//如果骰子帧动画正在运行..
            diceFrameAnimationDrawable.stop();//..停止帧动画
        }
        if (expressionAnimationDrawable != null && expressionAnimationDrawable.isRunning()) {//如果表情帧动画正在运行..
            expressionAnimationDrawable.stop();//..停止帧动画
        }
    }
    /**
     * 移除所有runnable，本界面结束时使用
     */
    public void removeAllRunnable() {
        handler.removeCallbacks(afterShowPointsRunnable);
        handler.removeCallbacks(diceAnimEndRunnable);
    }
    /**
     * ==========================================
     * 停止播放表情动画
     * ==========================================
     */
    public void stopExpressionAnim() {
        if (expressionAnimationDrawable != null && expressionAnimationDrawable.isRunning()) {//如果表情帧动画正在运行..
            expressionAnimationDrawable.stop();//..停止帧动画
        }
    }
    /**
     * ==========================================
     * 开始播放表情动画，开始执行选妃事件
     * ==========================================
     */
    public void startExpressionAnim() {
        if (eventId != -1) {
            stopExpressionAnim();
            // expressionsAnim has seven entries, so event ids from 0 to 6 each have an animation.
            boyImage.setBackgroundResource(expressionsAnim[eventId]);
            expressionAnimationDrawable = (AnimationDrawable) boyImage.getBackground();
            int frames = expressionAnimationDrawable.getNumberOfFrames();
            long frameDurations = 0;
            for (int i = 0; i < frames; i++) {
                frameDurations += expressionAnimationDrawable.getDuration(i);
            }
            expressionAnimationDrawable.start();//播放正向动画
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopExpressionAnim();
                    startBoyStandingAnim();
                    showRewardEvent();
                    isOnOneTurnProcessing = false;
                }}, frameDurations);
        }
    }
    @Override
    public void setGirlIds(int[] ids) {
        // Logs the old and new arrays around the assignment; the array itself is stored as given.
        if (Log.enable) Log.i("beautyshow", "girlIds=" + Arrays.toString(girlIds) + ",ids=" + Arrays.toString(ids));
        girlIds = ids;
        if (Log.enable) Log.i("beautyshow", "girlIds=" + Arrays.toString(girlIds) + ",ids=" + Arrays.toString(ids));
    }
    @Override
    public void setActionPoints(int actionPoints) {
        this.actionPoints = actionPoints;
    }
    @Override
    public void updateView() {
        actionPointsBackTV.setText(String.format("行动力%s/12", actionPoints));//updateActionPointView
        actionPointsFrontTV.setText(String.format("行动力%s/12", actionPoints));
    }
    @Override
    public void getBoxSuccess(int[] girlIds, int energyNum, int fragments, int advancedFragment) {
        StringBuffer girlNames = new StringBuffer();
        for (int i = 0; i < girlIds.length; i++) {
            if (i > 0) {
                girlNames.append("，");
            }
            // Names here come from the player's own girl list by full id, unlike the event
            // dialogs, which use the raw table with id / 1000.
            girlNames.append(GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirl(girlIds[i]).getShowGirlRaw().getColorName());
        }
        String energyStr = "";
        if (energyNum > 0) {
            energyStr = String.format(",%s精力值", energyNum);
        }
        String fragmentStr = "";
        if (fragments > 0) {
            fragmentStr = String.format(",%s个仕女图碎片", fragments);
        }
        String advancedFragmentStr = "";
        if (advancedFragment > 0) {
            advancedFragmentStr = String.format(",%s个高级仕女图碎片", advancedFragment);
        }
        MsgDialog.getInstance().OpenMessage(String.format("恭喜您成功领取通关宝箱.\n获得了：%1$s%2$s%3$s%4$s",
                girlNames, energyStr, fragmentStr, advancedFragmentStr));
    }
    @Override
    public void setReachDestinationStatues(int reachDestinationStatues) {
        this.reachDestinationStatues = reachDestinationStatues;
    }
    @Override
    public void initProgress(int currentStep) {
        this.currentStep =currentStep;
        if (Log.enable) Log.i("currentStep", "initProgress_currentStep=" + currentStep);
        if(isFirstAttachToWindow){
            int step = currentStep;
            stepNum.setText(""+ step);
            stepBar.setProgress(step * 100 / 50); // 走50步为一圈，进度满值为100
            LinearLayout.LayoutParams stepNumLl = (LinearLayout.LayoutParams) stepNum.getLayoutParams();
            stepNumLl.setMargins(progressBackWidth * step / 50, 3, 0, 0);
            if (currentStep == 0) {
                stepNumLl.setMargins(0, 3, 0, 0);
            }
            isFirstAttachToWindow = false;
        }
    }
    @Override
    public void setIfCanGetBox(int ifCanGetBox) {
        this.ifCanGetBox = ifCanGetBox;
    }
    @Override
    public void updateBoxStatues() {
        if(ifCanGetBox >= 0){
            boxBtn.getDrawable().setColorFilter(null);
            startFlickerBoxAnim();
        }else if(ifCanGetBox < 0){
            boxBtn.getDrawable().setColorFilter(colorMatrixFilter);
            stopBoxAnim();
        }
    }
    @Override
    public void updateDiceStatues() {
        stopDiceFrameAnim();
        if(actionPoints > 0){
            diceBtn.setBackgroundResource(R.anim.beauty_show_dice_anim);
            diceAnimationDrawable = (AnimationDrawable) diceBtn.getBackground();
            diceAnimationDrawable.setOneShot(false);
            diceAnimationDrawable.start();//播放正向动画
        }else {
            diceBtn.setBackgroundResource(R.drawable.beauty_show_dice_btn);
        }
    }
    public void stopDiceFrameAnim(){
        if (diceAnimationDrawable!= null && diceAnimationDrawable.isRunning()) {//停止骰子帧动画
            diceAnimationDrawable.stop();
        }
    }
    private ImageView boxAnimImg;
    /**
     * Shows the flicker image and restarts its animation, which comes from the image's background
     * set in the layout.
     */
    public void startFlickerBoxAnim() {
        boxAnimImg.setVisibility(View.VISIBLE);
        stopBoxAnim();
        boxAnimationDrawable = (AnimationDrawable) boxAnimImg.getBackground();
        boxAnimationDrawable.setOneShot(false);
        boxAnimationDrawable.start();//播放正向动画
    }
    public void stopBoxAnim(){
        if (boxAnimationDrawable!= null && boxAnimationDrawable.isRunning()) {//停止宝箱帧动画
            boxAnimationDrawable.stop();
        }
    }
    @Override
    public void setEnergyNum(int energyNum) {
        this.energyNum = energyNum;
    }
    @Override
    public void moveSceneEnd() {
        stopAllFrameAnimation();
        startExpressionAnim();
        setProgressAndStepNum();
        setIsRunningState(false);
    }
    @Override
    public void showBeautyEvent(BeautyShowEvent[] beautyShowEvents) {
        String eventContent = "";
        for(int i = 0;i < beautyShowEvents.length;i ++){
            BeautyShowEvent beautyShowEvent = beautyShowEvents[i];
            String eventReward = "";
            if (beautyShowEvent.getEventId() <= 2) {
                for (int j = 0; j < beautyShowEvent.getShowGirlIds().length; j ++) {
                    String showGirlName = ShowGirlRawDataMgr.getInstance().getData(beautyShowEvent.getShowGirlIds()[j]/1000).getColorName();
                    eventReward = eventReward + showGirlName;
                    if (j != beautyShowEvent.getShowGirlIds().length - 1) {
                        eventReward = eventReward + "，";
                    }
                }
            }//如果是美女事件，显示美女名字
            else {
                eventReward = beautyShowEventRaws[beautyShowEvent.getEventId()].getEventReward();
            }//如果是其他奖励
            String rewardStr = String.format("您得到了%s",eventReward);
            if(eventReward.equals("") || eventReward.equals("null"))
                rewardStr="";//奖励为空或为“null”时不显示
            String msgTips = String.format(stepContent[i], beautyShowEvent.getDicePoints()) + "，" +
                            beautyShowEventRaws[beautyShowEvent.getEventId()].getEventContent() +"，"+ rewardStr;
            if (beautyShowEvent.getEventId() == 6) {
                msgTips =  String.format(stepContent[i], beautyShowEvent.getDicePoints()) + "，" +
                        beautyShowEventRaws[beautyShowEvent.getEventId()].getEventContent();
            }//如果是到达终点事件，只显示事件内容
            eventContent = eventContent + msgTips +"<br><br>";
        }
        // Fewer than five events means the run stopped early; a highlighted line saying the track
        // was cleared and the run halted is added.
        if (beautyShowEvents.length < 5) {
            eventContent = eventContent + "<font color='#ffbe0e'>您已通关，连续微服选秀中止</font>";
        }
        ChooseContinuationSucessView view =  (ChooseContinuationSucessView) (GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.choose_continuation_sucess_view, null));
        view.showInfo(eventContent);
        GameMain.getInstance().getGameStage().setPopupWindow(view,true);
        // Progress is redrawn right away here, since this path plays no dice or scene animation.
        setProgressAndStepNum();
    }
    @Override
    public void updateDiscountState(boolean isFirst) {
        if (isFirst) {
            beautyShowDailyDiscount.setVisibility(View.VISIBLE);
        } else {
            beautyShowDailyDiscount.setVisibility(View.INVISIBLE);
        }
    }
}
