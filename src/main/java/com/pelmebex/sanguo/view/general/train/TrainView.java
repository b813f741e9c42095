/*
 * Drives the training tab for generals: it binds the layout's widgets, takes general, train-task,
 * cooldown and player data from GameModel, and shows one selectable button per active general,
 * with a detail panel for the selected one. setNewData copies model lists and counters into
 * fields, and then showGeneralList and showGeneralInfo/showTrainInfo render them. showTrainInfo
 * also stores the selected general's task and finish times, which showTimer reads on each
 * server-time tick. The do* methods are the button actions, and the set*OnClickListener methods
 * let the controller created in onFinishInflate attach its handlers. Player actions become
 * protocol requests through GameMain, either directly or behind a MsgDialog confirmation.
 */
package com.pelmebex.sanguo.view.general.train;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.general.GeneralModelData;
import com.pelmebex.sanguo.model.general.TrainModelData;
import com.pelmebex.sanguo.model.general.TrainTask;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.model.legion.LegionScience;
import com.pelmebex.sanguo.rawdata.GeneralExpRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralStarExpRawDataMgr;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most fields are filled in onFinishInflate and setNewData. genShowId is the selected general,
 * task is the selected general's task, and the timer fields tie showTrainInfo to showTimer, so
 * these methods share state and their order of calls matters.
 */
public class TrainView extends GeneralTabViewBase<ITrainView> implements ITrainView {
    LinearLayout generalArea = null;
    ImageView genPhoto = null;
    TextView genName = null;
    FlickerText genLevel = null;
    TextView genSoldierName = null;
    TextView genSkillName = null;
    TextView genLeadership = null;
    TextView genCourage = null;
    TextView genIntelligence = null;
    TextView soldierNum = null;
    FlickerText soldierLevel = null;
    TextView genRebornLevel = null;
    TextView trainPlace = null;
    TextView trainPlaceCost = null;
    TextView tfTime = null;
    TextView tfTimeLabel = null;
    TextView trainTime = null;
    FlickerText currentJunGong = null;
    FlickerText trainExperience = null;
    ImageView trainProgress = null;
    ImageView trainProgressBg = null;
    TextView trainMode = null;
    TextView tvUseGold = null;
    LinearLayout llParent = null;
    CheckBox cbBatch = null;

    ImageButton btnClearCD = null;
    Button btnUseToken = null;
    Button btnUseGold = null;
    Button btnBuyPlace = null;
    Button btnChangeMode = null;

    RadioGroup trainModeOption = null;
    RadioButton firstRadio = null;
    TextView trainModeTitle = null;
    RelativeLayout trainAfterArea = null;
    RelativeLayout trainBeforeArea = null;
    RelativeLayout trainOption = null;
    TextView train_type_experience;
    TextView train_SwitchTrainMode;
    Button train_btnSwitchState;
    TextView train_starTrain;
    TextView train_star_limit;
    View train_star_des;

    /**
     * Set once in onFinishInflate. setNewData reads the active general list from it on full and
     * type-0 refreshes.
     */
    GeneralModelData genModelData = null;
    TrainModelData trainModelData = null;
    GeneralHeadImageMgr headImage = null;

    private AnimationDrawable animationDrawable = null;//武将升级特效
    private ImageView ivGeneralPhoto_animImg = null;
    /**
     * Active generals as last copied by setNewData. getGen, showGeneralList and updateTrainInfo
     * search only this list, so a general added to the model is not found until setNewData(-1) or
     * setNewData(0) runs.
     */
    List<General> genlist = new ArrayList<General>();
    /**
     * Current train tasks from the model, searched by getTrainTask with a linear scan on general
     * raw id. Its size is the number of training slots in use, shown as the n in "n/max".
     */
    List<TrainTask> trainList = new ArrayList<TrainTask>();
    /**
     * Raw id of the general whose details are shown. -1 means none is chosen yet, and
     * showGeneralList then defaults it to the first general in genlist.
     */
    int genShowId = -1;

    int tuFeiLingNum = 0;
    /**
     * Number of training slots the player owns, copied on refreshes of type -1 or 2. It indexes
     * buyPlaceCost, so values 0 to 9 stay inside that ten-entry table.
     */
    int trainPositionNumMax = 0;
    int mainBuildLevel = 0;
    int mainBuildId = 0;
    int trainBuildLevel = 0;
    /**
     * Passed to getBuildingLevelById to get trainBuildLevel, which then selects the experience
     * gain in getJunGongStr.
     */
    int trainBuildId = 7;

    /**
     * Index of the last mode picked in doChangeMode. changeModeTip reads it to look up the mode's
     * name and cost.
     */
    int trainType = 0;
    /**
     * Experience needed per general level, indexed by the general's current level. showTrainInfo
     * falls back to the general's own experience when the level is past the end of the table.
     */
    int[] levelExperienceCosts = null;//升级经验
    /**
     * Star experience table, indexed by the number of stars already gained and clamped to the
     * table bounds in showTrainInfo.
     */
    int[] starLevelExperienceCosts = GeneralStarExpRawDataMgr.getInstance().getData(0);//星级经验
    /**
     * Gold price of the next slot, indexed by the number of slots already owned. For example,
     * owning 3 slots means the next one costs buyPlaceCost[3] = 200 gold.
     */
    int[] buyPlaceCost = new int[] { 0, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 10000 };
    /**
     * Slot cap per VIP level, indexed by VIP level 0 to 14. doBuyPlace compares the owned slot
     * count with this cap and scans upward from it to find the next VIP level that raises the cap.
     */
    int[] trainPositionMaxBylevel = new int[] { 3, 4, 4, 5, 5, 6, 7, 8, 8, 9, 9, 9, 9, 9, 9 };

    /**
     * Cooldown whose locked state decides whether the token and gold buttons are usable. Its
     * finish time feeds tfTimerNum.
     */
    CdInfo hardTrainCdInfo = null;
    int playerVipLevel = 0;
    /**
     * Raw id of the general that showTrainInfo last drew with an active task. The experience text
     * flickers only when the same general is redrawn, so switching to another general just sets
     * the text.
     */
    private int currentGenId = 0;

    private boolean isBatchToken = false;//批量突飞
    /**
     * 前一次选择的武将按钮
     */
    Button lastGen = null;
    /**
     * Task of the selected general, or null when it is not training. showTimer returns without
     * doing anything while this is null, and doSwitchState reads its experience type.
     */
    TrainTask task = null;

    /**
     * Mode names, indexed by a task's type or by a radio-button index, running from normal (0) to
     * the highest tier (5).
     */
    String[] trainTypeNames = new String[] { "正常模式", "加强模式", "高级模式", "白金模式", "金钻模式", "至尊模式" };
    /**
     * Cost strings kept in the same order as trainTypeNames. changeModeTip returns both entries
     * for the same index.
     */
    String[] trainTypeCost = new String[] { "0", "2", "4", "6", "15", "50" };

    /**
     * Finish time of the selected task, taken from task.getFinishTime(). showTimer subtracts the
     * server time from it and formats the result with dateStr as seconds.
     */
    private long timerNum = 0;
    /**
     * Finish time of hardTrainCdInfo. While it is still ahead of the server time, showTimer shows
     * a countdown and a clear-cooldown price in place of the merit text.
     */
    private long tfTimerNum = 0;
    private String JunGongStr = "";
    /**
     * Gold price for clearing the cooldown. showTimer recomputes it on every tick, and
     * doClearCDTime shows it in the confirmation.
     */
    private int clearCDCost = 0;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("D天HH:mm:ss", Locale.US);
    /**
     * Counts showTimer calls. When it reaches 60, showTimer resets it and calls updateTrainInfo.
     */
    private int _heartBeatTimeCount = 0;
    /**
     * Set through updateLegionScience. While null, getJunGongStr applies no science bonus.
     */
    LegionScience _legionScience = null;

    public TrainView(Context context, AttributeSet attrs){
        super(context,attrs);    
    }
    
    /**
     * Runs after onFinishInflate, once the view joins a window. It reads the progress background
     * width only for logging, and that width may still be 0 if layout has not run yet.
     */
    @Override
    public void onAttachedToWindow() {
    	super.onAttachedToWindow();
    	int width = trainProgressBg.getWidth();
		// The two ShowGirlUtil calls run only while ShowGirlUtil.isFirst is set, and both receive
		// the same formation object from the model.
		if (ShowGirlUtil.isFirst) {
			ShowGirlUtil.getAllAttrContent(GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getFormation());
			ShowGirlUtil.getActiveGroup(GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getFormation());	
		}
		
    	Log.v("train", "imageView width:"+width);
    	
    	NewBieGuideManager.getIncetance().triggerGuideEvent(4, 8);
    	GuideWidgetManager.getInstance().recordLocation(408, btnBuyPlace);
    }

	@Override
    public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	/**
	 * Binds every widget, loads model data, renders the general list and then installs the
	 * controller. The order counts: the widget fields must be set before setNewData and
	 * showGeneralList use them.
	 */
	@Override
    public void onFinishInflate() {
        super.onFinishInflate();
        generalArea = (LinearLayout)findViewById(R.id.train_llGeneralArea);
        genPhoto = (ImageView)findViewById(R.id.train_ivGeneralPhoto);
        genName = (TextView)findViewById(R.id.train_tvGeneralName);
        genLevel = (FlickerText)findViewById(R.id.train_tvGeneralLevel);
        genSoldierName = (TextView)findViewById(R.id.train_tvSoldierName);
        genSkillName = (TextView)findViewById(R.id.train_tvSkillName);
        genLeadership = (TextView)findViewById(R.id.train_tvGeneralLeadership);
        genCourage = (TextView)findViewById(R.id.train_tvGeneralCourage);
        genIntelligence = (TextView)findViewById(R.id.train_tvGeneralIntelligence);
        soldierNum = (TextView)findViewById(R.id.train_tvSoldierNum);
        soldierLevel = (FlickerText)findViewById(R.id.train_tvSoldierLevel);
        this.tvUseGold = (TextView)findViewById(R.id.train_tvUseGold);
        this.llParent = (LinearLayout)findViewById(R.id.train_llParent);
        this.cbBatch = (CheckBox)findViewById(R.id.train_cbBatch);
        // 玩家60级开放批量突飞
        if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() >= 60) {
            this.llParent.setVisibility(LinearLayout.VISIBLE);
        }
        // Starts from the checkbox's layout state, so the request flag matches the box before any
        // change. The listener below keeps both values in step after that.
        this.isBatchToken = this.cbBatch.isChecked();
        // Checking the box makes the gold button's caption read 200 gold, and unchecking it
        // restores 20. doUserGold and doUserToken forward the same flag.
        this.cbBatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBatchToken = isChecked;
                if (isChecked) {
                    tvUseGold.setText(String.format("%s金币", 200));
                } else {
                    tvUseGold.setText(String.format("%s金币", 20));
                }
            }
        });
        genRebornLevel = (TextView)findViewById(R.id.train_tvRebornLevel);
        trainPlace = (TextView)findViewById(R.id.train_tvTrainPlace);
        trainPlaceCost = (TextView)findViewById(R.id.train_tvTrainPlaceCost);
        tfTime = (TextView)findViewById(R.id.train_tvTFTime);
        tfTimeLabel = (TextView)findViewById(R.id.train_tvTFTimeLabel);
        trainTime = (TextView)findViewById(R.id.train_tvTrianTime);
        currentJunGong = (FlickerText)findViewById(R.id.train_tvCurrentJunGong);
        trainMode = (TextView)findViewById(R.id.train_tvTrainMode);
        trainModeTitle = (TextView)findViewById(R.id.train_tvTrainModeOptionTitle);
        trainExperience = (FlickerText)findViewById(R.id.train_tvGeneralExperience);
        trainProgress = (ImageView)findViewById(R.id.train_ivTrainProgress);
        trainProgressBg = (ImageView)findViewById(R.id.train_ivTrainProgressBg);
        btnClearCD = (ImageButton)findViewById(R.id.train_ibClearCD);
        btnUseToken = (Button)findViewById(R.id.train_btnUseTFtoken);
        btnUseGold = (Button)findViewById(R.id.train_btnUseGold);
        btnBuyPlace = (Button)findViewById(R.id.train_btnBuyPlace);
        btnBuyPlace.setText("购买训练位");
        // When UnionSet.isVietnamVersion is set, the text size is 8 in scaled units in
        // high-definition mode and 12 raw pixels otherwise.
        if(UnionSet.isVietnamVersion){
        	if(ClientConfig.isHighDefinitionMode()){
        		btnBuyPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        	}else{
        		btnBuyPlace.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        	}
        }
        btnChangeMode = (Button)findViewById(R.id.train_btnDoChangeMode);
        trainBeforeArea = (RelativeLayout)findViewById(R.id.train_rlTrainBefore);
        trainAfterArea = (RelativeLayout)findViewById(R.id.train_rlTrainAfter);
        trainOption = (RelativeLayout)findViewById(R.id.train_rlTrainOption);
        this.trainModeOption = (RadioGroup)findViewById(R.id.train_rgTrainModeOption);
        
        this.ivGeneralPhoto_animImg = (ImageView) findViewById(R.id.train_ivGeneralPhoto_animImg);
        
        train_type_experience=(TextView)findViewById(R.id.train_type_experience);
        train_SwitchTrainMode = (TextView) findViewById(R.id.train_SwitchTrainMode);
        train_btnSwitchState = (Button) findViewById(R.id.train_btnSwitchState);
        train_starTrain=(TextView) findViewById(R.id.train_starTrain);
        train_star_limit = (TextView) findViewById(R.id.train_star_limit);
        train_star_des = (View) findViewById(R.id.train_star_des);
        
        // 参数初始化
        genModelData = GameModel.getInstance().getModelDataRoot().getGeneralModelData();
        // Both model objects must be assigned before setNewData(-1) and showGeneralList() below
        // run, because those calls read lists and counters from them.
        trainModelData = GameModel.getInstance().getModelDataRoot().getTrainModelData();
        headImage = GeneralHeadImageMgr.getInstance();  
        GuideWidgetManager.getInstance().recordLocation(725, (LinearLayout)genLevel.getParent());
        // 初始武将数据
        setNewData(-1);
        // 显示
        showGeneralList();
        showTrainCost();
        
        //适配代码
        if (UnionSet.isVietnamVersion) {
        	// For the same flag, three labels get a negative left margin and the detail labels and
        	// buttons get smaller fonts. High-definition mode uses scaled-unit sizes and every
        	// other mode uses pixel sizes.
        	LinearLayout.LayoutParams prams = (LinearLayout.LayoutParams)((TextView)findViewById(R.id.train_shuxing)).getLayoutParams();
            prams.leftMargin = -60;
        	prams = (LinearLayout.LayoutParams)((TextView)findViewById(R.id.train_budui)).getLayoutParams();
        	prams.leftMargin = -60;
        	prams = (LinearLayout.LayoutParams)((TextView)findViewById(R.id.train_binli)).getLayoutParams();
        	prams.leftMargin = -60;
        	
        	if(ClientConfig.isHighDefinitionMode()){
        		((TextView)findViewById(R.id.train_lv)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		genName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		genLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		((TextView)findViewById(R.id.train_binli)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		soldierNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		((TextView)findViewById(R.id.train_binzhong)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		genSoldierName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		((TextView)findViewById(R.id.train_budui)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		soldierLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		((TextView)findViewById(R.id.train_zhanfa)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		genSkillName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		((TextView)findViewById(R.id.train_shuxing)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		((TextView)findViewById(R.id.train_tong)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		genLeadership.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		((TextView)findViewById(R.id.train_yong)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		genCourage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		((TextView)findViewById(R.id.train_zhi)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		genIntelligence.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		btnUseGold.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		btnUseToken.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		((TextView)findViewById(R.id.train_btnEndTrain)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        		((TextView)findViewById(R.id.train_btnChangeTrainMode)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);	
        		tfTimeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        		tfTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        	}else{
        		((TextView)findViewById(R.id.train_lv)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		genName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		genLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		((TextView)findViewById(R.id.train_binli)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		soldierNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		((TextView)findViewById(R.id.train_binzhong)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		genSoldierName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		((TextView)findViewById(R.id.train_budui)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        		soldierLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        		((TextView)findViewById(R.id.train_zhanfa)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        		genSkillName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        		((TextView)findViewById(R.id.train_shuxing)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		((TextView)findViewById(R.id.train_tong)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		genLeadership.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		((TextView)findViewById(R.id.train_yong)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		genCourage.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		((TextView)findViewById(R.id.train_zhi)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		genIntelligence.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		btnUseGold.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		btnUseToken.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		((TextView)findViewById(R.id.train_btnEndTrain)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		((TextView)findViewById(R.id.train_btnChangeTrainMode)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        		tfTimeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        		tfTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        	}
        }	
        
        //控制类
        setController(new TrainController(this));
        // Like the other recordLocation calls in this class, this registers a widget under a
        // numeric key with GuideWidgetManager.
        GuideWidgetManager.getInstance().recordLocation(702, findViewById(R.id.train_guide_widget_ly));
        
        GuideWidgetManager.getInstance().recordLocation(410, findViewById(R.id.train_btnStartTrain));
        GuideWidgetManager.getInstance().recordLocation(409, btnUseToken);
    }   

    private void setRadioButtonChecked(int id) {
    }

    @Override
    public void setBuyPlaceOnClickListener(OnClickListener l) {
        btnBuyPlace.setOnClickListener(l);
    }

    @Override
    public void setClearCDTiimeOnClickListener(OnClickListener l) {
        findViewById(R.id.train_ibClearCD).setOnClickListener(l);
    }

    @Override
    public void setUseGoldOnClickListener(OnClickListener l) {
        this.btnUseGold.setOnClickListener(l);
    }

    @Override
    public void setUseTokenOnClickListener(OnClickListener l) {
        btnUseToken.setOnClickListener(l);
    }

    @Override
    public void setEndTrianOnClickListener(OnClickListener l) {
        findViewById(R.id.train_btnEndTrain).setOnClickListener(l);
    }

    @Override
    public void setStartTrianOnClickListener(OnClickListener l) {
        findViewById(R.id.train_btnStartTrain).setOnClickListener(l);
    }

    @Override
    public void setChangeTrainModeOnClickListener(OnClickListener l) {
        findViewById(R.id.train_btnChangeTrainMode).setOnClickListener(l);
    }

    @Override
    public void setDoChangeModeOnClickListener(OnClickListener l) {
        btnChangeMode.setOnClickListener(l);
    }

    /**
     * 设定训练
     */
    private void showTrainCost() {
    }

    /**
     * Resets lastSelectTimeType to 0, which getLastTrainType and recordTrainInfo report later. It
     * then sends request 816 for the selected general and waits for reply 10821.
     */
    @Override
    public void doStartTrain() {
        // 正常训练
        this.lastSelectTimeType = 0;
        GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(816, this.genShowId), 10821);
    }

    /**
     * Training time type from the last start request. Only doStartTrain writes it, and it always
     * writes 0.
     */
    private int lastSelectTimeType = 0;
    @Override
    public int getLastTrainType() {
        return this.lastSelectTimeType;
    }
    
    /**
     * Dialog shown when the slot cap is reached and the player is at level 30 or below. Its
     * confirm button closes it and calls VIPViewCreator.showPGcard(1), and its cancel button only
     * has a label.
     */
    @Override
    public void showBuyPlaceMsg() {
    	final MsgShowGirlDialog msg = new MsgShowGirlDialog(getContext());
    	msg.setMessage("主公，校场<font color='#ff4115'>训练位已达上限</font>了，<font color='#ff4115'>VIP等级提升后可增加训练位</font>，要去充值界面<font color='#ff4115'>查看相应VIP权限</font>么？");
    	msg.setCancel("暂不查看");
    	msg.setConfirm("查看权限").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				msg.close();
				VIPViewCreator.showPGcard(1);
			}
		});
    	msg.show();
    }
    /**
     * Compares the slots owned in the model with the cap for the player's VIP level. Above the
     * cap, level-30-plus players get a toast naming the next VIP level that adds a slot, and
     * lower-level players get the VIP dialog. Below the cap, a gold confirmation sends request
     * 820.
     */
    @Override
    public void doBuyPlace() {
    	int playerLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
    	int  vipLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
        int curTrainMax =  GameModel.getInstance().getModelDataRoot().getTrainModelData().getTrainPositionNumMax();
  
        if(Log.enable){
        	Log.i("TrainGuide", "当前VIP等级:+"+playerLev+",可以有的训练位："+trainPositionMaxBylevel[vipLev]+"当前已有的训练位："+curTrainMax);
        }
        
        // The cap uses the VIP level as an index into trainPositionMaxBylevel. For example, VIP 3
        // gives a cap of 5, so owning 5 slots takes this branch.
        if(curTrainMax >= trainPositionMaxBylevel[vipLev]){
        	if(playerLev>30){//购买VIP的权限提示
        		int nextCanBuyVipLev=vipLev;
        		int nextLevPositionMax=curTrainMax;
        		// Scans from the current VIP level for the first cap above the owned count. Owning
        		// 5 slots at VIP 3 skips indexes 3 and 4 (cap 5) and stops at VIP 5 with cap 6. If
        		// no level qualifies, the toast repeats the current VIP level and slot count.
        		loop:
        		for(int i=nextCanBuyVipLev;i<trainPositionMaxBylevel.length;i++){
        			if(trainPositionMaxBylevel[i]>curTrainMax) {
        				nextLevPositionMax = trainPositionMaxBylevel[i];
        				nextCanBuyVipLev = i;
        				break loop;
        			}
        		}	  				
  
        		ToastMgr.getInstance().showToast(String.format("<font color='#ff4115'>VIP%1$s级</font>可开启<font color='#ff4115'>第%2$s个训练位</font>", nextCanBuyVipLev, nextLevPositionMax));
        	}else{//弹出提示
        		showBuyPlaceMsg();
        	}
        } else {
            // The price comes from the field copy trainPositionNumMax, not from the model value
            // read above, so it is only current after setNewData(2) or setNewData(-1).
            String askMsg = String.format("购买训练空位需要花费%s金币。", this.buyPlaceCost[this.trainPositionNumMax]);
            MsgDialog dialog = MsgDialog.getInstance();
            dialog.OpenConfirm(askMsg, ProtocolDefine.makeProtocolMsg(820),10827);

        }
    }
    
    /**
     * Applies the same cap checks and messages as doBuyPlace. When a slot can be bought, it sends
     * request 820 at once with no confirmation dialog.
     */
    @Override
    public void doBuyPlaceGuide() {
    	int playerLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
    	int  vipLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
        int curTrainMax =  GameModel.getInstance().getModelDataRoot().getTrainModelData().getTrainPositionNumMax();
  
        if(Log.enable){
        	Log.i("TrainGuide", "当前VIP等级:+"+playerLev+",可以有的训练位："+trainPositionMaxBylevel[vipLev]+"当前已有的训练位："+curTrainMax);
        }
        
        if(curTrainMax >= trainPositionMaxBylevel[vipLev]){
        	if(playerLev>30){//购买VIP的权限提示
        		int nextCanBuyVipLev=vipLev;
        		int nextLevPositionMax=curTrainMax;
        		loop:
        		for(int i=nextCanBuyVipLev;i<trainPositionMaxBylevel.length;i++){
        			if(trainPositionMaxBylevel[i]>curTrainMax) {
        				nextLevPositionMax = trainPositionMaxBylevel[i];
        				nextCanBuyVipLev = i;
        				break loop;
        			}
        		}	  				
  
        		ToastMgr.getInstance().showToast(String.format("<font color='#ff4115'>VIP%1$s级</font>可开启<font color='#ff4115'>第%2$s个训练位</font>", nextCanBuyVipLev, nextLevPositionMax));
        	}else{//弹出提示
        		showBuyPlaceMsg();
        	}
        } else {
        	GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(820), 10827);
        }
    }

    /**
     * Clears the cooldown with request 1901 and argument 10, waiting for reply 11902. Whether a
     * confirmation shows first depends on a stored preference.
     */
    @Override
    public void doClearCDTime() {
        // The preference keyed "202" defaults to true, so the confirmation with clearCDCost shows
        // unless that preference has been stored as false.
        boolean needWarning = PreferenceManager.getInstance().getBoolean("202", true);
        if (!needWarning) {
            GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1901, 10), 11902);
        } else {
            String askMsg = String.format("清除CD需要花费<font color=\"#ffff00\">%s</font>金币。", this.clearCDCost);
            MsgDialog dialog = MsgDialog.getInstance();
            dialog.OpenConfirm(askMsg, ProtocolDefine.makeProtocolMsg(1901, 10),11902);
        }
    }

    /**
     * Sends request 819 with the gold flag true and the batch flag from the checkbox. doUserToken
     * sends the same request with the gold flag false, and both wait for reply 10826.
     */
    @Override
    public void doUserGold() {
        GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(819,this.genShowId, true, this.isBatchToken),
                10826);
    }

    @Override
    public void doUserToken() {
        GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(819,this.genShowId, false, this.isBatchToken),
                10826);
    }

    /**
     * For players at level 30 or below, the first three end-training attempts show the illustrated
     * explanation dialog. After that, and for higher-level players, the plain confirmation is
     * used.
     */
    @Override
    public void doEndTrain() {
    	if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() <= 30) {
	    	//一个玩家账号在一个服务器上只能看三次
	    	int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
	    	// The counter is kept in preferences under a key built from the connected server's id
	    	// and the player id. Each server and player pair therefore gets its own three
	    	// showings.
	    	String key = ServerInfo.connectedServerInfo.getId()+"_showgirl_end_traim_"+playerId;
	    	SharedPreferences sp = PreferenceManager.getInstance();
	    	int showedTime = sp.getInt(key, 0);
	    	// The counter goes up and is committed before the dialog opens, so a showing counts
	    	// even if the player picks "continue training".
	    	if (showedTime < 3) {
	    		SharedPreferences.Editor ed = sp.edit();
	    		ed.putInt(key, ++showedTime);
	    		ed.commit();
	    		openEndTrainGirlMsg();
	    		return;
	    	}
    	}
    	
    	openEndTrainMsg();
        
    }
    
    private void openEndTrainGirlMsg() {
    	final MsgShowGirlDialog msg = new MsgShowGirlDialog(getContext());
    	msg.setMessage("武将保持训练才能获得经验，<font color =\"#ff4115\">结束训练不会获得经验</font>，但可空出训练位训练其他人，结束该武将训练吗？");
    	// The cancel-side button is the one that ends training: it sends request 818 with false
    	// for the selected general. The confirm-side button only closes the dialog.
    	msg.setCancel("结束训练").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				msg.close();
		        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(818, genShowId,false),10825);
			}
		});
    	msg.setConfirm("继续训练").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				msg.close();
			}
		});
    	msg.show();
    }

    /**
     * Plain confirmation that sends the same request 818 with false as the illustrated dialog when
     * the player confirms.
     */
    private void openEndTrainMsg() {
        String askMsg = "结束训练将空出1个训练位，可训练其他武将。确定结束当前训练吗？";
        MsgDialog dialog = MsgDialog.getInstance();
        dialog.OpenConfirm(askMsg, ProtocolDefine.makeProtocolMsg(818, this.genShowId, false),10825);

    }

    /**
     * Opens the mode panel for the selected general unless its current track is already full. A
     * level track is full at general level 120, and a star track is full when the stars gained
     * reach the level minus 50.
     */
    @Override
    public void doChangeTrainMode() {
        General gen = this.getGen(this.genShowId);
        // task is taken from this general's train task. Its experience type and type drive the
        // checks below.
        TrainTask task = getTrainTask(gen.getRawId());
        
        if (task.getExpType() == 0 && gen.getLevel() >= 120) {
        	ToastMgr.getInstance().showToast("武将等级已满");
        } else if (task.getExpType() == 1 && getAlreadyStarNumber(gen) >= gen.getLevel() - 50) {
        	ToastMgr.getInstance().showToast("武将星级训练已满");
        } else {
            this.trainOption.setVisibility(View.VISIBLE);

            int task_type = -1;
            if (task != null) {
                task_type = task.getType();
                if(Log.enable){
                	Log.e("geneal", "task_type"+task_type);
                }
                // The listener has to be in place before the loop below calls setChecked. That
                // call then fires it for the current mode, which keeps the change button hidden.
                trainsMode(task_type);
                trainModeTitle.setText(trainTypeNames[task_type]);
            }

            // Minimum VIP level for each mode index, running in step with trainTypeNames.
            int[] mustVipLevel =  new int[]{ 0, 0, 2, 3, 5, 8 };

            Boolean is_checked = false;

            for (int i = 0; i < trainModeOption.getChildCount(); i++) {
                RadioButton item = (RadioButton)trainModeOption.getChildAt(i);
                // Each radio child's id is reset to its index, so a checked id matches a child
                // position.
                item.setId(i);
                if(ClientConfig.isOver1920X1080()){
                	Common.setCompoundDrawables(item);
                }
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // Modes below the current one are disabled. The first mode at or above it is
                // checked. For task type 2 at VIP 3, modes 0 and 1 are disabled, mode 2 is
                // checked, mode 3 is shown, and modes 4 and 5 are invisible.
                if (i >= task_type) {
                    if (!is_checked) {
                        item.setChecked(true);
                        is_checked = true;
                    }

                    if (playerVipLevel >= mustVipLevel[i]) {
                        item.setVisibility(View.VISIBLE);
                    } else {
                        item.setVisibility(View.INVISIBLE);
                    }

                    item.setEnabled(true);
                } else {
                    item.setEnabled(false);
                }
            }

            // The close button only hides the panel. Radio state stays as it is until the next
            // doChangeTrainMode.
            this.findViewById(R.id.train_ibCloseChangeMode).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    trainOption.setVisibility(View.GONE);
                }
            });

        }
    }

    /**
     * Takes the first checked radio index, or 0 if none is checked, and stores it for
     * changeModeTip. It hides the confirm button, sends request 817 with the general and mode,
     * waits for reply 10824, and closes the panel.
     */
    @Override
    public void doChangeMode() {
        int trainType = 0;
        for (int i = 0; i < this.trainModeOption.getChildCount(); i++) {
            RadioButton item = (RadioButton)this.trainModeOption.getChildAt(i);
            if (item.isChecked()) {
                trainType = i;
                this.trainType = i;
                break;
            }
        }
        this.btnChangeMode.setVisibility(View.INVISIBLE);
        // 升级模式
        GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(817,this.genShowId, trainType), 10824);
        this.trainOption.setVisibility(View.GONE);
    }

    /**
     * Returns a two-entry list holding the name and the cost string of the mode last chosen in
     * doChangeMode. For example, index 4 gives "金钻模式" and "15".
     */
    @Override
    public ArrayList<String> changeModeTip() {
        ArrayList<String> al = new ArrayList<String>();
        al.add(this.trainTypeNames[this.trainType]);
        al.add(this.trainTypeCost[this.trainType]);
        return al;
    }

    /**
     * Shows the change button only when the picked radio lies above curCheckRadio. With current
     * mode 1, picking 3 shows it and picking 1 hides it.
     */
    public void trainsMode(final int curCheckRadio) {
        this.trainModeOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < trainModeOption.getChildCount(); i++) {
	                if(Log.enable){
	                	Log.e("geneal", "count:"+trainModeOption.getChildCount());
	                }
                    // Matches the checked id against child ids to find its position. This works
                    // because doChangeTrainMode resets each child's id to its index.
                    if (trainModeOption.getChildAt(i).getId() == checkedId) {
                        if (i > curCheckRadio) {
                            btnChangeMode.setVisibility(View.VISIBLE);
                        } else {
                            btnChangeMode.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });

    }

    /**
     * Refreshes cached model data by group: -1 reloads everything, 0 the general list and
     * cooldown, 1 the tasks and building levels, and 2 the token count and slot count. Any other
     * value changes nothing.
     */
    @Override
    public void setNewData(int dType) {
        // The level experience table and VIP level are loaded only on a full refresh. Later
        // partial refreshes keep the older VIP level.
        if (dType == -1) {
            this.levelExperienceCosts = GeneralExpRawDataMgr.getInstance().getData(0);
            this.playerVipLevel =  GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
        }

        if (dType == -1 || dType == 0) {
            this.genlist = this.genModelData.getActiveGeneralList();
            this.hardTrainCdInfo =  GameModel.getInstance().getModelDataRoot().getCdModelData().getCdInfo((byte) 1, 0);
        }

        if (dType == -1 || dType == 1) {
            this.trainList = this.trainModelData.getTrainTaskList();
            this.mainBuildLevel =  GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(this.mainBuildId);
            this.trainBuildLevel =  GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(this.trainBuildId);
        }

        if (dType == -1 || dType == 2) {
            this.tuFeiLingNum = this.trainModelData.getTuFeiLingNum();
            this.trainPositionNumMax = this.trainModelData.getTrainPositionNumMax();
        }
    }

    /**
     * Rebuilds one button per active general inside generalArea, highlights the selected one, and
     * then shows the selected general's details. With an empty list it returns before removing the
     * old buttons.
     */
    @Override
    public void showGeneralList() {
        if (genlist.size() == 0) {
            return;
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        Boolean is_train = false;
        generalArea.removeAllViews();

        // Button size in pixels, picked by screen class. 800×480 with virtual keys gets 140×55,
        // larger screens get 163×60 (or 110×40 dip in high-definition mode), and everything else
        // gets 98×40.
        int width = 98;
        int height = 40;
        if (ClientConfig._800X480WithVirtualBoard()) { // 带虚拟键盘的800×480
        	width = 140;
        	height = 55;
        } else if (ClientConfig.isOver800x480()) {
            width = 163;
            height = 60;
            if (ClientConfig.isHighDefinitionMode()) { // 高清版
                width = ClientConfig.dip2px(110);
                height = ClientConfig.dip2px((40));
            }
        } else {
            width = 98;
            height = 40;
        }
        lp.width = width;
        lp.height = height;

        int fontsize = ClientConfig.getTextSize(22);
        if (ClientConfig.isHighDefinitionMode()) { // 高清版
            fontsize = ClientConfig.getTextSize(14);
        }

        int margins = ClientConfig.dip2px(3);
        lp.setMargins(margins, margins, margins, 0);
        // One layout-params object is shared by all buttons, so every button gets the same size
        // and margins.
        for (General gen : genlist) {
            Button item = new Button(this.getContext(),null,R.style.btn_1);
            // The tag holds the raw id, and the click listener parses it back. A tag of
            // "general_12" gives id 12.
            item.setTag("general_" + gen.getRawId());
            item.setLayoutParams(lp);
            if(Log.enable){
            	Log.i("trainFixing", "lp.width="+lp.width+"，lp.height="+lp.height);
            }
            item.setGravity(Gravity.CENTER);
            item.setText(Html.fromHtml(gen.getGeneralRaw().getColorName()));
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontsize);
            if (ClientConfig.isHighDefinitionMode()) { // 高清版
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
            }
            item.setTextColor(this.getContext().getResources().getColor(R.drawable.yellowT2));
            item.setShadowLayer(3, 0, 0, this.getContext().getResources().getColor(R.drawable.black));

            // The "5" backgrounds mark a general with a train task and the "1" backgrounds mark
            // one without. The "_down" variants mark the selected button.
            is_train = getTrainTask(gen.getRawId()) != null;

            // On the first build, lastGen is null, so the first button becomes the selection. On a
            // rebuild, lastGen still points to a button from the previous build, and the tag
            // comparison below moves it to the new button with the same tag.
            if (lastGen == null) {
                lastGen = item;
            }

            if (lastGen != null && lastGen.getTag().equals(item.getTag())) {
                lastGen = item;
                if (is_train) {
                    item.setBackgroundResource(R.drawable.btn_5_down);
                } else {
                    item.setBackgroundResource(R.drawable.btn_1_down);
                }
            } else {
                if (is_train) {
                    item.setBackgroundResource(R.drawable.btn_5);
                } else {
                    item.setBackgroundResource(R.drawable.btn_1);
                }
            }

            // On click, this shows the tapped general, restores the old selection's normal
            // background by its own training state, and then marks the tapped button as pressed.
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int genId = Integer.parseInt(v.getTag().toString().replace("general_", ""));
                    showGeneralInfo(genId);
                    Boolean is_train = false;

                    if (lastGen != null && !lastGen.getTag().equals(v.getTag())) {
                        final int oldId = Integer.parseInt(lastGen.getTag().toString().replace("general_", ""));
                        is_train = getTrainTask(oldId) != null;

                        if (is_train) {
                            lastGen.setBackgroundResource(R.drawable.btn_5);
                        } else {
                            lastGen.setBackgroundResource(R.drawable.btn_1);
                        }
                    }
                    lastGen = (Button)v;
                    is_train = getTrainTask(genId) != null;

                    if (is_train) {
                        lastGen.setBackgroundResource(R.drawable.btn_5_down);
                    } else {
                        lastGen.setBackgroundResource(R.drawable.btn_1_down);
                    }
                }
            });

            generalArea.addView(item);
        }

        // With no prior selection, the first general is selected. The details are redrawn
        // afterwards either way.
        if (this.genShowId == -1) {
            this.genShowId = this.genlist.get(0).getRawId();
        }

        showGeneralInfo(this.genShowId);
        
        GuideManager.getInstance().triggerGuidEvent(20002);
        
    }

    @Override
    public void showGeneralInfo(int genId) {
    	showGeneralInfo(genId, false);
    }


    /**
     * genId -1 keeps the current selection, and any other value replaces it. If the selection is
     * still -1 and generals exist, this goes through showGeneralList, which picks the first
     * general and calls back here. An unknown id leaves the panel as it is.
     */
    @Override
    public void showGeneralInfo(int genId,Boolean isFlash) {
        if (genId == -1) {
            genId = this.genShowId;
        } else {
            this.genShowId = genId;
        }

        if (genId == -1 && genlist.size() > 0) {
            showGeneralList();
        } else {
            General gen = this.getGen(genId);

            if (gen != null) {
                genPhoto.setImageBitmap(headImage.getData(gen.getGeneralRaw().getHeadId()));
                final General tips_gen = gen;
                genPhoto.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-707, tips_gen));
                    }
                });
                genName.setText(Html.fromHtml(gen.getGeneralRaw().getColorName()));

                // isFlash makes the level flicker and restarts the frame animation from its first
                // frame, stopping it first if it is still running.
                if (isFlash) {
                    genLevel.setFlicker(String.valueOf(gen.getLevel()));
                    ivGeneralPhoto_animImg.setBackgroundResource(R.drawable.better_eqimg_anim);
                    animationDrawable = (AnimationDrawable) ivGeneralPhoto_animImg.getBackground();
                    if (animationDrawable.isRunning()) 	animationDrawable.stop(); 
                    animationDrawable.start();
                 } else {
                    genLevel.setFlicker(String.valueOf(gen.getLevel()), false);
                 }
                genSoldierName.setText(gen.getGeneralRaw().getSoldierRaw().getName());
                genSkillName.setText(gen.getGeneralRaw().getSkillName());
                // The bonus array is read as index 0 for leadership, 1 for courage and 2 for
                // intelligence, and each value is added to the base stat.
                short[] attrs = gen.getTotalAddAttribute();
                genLeadership.setText(String.valueOf(gen.getGeneralRaw().getLeadership() + attrs[0]));
                genIntelligence.setText(String.valueOf(gen.getGeneralRaw().getIntelligence() + attrs[2]));
                genCourage.setText(String.valueOf(gen.getGeneralRaw().getCourage() + attrs[1]));
                soldierNum.setText(gen.getSoldierNum() + "/" + gen.getSoldierNumMax());             
                soldierLevel.setFlicker((int)gen.getSoldierLevel() + "");
                showTrainInfo(gen);
            }
        }
    }

    /**
     * Linear search of genlist by raw id. Returns null when no general matches.
     */
    private General getGen(int genId) {
        for (General g : this.genlist) {
            if (genId == g.getRawId()) {
                return g;
            }
        }

        return null;
    }
    
    /**
     * Uses the same -1 rule as showGeneralInfo for genId, but redraws only the training panel.
     */
    @Override
    public void showTrainInfo(int genId) {
        if (genId == -1) {
            genId = this.genShowId;
        } else {
            this.genShowId = genId;
        }
        General gen = this.getGen(genId);
        if (gen != null) {
            this.showTrainInfo(gen);
        }
    }

    /**
     * Returns the first task whose general id matches, or null when the general is not training.
     */
    private TrainTask getTrainTask(int genId) {
        for (TrainTask t : this.trainList) {
            if (t.getGeneralId() == genId) {
                return t;
            }
        }
        return null;
    }

    /**
     * Stars gained beyond the rounded 60% of the general's level, never below 0. Level 80 with
     * soldier level 52: 80×0.6+0.5 = 48.5, truncated to 48, and 52−48 gives 4 stars.
     */
    private int getAlreadyStarNumber(final General gen) { // 已经增加的星级
    	// Adding 0.5 before the int cast rounds non-negative products to the nearest whole number.
    	int starNumber = gen.getSoldierLevel() - (int) (gen.getLevel() * 0.6 + 0.5);
        if (starNumber <= 0) starNumber =  0;
        return starNumber;
    }
    
    /**
     * Redraws the training panel for one general and stores its task in the shared field. Without
     * a task it shows the start area. With a task it fills in the exp bar, mode, merit, timers and
     * token/gold buttons, and sets the finish times that showTimer counts down.
     */
    private void showTrainInfo(final General gen) {
        if (gen != null) {
            int trainNum = 0;
            if (this.trainList != null) {
                trainNum = this.trainList.size();
            }

            // Slot usage is shown as used/owned, for example "3/5" for three tasks and five owned
            // slots.
            trainPlace.setText(trainNum + "/" + this.trainPositionNumMax);
            // btnBuyPlace 9号位没用，隐藏。
            if (this.trainPositionNumMax >= 9) {
                // At 9 or more owned slots, the buy button and its price are hidden. Below that,
                // only the button is shown again, not the price label.
                this.btnBuyPlace.setVisibility(INVISIBLE);
                trainPlaceCost.setVisibility(INVISIBLE);
            }
            else{
                this.btnBuyPlace.setVisibility(VISIBLE);
            }
            trainPlaceCost.setText(String.format("%s金币", this.buyPlaceCost[this.trainPositionNumMax]));
            
            // This assignment decides whether showTimer runs for the shown general.
            task = getTrainTask(gen.getRawId());
            
	        // Star info appears from level 51 with a cap of level − 50. A level-60 general shows a
	        // 10-star cap.
	        if (gen.getLevel() >= 51) {// 51级起可星级训练，上限为等级-50
	        	train_star_des.setVisibility(View.VISIBLE);
            	this.train_star_limit.setText(String.format("星级训练上限：%s星", gen.getLevel()-50));
            	genRebornLevel.setText(String.format("(星级训练已增加：%s)", getAlreadyStarNumber(gen)));
            } else {
            	train_star_des.setVisibility(View.INVISIBLE);
            }
	        
            if (task == null) {
                this.trainBeforeArea.setVisibility(View.VISIBLE);
                this.trainAfterArea.setVisibility(View.GONE);
                
				if (gen.getLevel() >= 51) {// 51级起可星级训练
					train_starTrain.setVisibility(View.VISIBLE);
				} else {
					train_starTrain.setVisibility(View.INVISIBLE);
				}
                
            } else {
                this.trainBeforeArea.setVisibility(View.GONE);
                this.trainAfterArea.setVisibility(View.VISIBLE);

                // Set only when a task exists. Without one the old values stay, but showTimer does
                // nothing while task is null.
                this.timerNum = task.getFinishTime();
                
                if(task.getExpType()==0){
                	train_type_experience.setText("武将经验");
                	train_SwitchTrainMode.setText("武将训练");
                	train_btnSwitchState.setText("星级训练");
                }else{
                	train_type_experience.setText("星级经验");
                	train_SwitchTrainMode.setText("星级训练");
                	train_btnSwitchState.setText("武将训练");
                }
 
                // theExp/nextExp is the value shown and the ratio for the progress bar. The source
                // depends on whether the task trains level (type 0) or stars.
                int nextExp=0;
                int theExp=0;
                if(task.getExpType()==0){//武将训练经验 
                	nextExp=gen.getExperience();
                	theExp=gen.getExperience();
                	
                	// Past the end of the level table, nextExp stays equal to the current
                	// experience and the bar shows as full.
                	if(levelExperienceCosts!=null&&gen.getLevel()<levelExperienceCosts.length){
                		nextExp=levelExperienceCosts[gen.getLevel()];
                	}    
                	if(Log.enable){
                		Log.v("train", gen.getExperience() + "," + theExp + "," + nextExp);
                	}
                	// 升级增加经验特效
	                if (gen.getRawId() == this.currentGenId) {
	                	// Flickers only when this same general was drawn last time, meaning its
	                	// experience changed while it stayed selected.
	                	trainExperience.setFlickerOK(theExp + "/" + nextExp);
	                } else {
	                	trainExperience.setText(theExp + "/" + nextExp);
	                }
                } else { // 星级 trainExperience
                	// Star experience is read against the star table entry for the number of stars
                	// already gained. That index is clamped to the table range.
                	theExp=gen.getExpStar();	                 
	                if(this.starLevelExperienceCosts!=null){
	                	// A level-80 general with 4 stars gained reads
	                	// starLevelExperienceCosts[4], or the last entry if the table is shorter.
	                	int index = getAlreadyStarNumber(gen);
	                	if(index>=this.starLevelExperienceCosts.length){
	                		index = this.starLevelExperienceCosts.length - 1;
	                	}
	                	if(index < 0){
	                		index = 0;
	                	}
	                	nextExp=this.starLevelExperienceCosts[index];
	                }
	                if (theExp == -1) { // -1时按经验已满处理，令其等于nextExp
	                	theExp = nextExp;
	                } 
                	Log.v("train", gen.getExperience() + "," + theExp + "," + nextExp);
                	if (gen.getRawId() == this.currentGenId) {
                		 trainExperience.setFlickerOK(theExp + "/" + nextExp);
                	} else {
                		 trainExperience.setText(theExp + "/" + nextExp);
                	}
                }
                // Records this general so the next redraw can tell whether the experience text
                // should flicker.
                this.currentGenId = gen.getRawId();
               
                // The bar width scales the full width by theExp/nextExp using integer math, capped
                // at the full width. At 250 px with 300/1200 exp, the bar is 250×300/1200 = 62 px.
                int maxWidth = 250;
                if (!ClientConfig.isOver800x480()) maxWidth = 159;
                if (ClientConfig.isHighDefinitionMode()) maxWidth = ClientConfig.dip2px(166);
                
                // 经验条宽度（px）
                int theWidth = maxWidth * theExp / nextExp;
                if (theWidth > maxWidth) {
                    theWidth = maxWidth;// 防止错误
                }
               
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(theWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                if(ClientConfig.isHighDefinitionMode()) lp.height = ClientConfig.dip2px(17);
                trainProgress.setLayoutParams(lp);
                trainMode.setText(this.trainTypeNames[task.getType()]);
                this.currentJunGong.setFlicker("" + GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJungong());
                this.JunGongStr = this.getJunGongStr(gen);
   
                // While the cooldown is locked, the token button is disabled and the countdown
                // text turns red. The gold button stays visible only from VIP 10, and the same VIP
                // check applies when it is unlocked.
                if (this.hardTrainCdInfo.isLocked()) {
                    if (this.playerVipLevel >= 10) {
                        btnUseGold.setVisibility(View.VISIBLE);
                        this.btnUseGold.setVisibility(View.VISIBLE);
                    } else {
                        btnUseGold.setVisibility(View.GONE);
                        this.btnUseGold.setVisibility(View.GONE);
                    }

                    btnUseToken.setEnabled(false);
                    btnUseToken.setTextColor(getResources().getColor(R.drawable.color_over));
                    btnUseToken.setBackgroundResource(R.drawable.btn_3_disable);
                    tfTime.setTextColor(this.getContext().getResources().getColor(R.drawable.red));
                } else {
                    btnUseToken.setEnabled(true);
                    GuideWidgetManager.getInstance().recordLocation(409, btnUseToken);
                    if (this.playerVipLevel >= 10) {
                        btnUseGold.setVisibility(View.VISIBLE);
                        btnUseGold.setEnabled(true);
                        btnUseGold.setBackgroundResource(R.drawable.btn_3);
                        btnUseGold.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
                        btnUseGold.setVisibility(View.VISIBLE);
                        this.tvUseGold.setVisibility(View.VISIBLE);
                    } else {
                        btnUseGold.setVisibility(View.GONE);
                        this.btnUseGold.setVisibility(View.INVISIBLE);
                        this.tvUseGold.setVisibility(View.GONE);
                    }
                    btnUseToken.setBackgroundResource(R.drawable.btn_3);
                    btnUseToken.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
                    tfTime.setTextColor(this.getContext().getResources().getColor(R.drawable.white));
                }
                // Saved for showTimer, which turns this finish time into either a countdown or the
                // merit text.
                this.tfTimerNum = this.hardTrainCdInfo.getFinishTime();
            }
        }
    }

    /**
     * Formats a count of seconds as hours:minutes:seconds, padding each part to two digits. 3725
     * gives "01:02:05". Hours are not capped, so 100 hours shows "100". A negative input makes
     * every part "00".
     */
    private String dateStr(long date) {
        String str = "";
        // Each part falls into three cases: more than 9 prints as is, 1 to 9 gets a leading "0",
        // and anything below 1 prints "00".
        if (date / 3600 > 9) {
            str += String.valueOf(date / 3600);
        } else {
            if (date / 3600 >= 1) {
                str += "0" + date / 3600;
            } else {
                str += "00";
            }
        }
        str += ":";
        
        // Removes the whole hours so that the minutes come from what is left. 3725 leaves 125.
        date %= 3600;
        if (date / 60 > 9) {
            str += String.valueOf(date / 60);
        } else {
            if (date / 60 >= 1) {
                str += "0" + date / 60;
            } else {
                str += "00";
            }
        }
        str += ":";
        
        // Leaves only the seconds. 125 seconds gives 5, which prints as "05".
        date %= 60;
        if (date > 9) {
            str += String.valueOf(date);
        } else {
            if (date >= 1) {
                str += "0" + date;
            } else {
                str += "00";
            }
        }
       
        
        return str;
    }

    /**
     * Called with the server time, and updates the panel only while the selected general has a
     * task. It refreshes the task countdown and the cooldown countdown or merit text, and either
     * counts down a timed mode or reports that it has ended.
     */
    @Override
    public void showTimer(long serverTime) {
        if (task != null) {
        	this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            long tmp = this.timerNum - serverTime;
            // After every 60 calls, updateTrainInfo may reload generals and tasks.
            this._heartBeatTimeCount++;
            if (this._heartBeatTimeCount >= 60) {
            	this._heartBeatTimeCount = 0; 
            	this.updateTrainInfo();
            }
            

            // If the finish time has already passed, the difference is negative and dateStr shows
            // "00:00:00".
            String finishTime = this.dateStr(tmp);
            this.trainTime.setText(finishTime);

            // tmp now holds the cooldown's remaining time. The closing log line prints this value,
            // not the task's remaining time.
            tmp = this.tfTimerNum - serverTime;
            tfTime.setVisibility(VISIBLE);
            tfTimeLabel.setVisibility(VISIBLE);
            // With no cooldown left, the merit text from getJunGongStr replaces the countdown and
            // the clear button is hidden.
            if (tmp < 1) {
                this.tfTime.setText(this.JunGongStr);
                this.btnClearCD.setVisibility(INVISIBLE);
            } else {
                // 每600秒花费1金币，不足600秒按600秒计
                this.clearCDCost = (int)tmp / 600;
                // The cost is one gold per started 600 seconds. 1300 seconds gives 1300/600 = 2
                // with 100 left over, so the cost is 3 gold.
                if (tmp % 600 != 0) {
                    this.clearCDCost = this.clearCDCost + 1;
                }
                this.btnClearCD.setVisibility(VISIBLE);
                finishTime = this.dateStr(tmp);
                tfTime.setText(finishTime);
            }

            // Type 0 is the normal mode and has no countdown. Other modes show time left until
            // getTrainTypeFinishTime. The subtraction is multiplied by 1000 before
            // Common.ReciprocalTime, unlike the values passed to dateStr.
            if (task.getType() == 0) {
                TextView v = (TextView)findViewById(R.id.train_type_countDown);
                v.setVisibility(INVISIBLE);
            } else {
                if (task.getTrainTypeFinishTime() - serverTime > 0) {
                    TextView v = (TextView)findViewById(R.id.train_type_countDown);
                    v.setVisibility(VISIBLE);
                    String time = Common.ReciprocalTime((task.getTrainTypeFinishTime() - serverTime) * 1000);
                    v.setText(String.format("(%1$s倒计时：%2$s)", this.trainTypeNames[task.getType()], time));
                } else {
                    // Once the mode's time is up, this sends request 823 without waiting for a
                    // reply and shows the normal-mode name. It repeats on each tick until the task
                    // data changes.
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(823,  this.genShowId), 0);
                    TextView v = (TextView)findViewById(R.id.train_type_countDown);
                    v.setVisibility(INVISIBLE);
                    trainMode.setText(this.trainTypeNames[0]);
                }
            }

            Log.v("trainView", "time = " + this.tfTimerNum + "," + serverTime + "," + tmp);
        }
    }

    /**
     * Sends request 818 with true for the selected general and waits with reply code 0. The
     * end-training dialogs send the same request with false.
     */
    private void stopTrainInfo() {
        GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(818, this.genShowId, true), 0);
    }

    /**
     * Reloads generals and tasks and rebuilds the list only when the selected general's level is
     * below the level of building mainBuildId.
     */
    private void updateTrainInfo() {
        General gen = this.getGen(this.genShowId);
        if (gen != null && gen.getLevel() < this.mainBuildLevel) {
            this.setNewData(0);
            this.setNewData(1);
            this.showGeneralList();
        }

    }

    /**
     * Builds the merit text, for example "用30军功加50经验". The merit cost comes from jungong_cost at
     * player level − 1, and the experience from exp_add at training-building level − 1. The JSON
     * file is loaded again on every call.
     */
    private String getJunGongStr(General gen) {
        gen.getLevel();
        JSONObject obj = AssetsFileLoader.getInstance().loadJSONFile("common/train_effect_pararm/train.json");
        JSONArray jaJgNum = obj.optJSONArray("jungong_cost");
        int[] jgNumArray = GameModel.getGson().fromJson(jaJgNum.toString(), int[].class);
        int mainCityLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
        // The index is the level minus one, so level 1 reads the first entry.
        int jgNum =  jgNumArray[mainCityLevel - 1];
        JSONArray jaExpNum = obj.optJSONArray("exp_add");
        int[] expNumArray = GameModel.getGson().fromJson(jaExpNum.toString(), int[].class);
        int expNum =  expNumArray[this.trainBuildLevel - 1];
        String str="";
        // When the setting's parameter is positive, a multiplier suffix built by Common.getPercent
        // from parameter + 1 is added to the text.
        if(GameSetting.getInstance().getTrainExpEffectParam()>0){
        	str = "x" + Common.getPercent((GameSetting.getInstance().getTrainExpEffectParam() + 1));
        }
        //军团科技影响经验
        if (this._legionScience != null) {
            // Slot 7 of the science levels adjusts experience, and -1 there means no adjustment.
            short[] levels = this._legionScience.getLevels();
            if (levels[7] != -1) {
                // expAdd = 1 + level × 0.001 and expNum = (expNum + expAdd) × expAdd, truncated.
                // Level 100 gives 1.1, and 50 exp becomes (51.1 × 1.1) = 56.21, which truncates to
                // 56.
                double expAdd = 1 + (levels[7] * 0.001);
                expNum = (int)((expNum + expAdd) * expAdd);
            }
        }

        String tfTimeStr = String.format("用%1$s军功加%2$s%3$s经验", jgNum, expNum,str);
        return tfTimeStr;
    }

    @Override
    public void updateLegionScience(LegionScience newValue) {
        this._legionScience = newValue;
    }

    @Override
    public int getShowId() {
        return this.genShowId;
    }

    /**
     * Reads the start button's screen position with getLocationOnScreen and posts it to the main
     * thread as message -4711, with x in arg1 and y in arg2.
     */
    @Override
    public void respStartTrainBtnCoords() {
    	int coords[] = new int[2];
    	findViewById(R.id.train_btnStartTrain).getLocationOnScreen(coords);
    	Message respCoords = MessageFactory.creatMessage(-4711);
    	respCoords.arg1 = coords[0];
    	respCoords.arg2 = coords[1];
    	if (Log.enable) {
    		Log.i("BetterView", "开始训练按钮的中心坐标：（" + coords[0] + "," + coords[1] + "）");
    	}
    	GameMain.getInstance().sendMsgToMainThread(respCoords);
    }

    /**
     * Same as respStartTrainBtnCoords but for the token button, posted as message -4713.
     */
    @Override
    public void respTufeiBtnCoords() {
    	int coords[] = new int[2];
    	btnUseToken.getLocationOnScreen(coords); 
    	Message respCoords = MessageFactory.creatMessage(-4713);
    	respCoords.arg1 = coords[0];
    	respCoords.arg2 = coords[1];
    	if (Log.enable) {
    		Log.i("BetterView", "突飞猛进按钮的中心坐标：（" + coords[0] + "," + coords[1] + "）");
    	}
    	GameMain.getInstance().sendMsgToMainThread(respCoords);
    }
    
    /**
     * Counts tasks from the last setNewData copy, not from the model.
     */
    @Override
    public int getGeneralTrainNum() {
        return this.trainList.size();
    }

    @Override
    public boolean isBatchToken() {
        return this.isBatchToken;
    }

    /**
     * Shows nothing unless isCritical is true. A single use gets a toast with the bonus
     * experience, and a batch use gets a message dialog.
     */
    @Override
    public void showCriticalTips(boolean isCritical, int addExpForCritical) {
        if (isCritical) {
            if (!this.isBatchToken()) {
                // 单个突飞的暴击弹出
                ToastMgr.getInstance().showToast(String.format("哇！突飞暴击啦，额外获得%s经验！", addExpForCritical));
            } else {
                // 弹出提示
                MsgDialog.getInstance().OpenMessage(String.format("哇！批量突飞暴击啦，额外获得%s经验!", addExpForCritical));
            }
        }
    }

    /**
     * Records three strings under guide record 27 for the current player: the selected general id,
     * lastSelectTimeType and reasonCode.
     */
    @Override
    public void recordTrainInfo(final int resultCode, final int reasonCode) {
    	 // 记录训练武将的基础信息
        ArrayList<String> info = new ArrayList<String>();
        int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
        // 武将ID
        info.add(this.genShowId + "");
        // 训练模式
        info.add(this.lastSelectTimeType + "");
        info.add(reasonCode + "");
        GuideRecordUtil.recordGuideInfo(27,playerId, info);
    }
    
    @Override
    public void setDoSwitchStateOnClickListener(OnClickListener l) {
        this.train_btnSwitchState.setOnClickListener(l);
    }
  
    /**
     * Switches the selected general's task between level training (experience type 0) and star
     * training. Both directions send request 836 with the target type and wait for reply 10842.
     * Star training needs level 51, and switching back to level training needs a level below 120.
     */
    @Override
    public void doSwitchState() {
    	int type = task.getExpType();
    	General gen = getGen(this.genShowId);
    	int level = gen.getLevel();
    	// Type 0 asks for star training (argument 1), which general levels up to 50 cannot use.
    	// The else branch asks for level training (argument 0), which is refused at level 120.
    	if(type==0){//type==0训武将经验
    		if(level<=50){
    			ToastMgr.getInstance().showToast("需要武将等级达到51级");
    		}else{
    			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(836, this.genShowId,1), 10842);
    		}
    	}else{
    		if(level>=120){
    			ToastMgr.getInstance().showToast("武将等级已满");
    		}else{
    			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(836, this.genShowId,0), 10842);
    		}
    	}
    	
    }
}
