/*
 * Drives the detail panel for one city building: what it shows, which function buttons it offers,
 * and how its upgrade and volunteer-recruit controls behave. addMsgToDialogBoard fills the panel
 * from a BuildingShow carried in a Message and keeps its id in BuildingId. That id then drives the
 * level and name display, the row of function buttons from getWorldCityId, and the highlight rules
 * in flickerUpgradeBtn and showButton. Button presses go to OnClickDealwith by 1-based position,
 * or through BuildingUpgrade, and become messages to GameMain's main thread or to the server.
 * While the view is attached it listens for time ticks, and for the barracks onTimeTick uses
 * finishTime and isCdLocked (set by CDInfoChange) to refresh the recruit countdown. Guide widget
 * locations are recorded once layout has given the relevant views their positions.
 */
package com.pelmebex.sanguo.view.building;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.audio.sound.SoundEffects;
import com.pelmebex.sanguo.common.BorderText;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.mcSubsystem.Conscription;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.rawdata.common.CityRaw;
import com.pelmebex.sanguo.rawdata.common.OfficeRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;

/**
 * Panel view that acts as its own IBuildingView and receives per-tick callbacks; every piece of
 * model data is read fresh from the GameModel singleton rather than cached, except playData.
 */
public class BuildingView extends GameViewBase<IBuildingView> implements IBuildingView,TimeTickTask.TimeTickListener,IOnKeyBackDown{
	/**
	 * Building ids compared against BuildingShow.getId() and passed to the model's
	 * getBuildingLevelById; the switch statements below select behaviour by these values.
	 */
	public static final int BUILDING_MAINCITY = 0;
	public static final int BUILDING_FARMERS_HOUSE = 2;
	public static final int BUILDING_SHOP = 6;
	public static final int BUILDING_ARMY = 8;
	public static final int BUILDING_MARKET = 10;
	public static final int BUILDING_BARRACK = 11;
	public static final int BUILDING_ACCOUNTANT = 15;
	public static final int BUILDING_WORKSHOP = 19;
	public static final int BUILDING_SCHOOL_FIELD = 7;
	private int leftMargin = 31;
    /**
     * Function buttons in the order they were added, so index i is the button that OnClickDealwith
     * receives as position i + 1.
     */
    private ArrayList<ImageView> imgList = new ArrayList<ImageView>();
    /**
     * Highlight image behind each function button, added in step with imgList so both lists share
     * the same index for the same button.
     */
    private ArrayList<ImageView> imgAnimList = new ArrayList<ImageView>();
	/**
	 * Id of the building currently shown; -1 until addMsgToDialogBoard runs, and
	 * startMainGuideByBuildingId skips the guide while it is still -1.
	 */
	private int BuildingId = -1; //建筑ID
	private TextView prompt = null;
    private LinearLayout yibingLL = null;   //义兵容器
    private FlickerText stateTV = null; //状态TextView
    private TextView remainTimeTV = null;   //剩余次数TextView
    private ImageView ivUpgrade = null;	//升级按钮
    private AnimationDrawable titleUpAnimationDrawable = null;
    private FlickerText tvBuildingLevel = null;
    /**
     * Level of the shown building, set from BuildingShow and from RefreshBuildingLeven;
     * BuildingUpgrade compares it with the player level.
     */
    private short CurrentLevel = 0;
    private BorderText tvBuildingName = null;   //建筑名字
    private BorderText tvBuildingNamej = null;  //建筑名字
    private BorderText tvBuildingNamess = null; //建筑名字
    private TextView tvBuildingIntro = null;    //建筑介绍
    private ImageView ivHeadImage = null;   //建筑头像
    private TextView tvPrompt = null;   //提示
    private ImageView upgradeEffect = null;   //升级成功效果图
    private ImageView helpIV =null; //帮助按钮
    private ImageView upgradeBtnAnim = null;   //升级按钮动画
    /**
     * Shared by the main-city promotion highlight in showButton and by the upgrade-success effect
     * in UpgradeEffect, so each of them overwrites what the other stored.
     */
    private AnimationDrawable upgradeAnim = null;    //闪烁效果
    /**
     * Looping highlight on the upgrade button; set by startBuildingUpgradeAnim and stopped only by
     * stopBuildingUpgradeAnim.
     */
    private AnimationDrawable buildingUpgradeAnim = null;    //升级按钮闪烁效果
    
    /**
     * Recruit cooldown end in milliseconds, because CDInfoChange multiplies the model's finish
     * time by 1000; onTimeTick subtracts server time scaled in the same way.
     */
    private long finishTime;    //Cd完成时间
    /**
     * True while the recruit cooldown runs; set by CDInfoChange and onTimeTick, and read by
     * listenerUpGrage to decide whether to flicker the ready text.
     */
    private boolean isCdLocked = false; //Cd是否锁定
    
    PlayerInfoData playData = null; //玩家数据
    /**
     * Saturation 0 turns this matrix into a greyscale filter (colorMatrixFilter), which is used to
     * grey out the disabled volunteer button.
     */
    ColorMatrix colorMatrix = new ColorMatrix();
    ColorMatrixColorFilter colorMatrixFilter = null;
    
    private RelativeLayout building_rl_state = null;    //建筑状态容器
    /**
     * A single reusable dialog for the "building may not pass main city level" prompt;
     * BuildingUpgrade closes it if it is still showing before it is shown again.
     */
    MsgShowGirlDialog msgShowGirlDialog = new MsgShowGirlDialog(getContext());
    private ArrayList<Integer> functionImage = new ArrayList<Integer>();

	/**
	 * Inflation constructor; child views are not available yet, so lookups and listener wiring
	 * wait for onFinishInflate.
	 */
	public BuildingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Resolves child views, wires the close button, builds the greyscale filter, attaches the
	 * controller and registers guide locations. It runs once per inflation, before any building
	 * data arrives.
	 */
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		building_rl_state = (RelativeLayout) findViewById(R.id.building_rl_state);
        yibingLL = (LinearLayout)findViewById(R.id.building_layout_yibing);
		stateTV = (FlickerText)findViewById(R.id.building_tvstate);
        remainTimeTV = (TextView)findViewById(R.id.building_tv_remaintime);
        ivUpgrade = (ImageView)findViewById(R.id.maincity_iv_upgrade);
        tvBuildingLevel = (FlickerText)findViewById(R.id.building_tv_leven);
        tvBuildingName = (BorderText)findViewById(R.id.building_tv_name);
        tvBuildingNamej= (BorderText)findViewById(R.id.building_tv_namej);
        tvBuildingNamess = (BorderText)findViewById(R.id.building_tv_namess);
        tvBuildingIntro = (TextView)findViewById(R.id.building_tv_intro);
        ivHeadImage = (ImageView)findViewById(R.id.building_iv_head);
        tvPrompt = (TextView)findViewById(R.id.building_tv_prompt);
        helpIV = (ImageView)findViewById(R.id.building_iv_help);
        upgradeBtnAnim = (ImageView)findViewById(R.id.maincity_iv_upgradeAnim);
		ImageView ivClose = (ImageView)findViewById(R.id.building_iv_close);
		// Close sets the stage's main window to null; setCloseOnClickListener can replace this
		// listener later.
		ivClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setMainWindow(null, true);
			}
		});
		
		colorMatrix.setSaturation(0);
		colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
		// Chooses 31 or 20 depending on whether ClientConfig reports a screen above 800x480.
		leftMargin = ClientConfig.isOver800x480() ? 31 : 20;
        
        playData=GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		// The controller receives this view as its IBuildingView, so it should only be created
		// after the child views above have been found.
		setController(new BuildingViewController(this));

		// For the Vietnam build the status, count, intro and prompt texts shrink: 8 sp in
		// high-definition mode, otherwise 10 raw pixels.
		if(UnionSet.isVietnamVersion){
			if(ClientConfig.isHighDefinitionMode()){
				stateTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
				remainTimeTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
				tvBuildingIntro.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
				((TextView)findViewById(R.id.building_tv_prompt)).setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
			}else{
				stateTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
				remainTimeTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
				tvBuildingIntro.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
				((TextView)findViewById(R.id.building_tv_prompt)).setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
			}
		}
		// Records the close button under guide id 318 straight away, before layout; compare with
		// the upgrade button, which waits for a layout pass.
		GuideWidgetManager.getInstance().recordLocation(318,ivClose);

        // The upgrade button's position is only known after layout, so guide id 301 is recorded
        // from a global-layout callback.
        ivUpgrade.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the location is recorded on the first
                // layout pass only, not on every later relayout.
                ivUpgrade.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                Log.i("location", "301坐标");

                GuideWidgetManager.getInstance().recordLocation(301, ivUpgrade);

            }

        });


	}

    /**
     * Decides whether the upgrade button should pulse for the given building, using the player
     * level as the main city level, the building's own level and the current city. The building-19
     * and building-15 rules apply in any city. The city 1 and city 2 rules then let each building
     * pulse only once its prerequisite buildings reach the city's cap.
     */
    public void flickerUpgradeBtn(int buildingRawId){

        if (Log.enable) Log.i("BuildingView","按钮闪动buildingRawId="+ buildingRawId);

        int curCityRawId=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId();
        // Level caps per city: 9 while the current city raw id is 1, 15 while it is 2.
        int pingyuanTopLev=9;
        int luoyangTopLev=15;
        int curBuildingLev=GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(buildingRawId);

        // These local ids share their values with BUILDING_WORKSHOP (19) and BUILDING_ACCOUNTANT
        // (15).
        int BUILD_AIR_METRY=19;
        int BUILD_GOVERMENT_OFFICE=15;
        int mainCityLev=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();

        //铁匠铺达到九级
        if (buildingRawId==BUILD_AIR_METRY && mainCityLev>=34 && mainCityLev<=40 && curBuildingLev<9){

            startBuildingUpgradeAnim();

        }

        //户部达到六十一级
        else if (buildingRawId==BUILD_GOVERMENT_OFFICE && curBuildingLev<61 && mainCityLev>=61 && mainCityLev<=65){

            startBuildingUpgradeAnim();

        }

        //平原和洛阳
        else if (curCityRawId<=2) {

            if (curCityRawId==1){

                // Buildings already at the cap of 9 never pulse. Below it, each building waits for
                // the ones before it in this chain to reach 9: player level, then school field,
                // then shop, then farmers house, then accountant.
                if (curBuildingLev<pingyuanTopLev){

                    switch (buildingRawId){
                        case BUILDING_MAINCITY:
                            if (mainCityLev<pingyuanTopLev){
                                startBuildingUpgradeAnim();
                            }
                            break;
                        // Example: player level 9, school field 9, shop 9, farmers house 7 means
                        // the farmers house pulses; with the shop at 8 it stays still.
                        case BUILDING_FARMERS_HOUSE:
                            if (mainCityLev==pingyuanTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SCHOOL_FIELD) == pingyuanTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SHOP) == pingyuanTopLev){
                                startBuildingUpgradeAnim();
                            }
                            break;
                        case BUILDING_SHOP:
                            if (mainCityLev==pingyuanTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SCHOOL_FIELD)==pingyuanTopLev){
                                startBuildingUpgradeAnim();
                            }
                            break;
                        case BUILDING_SCHOOL_FIELD:
                            if (mainCityLev==pingyuanTopLev){
                                startBuildingUpgradeAnim();
                            }
                            break;
                        case BUILDING_ACCOUNTANT:
                            // The accountant pulses only when player level, school field, shop and
                            // farmers house all equal 9 exactly.
                            if (mainCityLev==pingyuanTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SCHOOL_FIELD)==pingyuanTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SHOP)==pingyuanTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_FARMERS_HOUSE)==pingyuanTopLev){
                                startBuildingUpgradeAnim();
                            }
                            break;
                        default:
                            break;
                    }
                }

            }

            else if (curCityRawId==2){

                // City 2 uses >= against 15 and a longer chain: player level, then army, then
                // school field, then shop, then farmers house, then barrack, then accountant.
                if (curBuildingLev<luoyangTopLev){

                    switch (buildingRawId){
                        case BUILDING_MAINCITY:
                            if (mainCityLev<luoyangTopLev){
                                startBuildingUpgradeAnim();
                            }
                            break;
                        case BUILDING_FARMERS_HOUSE:
                            if (mainCityLev>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_ARMY)>= luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SCHOOL_FIELD) >= luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SHOP) >= luoyangTopLev){
                                startBuildingUpgradeAnim();
                            }
                            break;
                        case BUILDING_SHOP:
                            if (mainCityLev>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_ARMY)>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SCHOOL_FIELD)>=luoyangTopLev){
                                startBuildingUpgradeAnim();
                            }
                            break;
                        case BUILDING_SCHOOL_FIELD:
                            if (mainCityLev>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_ARMY)>=luoyangTopLev){
                                startBuildingUpgradeAnim();
                            }
                            break;
                        case BUILDING_ARMY:
                            if (mainCityLev>=luoyangTopLev){
                                startBuildingUpgradeAnim();
                            }
                            break;
                        // The barracks needs player level, army, school field, shop and farmers
                        // house all at 15 or more before it pulses.
                        case BUILDING_BARRACK:
                            if (mainCityLev>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_ARMY)>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SCHOOL_FIELD)>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SHOP)>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_FARMERS_HOUSE)>=luoyangTopLev){
                                startBuildingUpgradeAnim();
                            }
                            break;
                        case BUILDING_ACCOUNTANT:
                            if (mainCityLev>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_ARMY)>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SCHOOL_FIELD)>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SHOP)>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_FARMERS_HOUSE)>=luoyangTopLev && GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_BARRACK)>=luoyangTopLev){
                                startBuildingUpgradeAnim();
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Points the upgrade highlight view at btn_highlight and starts it looping; on layout type 1
     * it first moves the button row up by 15 px and right by 10 px.
     */
    @Override
    public void startBuildingUpgradeAnim() {
        upgradeBtnAnim.setBackgroundResource(R.drawable.btn_highlight);

        if (Common.getTypes() == 1){
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams)findViewById(R.id.building_layout_button).getLayoutParams();
            rl.setMargins(10, -15, 0, 0);
            findViewById(R.id.building_layout_button).setLayoutParams(rl);
        }
        // The background is read back and started inside a post, so the start happens in a later
        // pass on the UI thread rather than inside the current call.
        upgradeBtnAnim.post(new Runnable() {
            @Override
            public void run() {
                buildingUpgradeAnim = (AnimationDrawable) upgradeBtnAnim.getBackground();
                // A pulse that is already running is stopped and restarted so repeated calls do
                // not stack. setOneShot(false) keeps it looping until stopBuildingUpgradeAnim.
                if (buildingUpgradeAnim.isRunning()) {
                    buildingUpgradeAnim.stop();
                }
                buildingUpgradeAnim.setOneShot(false);
                buildingUpgradeAnim.start();
            }
        });

    }

    /**
     * Replaces the close behaviour wired in onFinishInflate.
     */
    @Override
    public void setCloseOnClickListener(OnClickListener l) {
        findViewById(R.id.building_iv_close).setOnClickListener(l);
    }

    /**
     * Applies a level change pushed for building id. The level label, CurrentLevel and the pulse
     * stop only happen when id is the building on screen, but the button image and the level-21
     * request run for any id.
     */
    @Override
	public void RefreshBuildingLeven(int id,short newLeven) {
        // The null check covers calls that arrive before onFinishInflate.
        if(tvBuildingLevel != null && BuildingId == id) {
            CurrentLevel = newLeven;
            tvBuildingLevel.setFlicker(newLeven + "");
            stopBuildingUpgradeAnim(id, newLeven);
        }
        PlayerInfoData playerInfoData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
        CityRaw cityRaw=CityRwaDataMgr.getInstance().getData(playerInfoData.getCurrentCityRawId());
        Log.i("suzhen", playerInfoData.getLevel() + "   " + cityRaw.getLevelLimit());
        // Chooses between the btn_move and btn_levelup images by comparing newLeven with the
        // current city's level limit. Example: with a limit of 9, newLeven 9 gives btn_move and
        // newLeven 8 gives btn_levelup.
        if(newLeven == cityRaw.getLevelLimit()){

            ivUpgrade.setImageResource(R.drawable.btn_move);
        }else{
            ivUpgrade.setImageResource(R.drawable.btn_levelup);
        }

        // When any building reaches level 21, protocol message 900 is sent with reply id 10900;
        // the model getter on the line above is called and its result is not used.
        if (newLeven == 21) {
            GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData();
            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(900), 10900);
        }
	}
	
    /**
     * Re-chooses the upgrade image when the city changes. Unlike RefreshBuildingLeven it compares
     * the player level, not a building level, against the city's limit.
     */
    @Override
    public void RefreshBuildingCity() {
        PlayerInfoData playerInfoData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
        CityRaw cityRaw=CityRwaDataMgr.getInstance().getData(playerInfoData.getCurrentCityRawId());
        Log.i("suzhen", playerInfoData.getLevel() + "   " + cityRaw.getLevelLimit());
        if(playerInfoData.getLevel().shortValue() == cityRaw.getLevelLimit()){
            ivUpgrade.setImageResource(R.drawable.btn_move);
        }else{
            ivUpgrade.setImageResource(R.drawable.btn_levelup);
        }
        
    } 
    
    /**
     * Handles the upgrade button. The main city may always request an upgrade; any other building
     * only while its level is below the player level, and otherwise the player gets a prompt.
     */
    @Override
    public void BuildingUpgrade() {
    	
        // Example: the shop at level 30 with player level 31 sends a request; at 31 with player
        // level 31 it goes to the else branch.
        if (BuildingId==BUILDING_MAINCITY || CurrentLevel<GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()){

            Message msg = ProtocolDefine.makeProtocolMsg(1001,BuildingId);
            // The main city at level 60 does not send at once: the confirm dialog carries the
            // prepared message and reply id 11003, so sending depends on the player's answer.
            if(BuildingId==0&&CurrentLevel==60){
                MsgDialog.getInstance().OpenConfirm("升级到61级，征战失败将会扣除军令，您确定升级吗", msg, 11003);
                return;
            }
            int buildingId=BuildingId;
            int playerLev=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();

            // The market with player level 30 or below and market level 9 or above sends protocol
            // 1303 instead of the upgrade request, and records no guide info.
            if (buildingId==BUILDING_MARKET  && playerLev <=30 && CurrentLevel>= 9 ){

                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1303), 11303);

            }else {

                if(BuildingId==0&&(playerLev==24||playerLev==38)){
                    GameModel.getInstance().getModelDataRoot().getRecommendModelData();
                }
                // The upgrade request goes through the waiting-check send with reply id 11003.
                // Protocol 2100 follows with reply id 12100, and then the guide flags are set.
                GameMain.getInstance().sendMsgToServerCheckWaiting(msg, 11003);
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2100), 12100);

                // Marks in GuideRecordUtil that an upgrade request went out for this building.
                recordUpgradeInfo(BuildingId);

            }

        }else {
            // Records the refused upgrade for the guide with reason code 2 before telling the
            // player.
            recordBuildingUpgrade(BuildingId, 2, 2);
            // Players at level 20 or below get the dialog with a jump to the main city; higher
            // levels only see a toast.
            if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()<=20){

                msgShowGirlDialog.setCancel("暂不升级");
                msgShowGirlDialog.setMessage("升级没成功呢，主公，<font color='#ff4115'>城中所有建筑等级不能超过主城等级</font>哟，要先去<font color='#ff4115'>升级主城</font>么？");
                msgShowGirlDialog.setConfirm("升级主城").setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        msgShowGirlDialog.close();
                        Common.CloseWorldCityWindows();
                        int buildingId=BUILDING_MAINCITY;
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4722, buildingId));
                    }
                });
                // An open dialog is closed first, then its animation is forced and it is shown
                // again, so a second tap restarts it instead of stacking.
                if (msgShowGirlDialog.isShowing()){msgShowGirlDialog
                        .close();}
                msgShowGirlDialog.forceStartAnim();
                msgShowGirlDialog.show();

            }else{
                ToastMgr.getInstance().showToast("等级不可超过主城等级");
            }
        }
    }

    /**
     * Sets the shared static GuideRecordUtil fields read elsewhere by the guide; the flag stays
     * true until other code resets it.
     */
    private void recordUpgradeInfo(int buildingId) {
        GuideRecordUtil.buildingId=buildingId;
        GuideRecordUtil.hasReqBuildingUpgrate=true;

    }
    
    /**
     * 记录新手引导中的建筑升级信息
     * @param cityId 建筑ID
     */
    @Override
    public void recordBuildingUpgrade(int cityId,int resultCode,int reasonCode){
    	// Sends guide record type 22 for the player. The info list is the building id, the reason
    	// code, and the building's current level as the model reports it, all as strings in that
    	// order.
    	int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
    	ArrayList<String> info = new ArrayList<String>();
    	int cityLev = GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(cityId);
    	info.add(""+cityId);
    	info.add(""+reasonCode);
    	info.add(""+cityLev);

    	if (Log.enable) Log.i("recordBuildingUpgrade", "110建筑升级新手引导调用");

    	GuideRecordUtil.recordGuideInfo(22, playerId, info);

    }

    /**
     * Sends the upgrade request for marketId, but when the market has unused trading volume and is
     * at level 9 or above it first asks the player to choose between trading and upgrading.
     */
    @Override
    public void showMarketMsg(final int marketId){

        int tradingVolume=GameModel.getInstance().getModelDataRoot().getMcSubSystemModelData().getFoodMarketData().getTradingVolume();
        int marketLev=GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_MARKET);

        if (Log.enable) Log.i("BuildingView", "当前建筑ID是：" + BuildingId + ",marketId=" + marketId + ",剩余交易量：" + tradingVolume);
        // Built once and final so both dialog paths and the direct path send the same protocol
        // 1001 message for marketId.
        final Message msg = ProtocolDefine.makeProtocolMsg(1001, marketId);

        // Example: volume 0 or market level 8 sends directly; volume 5 at market level 9 opens the
        // dialog.
        if (tradingVolume > 0 && marketLev >= 9) {
            final MsgShowGirlDialog girlMsg = new MsgShowGirlDialog(getContext());
            girlMsg.setMessage("主公，市场<font color='#ff4115'>有银币交易量没使用</font>哟，要先用完交易量么？<font color='#ff4115'>升级主城了刷新交易量</font>的！");
            girlMsg.setConfirm("交易银币").setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    girlMsg.close();
                    Common.CloseWorldCityWindows();
                    GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-603));
                }
            });
            // The cancel button goes ahead with the upgrade, sending 1001 and then 2100 exactly as
            // the direct path does.
            girlMsg.setCancel("升级主城").setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    girlMsg.close();
                    GameMain.getInstance().sendMsgToServer(msg, 11003);
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2100), 12100);
                }
            });
            girlMsg.show();
        } else {
            // Sent without the waiting check that BuildingUpgrade uses; the same reply ids 11003
            // and 12100 follow.
            GameMain.getInstance().sendMsgToServer(msg, 11003);
            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2100), 12100);
        }
    }
	
	/**
	 * Fills the panel for a newly selected building. It reads the BuildingShow, sets texts,
	 * visibility and the head image, starts the guide, and picks the upgrade image. It then
	 * creates one function button per drawable from getWorldCityId, records guide locations for
	 * some of them, and lets showButton apply highlights.
	 */
	@Override
	public void addMsgToDialogBoard(Message msg) {
		
		// msg.obj must be a BuildingShow; any other object fails the cast.
		final BuildingShow buildingShow = (BuildingShow)msg.obj;
		BuildingId = buildingShow.getId();
        // The market hides level, name, state, upgrade, head and intro views and uses the
        // alternate name view. Every other building restores all of them and updates CurrentLevel.
        if(BuildingId==BUILDING_MARKET) {
            tvBuildingLevel.setVisibility(GONE);
            tvBuildingName.setVisibility(GONE);
            tvBuildingNamess.setVisibility(VISIBLE);
            tvBuildingNamess.setText(buildingShow.getName());
            building_rl_state.setVisibility(GONE);
            ivUpgrade.setVisibility(GONE);
            upgradeBtnAnim.setVisibility(GONE);
            tvBuildingNamej.setVisibility(GONE);
            ivHeadImage.setVisibility(GONE);
            tvBuildingIntro.setVisibility(GONE);

            // At player level 81 and above only the getter is called; its result is not used here.
            if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 81)
            	GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData();
            
        }else{
            tvBuildingIntro.setVisibility(VISIBLE);
            ivHeadImage.setVisibility(VISIBLE);
            tvBuildingNamej.setVisibility(VISIBLE);
            ivUpgrade.setVisibility(VISIBLE);
            upgradeBtnAnim.setVisibility(VISIBLE);
        	building_rl_state.setVisibility(VISIBLE);
            tvBuildingNamess.setVisibility(GONE);
            tvBuildingLevel.setVisibility(VISIBLE);
            tvBuildingName.setVisibility(VISIBLE);
            // Passing false to setFlicker marks this as the initial value rather than a change.
            tvBuildingLevel.setFlicker(buildingShow.getLevel() + "",false);
            CurrentLevel = buildingShow.getLevel();
            tvBuildingName.setText(buildingShow.getName());
        }
        tvBuildingIntro.setText(buildingShow.getIntro());
        ivHeadImage.setImageResource(buildingShow.getHeadId());

        // Runs after BuildingId is set, since the guide is skipped while the id is still -1.
        startMainGuideByBuildingId();

         // The listener reads the field BuildingId when tapped, so help always opens for the
         // building shown at that time; the bundle carries type 2 and that id.
         helpIV.setOnClickListener(new OnClickListener() {
     		@Override
     		public void onClick(View v) {
     			if(Log.enable)
     			Log.e("help","help" + BuildingId);
     			Bundle bundle = new Bundle();
 				bundle.putInt("type", 2);//帮助分类
 				bundle.putInt("buildingId", BuildingId);
 				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900,bundle));
     		}
     	});
         
         // The main city and the market replace the head image just set from BuildingShow with
         // fixed drawables.
         if(BuildingId==BUILDING_MAINCITY)
         ivHeadImage.setImageResource(R.drawable.city_iv_build27_small);
         
         if(BuildingId==BUILDING_MARKET){
         ivHeadImage.setImageResource(R.drawable.city_iv_build5_small);
         }

        // Only the main city shows its own prompt; every other building gets the fixed text
        // stating it keeps the main city level.
        if (BuildingId==BUILDING_MAINCITY){
            tvPrompt.setText(buildingShow.getPrompt());
        }else {
            tvPrompt.setText("该建筑等级与主城等级保持一致");
        }

        if(UnionSet.isKoreaVersion){
			if(ClientConfig.isHighDefinitionMode()){
				tvPrompt.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
			}else{
				tvPrompt.setTextSize(TypedValue.COMPLEX_UNIT_PX,18);
			}
		}
         
        // The volunteer row and today's free recruit count are shown only for the barracks.
        if(BuildingId == BUILDING_BARRACK){
            Conscription conscription = GameModel.getInstance().getModelDataRoot().getMcSubSystemModelData().getConscriptionData();
            remainTimeTV.setText("今日剩余次数：" + conscription.getFreeConscriptionTimes());
            yibingLL.setVisibility(VISIBLE);
        }else {
        	yibingLL.setVisibility(GONE);
        }
        
        LinearLayout btnLayout = (LinearLayout)findViewById(R.id.building_layout_button);
        LinearLayout btnLayouts = (LinearLayout)findViewById(R.id.building_layout_buttons);
        prompt = (TextView)findViewById(R.id.building_tv_prompt);
        
        // tvPrompt and prompt both resolve building_tv_prompt, so this repeats the text set above.
        // This block also gives the final upgrade button visibility: shown for the main city,
        // INVISIBLE (still taking space) for all other buildings, the market included.
        if (BuildingId==BUILDING_MAINCITY){
        	prompt.setText(buildingShow.getPrompt());
            ivUpgrade.setVisibility(VISIBLE);
            upgradeBtnAnim.setVisibility(VISIBLE);
        }else {
            prompt.setText("该建筑等级与主城等级保持一致");
            ivUpgrade.setVisibility(INVISIBLE);
            upgradeBtnAnim.setVisibility(INVISIBLE);
        }

        // Same level-limit image choice as RefreshBuildingCity.
        PlayerInfoData playerInfoData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
        CityRaw cityRaw=CityRwaDataMgr.getInstance().getData(playerInfoData.getCurrentCityRawId());
        Log.i("suzhen", playerInfoData.getLevel() + "   " + cityRaw.getLevelLimit());
        if(playerInfoData.getLevel().shortValue() == cityRaw.getLevelLimit()){
            ivUpgrade.setImageResource(R.drawable.btn_move);
        }else{
            ivUpgrade.setImageResource(R.drawable.btn_levelup);
        }

        // Routes the upgrade tap through BuildingUpgrade so its level checks always apply.
        ivUpgrade.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BuildingUpgrade();
            }
        });

        flickerUpgradeBtn(BuildingId);

         // A null result, such as the school field before war progress 1013 or the accountant
         // below level 65, skips button creation and showButton.
         int[] wcArray = getWorldCityId(BuildingId);
         
         if (wcArray != null) {
         	// Default sizes are 84 px buttons with 102 px highlight frames. High-definition mode
         	// uses 56 and 68 dp, and layout type 1 overrides both with 48 and 60 px.
         	LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(84,84);
         	btnParams.setMargins(9, 6, 12, 0);

			if(ClientConfig.isHighDefinitionMode()){
				btnParams = new LinearLayout.LayoutParams(ClientConfig.dip2px(56), ClientConfig.dip2px(56));
				btnParams.setMargins(ClientConfig.dip2px(6), ClientConfig.dip2px(4), ClientConfig.dip2px(8), 0);
			}
         	
         	LinearLayout.LayoutParams btnAnimParams = new LinearLayout.LayoutParams(102,102);
		 	btnAnimParams.setMargins(0, 0, 3, 0);

			if(ClientConfig.isHighDefinitionMode()){
				btnAnimParams = new LinearLayout.LayoutParams(ClientConfig.dip2px(68), ClientConfig.dip2px(68));
				btnAnimParams.setMargins(0, 0, ClientConfig.dip2px(2), 0);
			}

            if (Common.getTypes() == 1){
                btnParams.width = 48;
                btnParams.height = 48;
                btnParams.setMargins(6, 4, 8, 0);

                btnAnimParams.width = 60;
                btnAnimParams.height = 60;
                btnAnimParams.setMargins(0, 0, 2, 0);
            }
        	LinearLayout btnLayoutAnim = (LinearLayout) findViewById(R.id.building_layout_buttonAnim);
        	LinearLayout btnLayoutAnims = (LinearLayout) findViewById(R.id.building_layout_buttonAnims);
        	 
        	// The market uses the alternate button and highlight rows and hides the standard ones;
        	// other buildings hide the alternate rows.
        	if(BuildingId == BUILDING_MARKET)
        	{
        		btnLayouts.setVisibility(View.VISIBLE);
        		btnLayoutAnims.setVisibility(View.VISIBLE);
        		btnLayout.setVisibility(View.GONE);
        		btnLayoutAnim.setVisibility(View.GONE);
        	}
        	else
        	{
        		btnLayouts.setVisibility(View.GONE);
        		btnLayoutAnims.setVisibility(View.GONE);
        	}
            for (int i = 0; i < wcArray.length; i++) {
                final ImageView btn = new ImageView(getContext());
                final ImageView btnAnim = new ImageView(getContext());
                btn.setImageResource(wcArray[i]);
                btn.setScaleType(ImageView.ScaleType.FIT_CENTER);
                btn.setLayoutParams(btnParams);
                btnAnim.setLayoutParams(btnAnimParams);
                // Positions are 1-based, so the first drawable dispatches as clickId 1 in
                // OnClickDealwith.
                final int index =i + 1 ;
                btn.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {

                        OnClickDealwith(BuildingId,index);

                    }
                });

                final int upResId = wcArray[i];
                // getResourceName returns a package:drawable/name string; the code keeps the part
                // after the slash and drops its last character.
                String downImage = getResources().getResourceName(upResId);
                // Example: ".../maincity_warehouse1" becomes "maincity_warehouse" and then
                // "maincity_warehouse3", the pressed image looked up next.
                downImage = downImage.substring(downImage.indexOf("/")+1,downImage.length()-1) + "3";
                final int downResId = getResources().getIdentifier(downImage, "drawable", getContext().getPackageName());
                
                // getIdentifier returns 0 when no such drawable exists, and such buttons get no
                // pressed-image swap.
                if(downResId > 0){
                    btn.setOnTouchListener(new OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                        	// Market buttons keep their normal image on press as well; other
                        	// buttons show the pressed image on down and restore the normal image
                        	// on up.
                        	if(BuildingId == BUILDING_MARKET){
                        		 switch (event.getAction()) {
                                 case MotionEvent.ACTION_DOWN:
                                     btn.setImageResource(upResId);
                                     break;
                                 case MotionEvent.ACTION_UP:
                                     btn.setImageResource(upResId);
                                     break;
                                 default:
                                     break;
                                 }
                        	}else{
                        		switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    btn.setImageResource(downResId);
                                     break;
                                case MotionEvent.ACTION_UP:
                                    btn.setImageResource(upResId);
                                    break;
                                 default:
                                     break;
                                 }
                        	}
                           
                            // Returning false leaves the event unconsumed, so the click listener
                            // still fires after the image swap.
                            return false;
                        }
                    });
                }
                // Whatever the row, the button and its highlight frame go into imgList and
                // imgAnimList at the same index.
                if(BuildingId == BUILDING_MARKET){
                	imgList.add(btn);
                	btnLayouts.addView(btn);
                	btnLayoutAnims.addView(btnAnim);
                	imgAnimList.add(btnAnim);
                }else{
                    imgList.add(btn);
                	btnLayout.addView(btn);
                	btnLayoutAnim.addView(btnAnim);
                    imgAnimList.add(btnAnim);

                }
                // Guide ids by building and index: shop 1, 2, 3 give 308, 309, 310; accountant 0
                // gives 307; workshop 0 gives 314; army 0 gives 302; school field 0 and 1 give 311
                // and 312; main city 1 gives 304.
                if (BuildingId == BUILDING_SHOP && i == 2){
                    upgradeLocation(309,btn);
                }

                if (BuildingId == BUILDING_SHOP && i == 3){
                    upgradeLocation(310,btn);
                }

                if (BuildingId == BUILDING_ACCOUNTANT && i == 0){
                    upgradeLocation(307,btn);
                }

                if (BuildingId == BUILDING_WORKSHOP && i == 0){
                    upgradeLocation(314,btn);
                }

                if (BuildingId == BUILDING_SHOP && i == 1){
                    upgradeLocation(308,btn);
                }

                if (BuildingId == BUILDING_ARMY && i == 0){
                    upgradeLocation(302,btn);
                }

                if (BuildingId == BUILDING_SCHOOL_FIELD && i == 1){
                    upgradeLocation(312,btn);
                }

                if (BuildingId == BUILDING_SCHOOL_FIELD && i == 0){
                    upgradeLocation(311,btn);
                }

                if (BuildingId == BUILDING_MAINCITY && i == 1){
                    upgradeLocation(304,btn);
                }

            }
            showButton();
        }
    }

    /**
     * Records view under guide id founceId after its first layout pass, when its position is
     * known. The listener removes itself first, so later relayouts do not record it again.
     */
    public void upgradeLocation(final int founceId, final View view){


        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                GuideWidgetManager.getInstance().recordLocation(founceId,view);

            }

        });

    }

    /**
     * Starts the main guide for any shown building; the -1 case covers calls before a building has
     * been set.
     */
    private void startMainGuideByBuildingId() {

        switch (BuildingId){

            case -1:
                break;
            default:
                    NewBieGuideManager.getIncetance().startMainGuide();
                break;

        }

    }

    /**
     * Applies per-building highlight and enabled state to the buttons created in
     * addMsgToDialogBoard, using imgList and imgAnimList by index. Buildings without a case are
     * left unchanged.
     */
    @Override
    public void showButton() {
        switch (BuildingId) {
            case BUILDING_MAINCITY:
                int myLeven = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
                // The main city always gets at least two buttons from getWorldCityId; index 1 is
                // the second drawable, and it appears only from player level 21.
                if (imgList.size() >= 2) {
                    if (myLeven >= 21) {
                        imgList.get(1).setVisibility(VISIBLE);

                        // Below official level 68 the next office level entry is checked. Example:
                        // official level 10 reads entry 11 and highlights the button once weiwang
                        // reaches that entry's requirement.
                        if (playData.getOfficialLevel() < 68) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgList.get(1).getLayoutParams();

                            int nextLevel = playData.getOfficialLevel() + 1;
                            // The index is the current official level plus one, so the table must
                            // hold an entry for every level up to 68.
                            OfficeRaw.OfficeLevelData officeRaws = OfficeRaw.getOfficeLevelDatas()[nextLevel];
                            int playerWeiwang = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWeiwang();
                            // When weiwang is too low, any running highlight is stopped, the
                            // shared upgradeAnim is cleared and the frame's background removed.
                            if (playerWeiwang >= officeRaws.getRequireWeiWang()) {
                                imgAnimList.get(1).setBackgroundResource(R.drawable.btn_highlight);
                                imgAnimList.get(1).setScaleType(ImageView.ScaleType.CENTER);
                                upgradeAnim = (AnimationDrawable) imgAnimList.get(1).getBackground();
                                upgradeAnim.setOneShot(false);
                                upgradeAnim.start();
                            }else{
                                if (upgradeAnim!=null){
                                    upgradeAnim.stop();
                                }
                                upgradeAnim = null;
                                imgAnimList.get(1).setBackgroundDrawable(null);
                            }
                        }
                    } else {
                        // Below level 21 the button is GONE, while its highlight frame is
                        // INVISIBLE and still takes space.
                        imgList.get(1).setVisibility(GONE);
                        imgAnimList.get(1).setVisibility(INVISIBLE);
                    }
                }
                break;
            case BUILDING_SHOP:
                int btnListSize = imgList.size();
                // The shop highlight needs at least three buttons and player level 40 or below;
                // the highlighted index is 2 with three buttons and 3 with four.
                if (btnListSize >= 3){
                    int mainCityLev=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
                    if (mainCityLev<=40){
                        int playerId=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
                        SharedPreferences sp = PreferenceManager.getInstance();
                        // Keys combine the connected server id, a fixed name and the player id, so
                        // the flags are kept apart per server and per player.
                        String buyKey = ServerInfo.connectedServerInfo.getId()+"_flicker_shop_buy_button_" + playerId;
                        String weipaiKey = ServerInfo.connectedServerInfo.getId()+"_flicker_shop_weipai_button_" + playerId;
                        int i,weipaiIndex=2;
                        if (btnListSize==3){
                            i=2;
                        }else {
                            i=3;
                        }
                        // The buy highlight appears only between levels 21 and 40 and only while
                        // the preference key is absent; storing the key elsewhere turns it off for
                        // good.
                        if (!sp.contains(buyKey) && mainCityLev>20 && mainCityLev <=40) {
                            imgAnimList.get(i).setVisibility(VISIBLE);
                            imgAnimList.get(i).setBackgroundResource(R.drawable.btn_highlight);
                            imgAnimList.get(i).setScaleType(ImageView.ScaleType.CENTER);
                            AnimationDrawable anim = (AnimationDrawable) imgAnimList.get(i).getBackground();

                            if (anim.isRunning()) {
                                anim.stop();
                            }
                            anim.start();
                        }
                        if (btnListSize==4){

                            // Index 2 gets its own highlight while its key is absent; this applies
                            // only when four buttons exist.
                            if (!sp.contains(weipaiKey)) {
                                imgAnimList.get(weipaiIndex).setBackgroundResource(R.drawable.btn_highlight);
                                imgAnimList.get(weipaiIndex).setScaleType(ImageView.ScaleType.CENTER);
                                AnimationDrawable anim = (AnimationDrawable) imgAnimList.get(weipaiIndex).getBackground();
                                if (anim.isRunning()) {
                                    anim.stop();
                                }
                                anim.start();
                            }
                        }
                    }
                }
                break;
            case BUILDING_BARRACK:   //兵营
                Conscription conscription = GameModel.getInstance().getModelDataRoot().getMcSubSystemModelData().getConscriptionData();
                // The volunteer button (index 1) is enabled with its normal image only with free
                // recruits left and the cooldown finished by server time. Otherwise it is disabled
                // and greyed.
                if (conscription.getFreeConscriptionTimes() > 0 && conscription.getFreeConscriptionCdFinishTime() <= GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) {  //免费次数大于0  && 上次免费点击后无cd
                    imgList.get(1).setEnabled(true);
                    imgList.get(1).setImageDrawable(getResources().getDrawable(R.drawable.maincity_volunteer1));
                }else  if (conscription.getFreeConscriptionTimes() > 0) {
                    imgList.get(1).setEnabled(false);
                    imgList.get(1).setColorFilter(colorMatrixFilter);
                } else {
                    imgList.get(1).setEnabled(false);
                    imgList.get(1).setColorFilter(colorMatrixFilter);
                }
                break;
            case BUILDING_ACCOUNTANT:   //户部
                int mainCityLevel=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
                // The accountant highlight runs only while player level is 61 to 65 and the trade
                // key is absent from preferences.
                if (mainCityLevel>=61 && mainCityLevel<=65){
                    int myId=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
                    SharedPreferences sps = PreferenceManager.getInstance();
                    String buyKey = ServerInfo.connectedServerInfo.getId()+"_flicker_zhagnfang_trade_button_" + myId;
                    if (!sps.contains(buyKey) ) {
                        imgAnimList.get(0).setBackgroundResource(R.drawable.btn_highlight);
                        imgAnimList.get(0).setScaleType(ImageView.ScaleType.CENTER);
                        final AnimationDrawable anim = (AnimationDrawable) imgAnimList.get(0).getBackground();
                        if (anim.isRunning()) {
                            anim.stop();
                        }
                        anim.start();
                    }
                }
            default:
                break;
        }
    }
    
    /**
     * Replaces the prompt text; prompt is only assigned in addMsgToDialogBoard, so earlier calls
     * are ignored.
     */
    @Override
    public void upCenterInfo(String text) {
    		if(Log.enable) {
    			Log.i("TIGER", "WORLDCITY_CENTERINFO=B=" + text);
    		}
    		if (prompt != null) {
                prompt.setText(text);
            }
    }
    
    /**
     * Releases what this view set up: the tick listener, click and touch listeners on the close,
     * upgrade and function buttons, and every child view. imgList is emptied too.
     */
    @Override
    public void onDetachedFromWindow() {
    	super.onDetachedFromWindow();
            if(tvBuildingLevel != null)
                tvBuildingLevel.remove();
            // Must match the addTimeTickListener in onAttachedToWindow, or ticks would keep
            // reaching a detached view.
            GameMain.getInstance().removeTimeTickListener(this);
            findViewById(R.id.building_iv_close).setOnClickListener(null);
            findViewById(R.id.maincity_iv_upgrade).setOnClickListener(null);
            findViewById(R.id.maincity_iv_upgrade).setOnTouchListener(null);
            for(ImageView iv : imgList) {
                iv.setOnClickListener(null);
                iv.setOnTouchListener(null);
            }
            // Removing all children empties the panel, so the same instance cannot be shown again
            // without being inflated anew.
            removeAllViews();
            imgList.clear();
    }

    /**
     * CDInfoChange runs before the listener is added, so finishTime and isCdLocked are ready when
     * the first onTimeTick arrives.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CDInfoChange();
        GameMain.getInstance().addTimeTickListener(this);
    }
    
    /**
     * Pops up the recruit result. The total recruited is conscriptionData() for the barracks
     * level, and the part that goes to the city is that total minus addActiveGenSolder. Example: a
     * total of 500 with 200 given to generals shows 500, 200 and 300; the cost text is fixed at
     * "0".
     */
    @Override
    public void show_conscription_result(int addActiveGenSolder) {
        // 补充城内兵力addCitySolider
        int addCitySolider = conscriptionData() - addActiveGenSolder;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View Viewlayout = inflater.inflate(R.layout.conscription_tips, null);
        final LinearLayout layout1 =  (LinearLayout) Viewlayout.findViewById(R.id.layout_parent);
        TextView costTV = (TextView) Viewlayout.findViewById(R.id.cost);
        TextView zhengzhaoTV = (TextView) Viewlayout.findViewById(R.id.zhengzhao);
        TextView bcwujiangTV = (TextView) Viewlayout.findViewById(R.id.bcwujiang);
        TextView bczhuchengTV = (TextView) Viewlayout.findViewById(R.id.bczhucheng);

        if(Log.enable)
        	Log.i("tips", "招募的总兵力conNumber()=" + conscriptionData());
        if(Log.enable)
        	Log.i("tips", "补充阵上武将兵力addActiveGenSolder=" + addActiveGenSolder);
        if(Log.enable)
        	Log.i("tips", "补充主城兵力addCitySolider=" + addCitySolider);
        
        // 消耗银币 0
        costTV.setText("0");
        // 征召 conscriptionData()
        zhengzhaoTV.setText(conscriptionData() + "");
        // 补充武将addActiveGenSolder
        bcwujiangTV.setText(addActiveGenSolder + "");
        // 补充主城addCitySolider
        bczhuchengTV.setText(addCitySolider + "");

        // 点击后消失
        Viewlayout.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
                    if(Log.enable)
					Log.i("onTouch", "onTouch按下去了");
                    if(Log.enable)
					Log.i("onTouch", "onTouch计算好了：Left:" + layout1.getLeft() + " Right:" + layout1.getRight());
					// A touch anywhere on the popup closes it, and returning false lets the click
					// listener below run as well.
					GameMain.getInstance().getGameStage().setPopupWindow(null, false);
					return false;
				}
			});
        
        Viewlayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
                    if(Log.enable)
					Log.i("onClick", "onClick按下去了");
					GameMain.getInstance().getGameStage().setPopupWindow(null, false);
				}
			});
        
        // The popup is shown through the game stage rather than added to this view.
        GameMain.getInstance().getGameStage().setPopupWindow(Viewlayout,true);
    }

    /**按兵营等级取可招募的义兵数
     * @return conNum
     */
    public int conscriptionData(){

        // 兵营等级
    	int	conNum = 0;
        // The JSON array holds one entry per barracks level, so level n reads index n - 1.
        // Example: level 3 reads index 2, and level 0 skips the lookup and returns 0.
        int buildingLV=GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_BARRACK);
        if (buildingLV > 0) {
    	conNum = AssetsFileLoader.getInstance().loadFromJsonFile(int[].class, "common/max_limit_params/volunteer_solider_num_limit.json")[buildingLV - 1];
        }
        return conNum;
    }
    
    /**刷新招募义兵按钮状态和剩余次数
     * @param isCDLocked 是否处于cd中
     */
    @Override
    public void show_conscription_result(boolean isCDLocked) {
    	
        // Refreshes the volunteer button and the remaining-count text from the conscription data.
        // With isCDLocked true it first reloads the cooldown through CDInfoChange.
        Conscription conscription = GameModel.getInstance().getModelDataRoot().getMcSubSystemModelData().getConscriptionData();

        if(isCDLocked){
        	CDInfoChange();
        }

        // Three states: no free recruits with the cooldown over disables the button and clears the
        // state text; free recruits with the cooldown over enables the button; anything else
        // disables it. Enabling also clears the grey filter from the drawable.
        if (conscription.getFreeConscriptionTimes() == 0 && conscription.getFreeConscriptionCdFinishTime() <= GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) {  //免费次数为零 && 上次免费点击后无cd
            imgList.get(1).setEnabled(false);
            imgList.get(1).getDrawable().setColorFilter(colorMatrixFilter);
            stateTV.setText("");
        } else if (conscription.getFreeConscriptionTimes() > 0 && conscription.getFreeConscriptionCdFinishTime() <= GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) {  //免费次数大于0  && 上次免费点击后无cd
            imgList.get(1).setEnabled(true);
            imgList.get(1).getDrawable().clearColorFilter();
        } else  {
            imgList.get(1).setEnabled(false);
            imgList.get(1).getDrawable().setColorFilter(colorMatrixFilter);
        }
        
        // With no free recruits left the count text changes to the used-up message and the button
        // is disabled again, whatever the checks above decided.
        if(conscription.getFreeConscriptionTimes() > 0){
        	remainTimeTV.setText("今日剩余次数：" + conscription.getFreeConscriptionTimes());
        }else{
            remainTimeTV.setText("今日招募义兵次数已用完");
            imgList.get(1).setEnabled(false);
            imgList.get(1).getDrawable().setColorFilter(colorMatrixFilter);
            stateTV.setText("");
        }
    }

    /**
     * Flickers the "can recruit N volunteers" text only when the cooldown is not locked; N comes
     * from conscriptionData().
     */
    @Override
    public void listenerUpGrage() {
    	if(!isCdLocked){
    		stateTV.mustFlicker(String.format("可招募%s义兵", conscriptionData()));
    	}
    }
    
    /**
     * Called each tick with server time in seconds, and does work only while the barracks is
     * shown. It puts the countdown, the used-up text or the ready text into stateTV and keeps the
     * button state in step.
     */
    @Override
    public void onTimeTick(long currentServerTime) {
    	
		if (BuildingId == BUILDING_BARRACK) {
			if(GameModel.getInstance().getModelDataRoot().getMcSubSystemModelData().getConscriptionData().getFreeConscriptionTimes() == 0){
		    	stateTV.setText("今日招募义兵次数已用完");
		    }else{
		    	// Server seconds are scaled to milliseconds to match finishTime. Example:
		    	// finishTime 1000125000 at time 1000000 s leaves dTime 125000 ms, shown as 02:05.
		    	long  dTime  =  finishTime - currentServerTime   *  1000L;
		            if(dTime > 0)
		            {
		                // While counting down, every tick reloads the cooldown through
		                // show_conscription_result(true), which calls CDInfoChange.
		                stateTV.setText("离下次招募义兵  "+ReciprocalTime(dTime));
		                show_conscription_result(true);
		                isCdLocked = true;
		            }else {
		            	// Once the cooldown ends the ready text flickers, the button is
		            	// re-evaluated and the text colour reset.
		            	stateTV.setFlicker(String.format("可招募%s义兵", conscriptionData()));
			            show_conscription_result(false);
			            stateTV.setTextColor(getResources().getColor(R.drawable.conscriptionFree_font));
			            isCdLocked = false;
		            }
	        }
		}
	}
    
    /**
     * 刷新Cd时间
     */
    @Override
	public void CDInfoChange() {
		// Reads cooldown entry type 6, index 0, from the model. Its finish time becomes
		// milliseconds in finishTime, and its lock flag sets isCdLocked and the state text colour.
		CdInfo cdinfo = GameModel.getInstance().getModelDataRoot().getCdModelData().getCdInfo((byte) 6, 0);
		finishTime = (long) (cdinfo.getFinishTime() * 1000L);
		if(cdinfo.isLocked()){
			isCdLocked = true;
			stateTV.setTextColor(getContext().getResources().getColor(R.drawable.cd_red));
		}else{
			isCdLocked = false;
			stateTV.setTextColor(getResources().getColor(R.drawable.conscriptionFree_font));
		}
	}
    
    /**
     * 把毫秒数格式化为倒计时文本
     * @param tl  单位毫秒 
     * @return Result 分:秒
     */
    public String ReciprocalTime(long tl){
        // Builds an hh:mm:ss string, then returns only the mm:ss part. Example: 125000 ms gives
        // "00:02:05" and then "02:05"; 3725000 ms gives "01:02:05", so it also returns "02:05" and
        // whole hours do not appear.
        String Result="";
        if(tl  <  0){
            tl  =  Math.abs(tl);
            Result = "-";
        }

        // Hour, minute and second divisors in milliseconds, applied from largest to smallest with
        // the remainder carried down.
        long[] numAry = {3600000L, 60000L, 1000L};

        for (long num: numAry){

            // A colon goes before every field but the hours, so a non-negative input always yields
            // an 8-character string.
            if(num != numAry[0]){
                Result += ":";
            }

            // Values below 10 are zero-padded, and a unit larger than the remainder yields "00".
            if( tl >= num ){
                long Resint = tl / num; 
                if(Resint <10 )
                    Result += "0" + Resint;
                else
                    Result += Resint ;
                tl %=  num;
            }else{
                Result += "00";
            }
        }
        // substring(3, 8) keeps characters 3 to 7, which is the mm:ss part of an unsigned result.
        return Result.substring(3,8);
    }

    /**
     * 根据建筑物id获取按钮资源
     * @return 图片ids
     */
    public int[] getWorldCityId(int BuildingId) {
        // Maps a building id to the drawables of its function buttons, with more buttons as the
        // player level rises. OnClickDealwith relies on the same order, so changing a list here
        // means changing the matching case there. Ids without a case, and some tiers below, return
        // null.
        int[] wcId = null;
        int myLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
        switch (BuildingId) {
            case BUILDING_MAINCITY:
                wcId = new int[]{R.drawable.maincity_collection1, R.drawable.maincity_promoted1};
                // Main city: two buttons below 21, an invest button third from 21 to 39, and from
                // 40 the harem third and invest fourth.
                if (myLevel >= 21){
                    wcId = new int[]{R.drawable.maincity_collection1, R.drawable.maincity_promoted1, R.drawable.btn_invest};
                }
                if (myLevel >= 40) {
                    wcId = new int[]{R.drawable.maincity_collection1, R.drawable.maincity_promoted1, R.drawable.maincity_harem1, R.drawable.btn_invest};
                }
                break;
            case BUILDING_SHOP:
                wcId = new int[]{R.drawable.maincity_warehouse1, R.drawable.maincity_better1};
                if (myLevel >= 31) {
                    wcId = new int[]{R.drawable.maincity_warehouse1, R.drawable.maincity_better1, R.drawable.maincity_appoint1};
                }
                if (myLevel >= 51) {
                    wcId = new int[]{R.drawable.maincity_warehouse1, R.drawable.maincity_better1, R.drawable.maincity_appoint1, R.drawable.maincity_buy1};
                }
                break;
            case BUILDING_SCHOOL_FIELD:
                // School field tiers use war progress: from 5018 the list adds culture in position
                // 2. From 1013 the list omits culture, and below 1013 it is null. Within each,
                // level 30 adds arena and level 40 adds inherit.
                if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 5018){

                    if (myLevel >= 40){
                        wcId = new int[]{R.drawable.maincity_training1, R.drawable.maincity_culture1,R.drawable.btn_arena, R.drawable.btn_inherit};
                    }else if (myLevel >= 30){
                        wcId = new int[]{R.drawable.maincity_training1, R.drawable.maincity_culture1,R.drawable.btn_arena};
                    } else {
                        wcId = new int[]{R.drawable.maincity_training1};
                    }

                }else if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 1013){

                    if (myLevel >= 40){
                        wcId = new int[]{R.drawable.maincity_training1, R.drawable.btn_arena, R.drawable.btn_inherit};
                    }else if (myLevel >= 30){
                        wcId = new int[]{R.drawable.maincity_training1, R.drawable.btn_arena};
                    } else {
                        wcId = new int[]{R.drawable.maincity_training1};

                    }

                }
                break;
            case BUILDING_ARMY:
                wcId = new int[]{R.drawable.maincity_tech1};
                break;
            case BUILDING_MARKET:
                // Market buttons by player level: one below 81, two from 81, three from 120.
                if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 120)
    				wcId = new int[]{R.drawable.battleground3, R.drawable.battleground2, R.drawable.battleground1};
    			else if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 81)
    				wcId = new int[]{R.drawable.battleground3, R.drawable.battleground2};
    			else
    				wcId = new int[]{R.drawable.battleground3};
                break;
            case BUILDING_BARRACK:
                wcId = new int[]{R.drawable.maincity_draft1, R.drawable.maincity_volunteer1};
                break;
            case BUILDING_ACCOUNTANT:
                // The accountant gets a button only at accountant level 65 or higher; below that
                // addMsgToDialogBoard creates no buttons for it.
                if (GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_ACCOUNTANT) >= 65){
                    wcId = new int[]{R.drawable.btn_business};
                }
                break;
            case BUILDING_WORKSHOP:
                wcId = new int[]{R.drawable.btn_production};
                break;
            default:
                break;
        }
        return wcId;
    }

    /**
     * 处理跳转响应
     * @param BuildId ID
     * @param clickId 所点击的是第几个
     */
    private void OnClickDealwith(int BuildId,int clickId){
        // Dispatches a function-button press by building id and 1-based position, matching the
        // order from getWorldCityId. Most presses send a negative-coded message to GameMain's main
        // thread; the barracks volunteer press sends protocol 1302 to the server.
        switch (BuildId) {
            case BUILDING_MAINCITY:
                PlayerInfoData playerInfoData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
                CityRaw cityRaw = CityRwaDataMgr.getInstance().getData(playerInfoData.getCurrentCityRawId());
                switch(clickId){
                    case 1:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-604));
                        break;
                    case 2:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1300));
                        break;
                    // Position 3 depends on the level because the list changes at 40. Below 40 it
                    // is the invest button (close the main window, send -602 with the city data);
                    // from 40 it is the harem button (-5200), and invest moves to position 4.
                    case 3:
                        if(Log.enable)
                        Log.i("TIGER","内政"+clickId);
                        if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 40){
                            GameMain.getInstance().getGameStage().setMainWindow(null, true);
                            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-602, cityRaw));
                        } else {
                            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5200));
                        }
                        break;
                    case 4:
                        GameMain.getInstance().getGameStage().setMainWindow(null, true);
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-602, cityRaw));
                        break;
                    default:
                    	if(Log.enable)
                        Log.i("TIGER","主城="+clickId);
                }
                break;
            case BUILDING_SHOP:        //集市
                switch(clickId){
                    case 1:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-301, R.layout.warehouse));

                        break;
                    case 2:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-301, R.layout.better));
                    	
                        break;
                    case 3:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-301, R.layout.item_appoint));
                        break;
                    case 4:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-301, R.layout.item_shop));
                        break;
                    default:
                        break;
                }
                break;
            case BUILDING_SCHOOL_FIELD:   //校场
                // These two tiers repeat getWorldCityId's war-progress split, since position 2 is
                // culture only at 5018 and above; below 1013 no press is dispatched.
                if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 5018){
                    switch(clickId){
                        case 1:
                            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-705));
                            break;
                        case 2:
                            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-702));
                            break;
                        case 3:
                            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3700));
                            break;
                        case 4:
                            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-306));
                            break;
                        default:
                            break;
                    }
                }else if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 1013){
                    switch(clickId){
                        case 1:
                            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-705));
                            break;
                        case 2:
                            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3700));
                            break;
                        case 3:
                            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-306));
                            break;
                        default:
                            break;
                    }
                }
                break;
            case BUILDING_ARMY:        //军校所
                switch(clickId){
                    case 1:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-704));
                        break;
                    default:
                        break;
                }
                break;
            case BUILDING_MARKET:   //战场
                // Market positions 2 and 3 set the main window to null with false before sending;
                // position 2 also sends -5900 with argument 1.
                switch(clickId){
                    case 1:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-655));
                        break;
                    case 2:
                        GameMain.getInstance().getGameStage().setMainWindow(null, false);
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5900, 1));
                        break;
                    case 3:
                        GameMain.getInstance().getGameStage().setMainWindow(null, false);
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7700));
                        break;
                    default:
                        break;
                }
                break;
            case BUILDING_BARRACK:   //兵营
               switch(clickId){
                   case 1:
                       GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-651));
                       break;
                   case 2:
                       // Recruiting volunteers goes straight to the server with the waiting check
                       // and reply id 11302; the result returns through show_conscription_result.
                       GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1302), 11302);
                       break;
                   default:
                       break;

               } 
                break;
            case BUILDING_ACCOUNTANT:   //户部
                switch(clickId){
                    case 1:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4100));
                        break;
                    default:
                        break;
                }
                break;
            case BUILDING_WORKSHOP:   //铁匠铺
                switch(clickId){
                    case 1:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1900));
                        break;
                    default:
                        break;
                }
                break;
            default:
                // Reached only for unknown building ids; position 0 shows the upgrade-success
                // text, and any other position shows a message with the id.
                if (clickId==0){
                    MsgDialog.getInstance().OpenMessage("英雄，升级成功！");

                }else {
                    MsgDialog.getInstance().OpenMessage("英雄，你要干嘛？"+BuildId);
                }
                break;
        }
    }

    /**
     * 升级成功特效
     */
    @Override
    public void UpgradeEffect() {
        //播放声音
		GameMain.getInstance().getAudioManager().playSoundEffect(SoundEffects.UI_Level_up);

        //显示效果图
    	upgradeEffect = (ImageView) findViewById(R.id.building_iv_upgrade);
    	//效果图随建筑图标定位，需先取建筑图标的位置
    	if(ClientConfig.isOver854x480()) {
	    		// On screens above 854x480 the effect is centred horizontally over the head image
	    		// and its bottom lined up with the image's bottom. The position comes from
	    		// getLocationXY.
	    		int[] animXy = getLocationXY(ivHeadImage);//建筑图标的左、上坐标及宽高
	        	int ufWidth = upgradeEffect.getWidth();
	        	int ufHeight = upgradeEffect.getHeight();
	        	// Values below 1, for example before layout, fall back to a left of 172, top 90,
	        	// width 150, height 100 and an effect size of 165 by 152.
	        	if(animXy[0] < 1){
	        		animXy[0] = 172;
	        	}
	        	if(animXy[1] < 1){
	        		animXy[1] = 90;
	        	}
	        	if(animXy[2] < 1){
	        		animXy[2] = 150;
	        	}
	        	if(animXy[3] < 1){
	        		animXy[3] = 100;
	        	}
	        	if(ufWidth < 1){
	        		ufWidth = 165;
	        	}
	        	if(ufHeight < 1){
	        		ufHeight = 152;
	        	}
	        	// Example with the fallbacks: left = (150 - 165) / 2 + 172 = -7 + 172 = 165 under
	        	// integer division, and top = 100 - 152 + 90 = 38.
	        	animXy[0] = (animXy[2] - ufWidth) / 2 + animXy[0];
	        	animXy[1] = animXy[3]  - ufHeight + animXy[1];
	
	        	RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) upgradeEffect.getLayoutParams();
	        	rlParams.leftMargin = animXy[0];
	        	rlParams.topMargin = animXy[1];
    	}
        // Takes over the shared upgradeAnim field, dropping any main-city highlight reference
        // showButton kept there.
        upgradeAnim = (AnimationDrawable) upgradeEffect.getBackground();
        if (upgradeAnim!=null){
        	if(Log.enable)
            Log.e("building", "isvisible"+upgradeAnim.isVisible());
            // The view is made visible only while the drawable reports itself visible; the reset
            // at the end keeps that flag true for the next upgrade.
            if (upgradeAnim.isVisible()){
                upgradeEffect.setVisibility(VISIBLE);
            }
            if (upgradeAnim.isRunning()){
                upgradeAnim.stop();
            }
            upgradeAnim.start();
            // Sums every frame's duration to get the play time. Example: 10 frames of 80 ms give
            // 800 ms before the effect is hidden.
            int duration=0;
            for (int i=0;i<upgradeAnim.getNumberOfFrames();i++){
                duration=duration+upgradeAnim.getDuration(i);
            }
            final int du=duration;
            // After the summed duration the animation stops, the view is hidden, and
            // setVisible(true, true) rewinds the drawable to its first frame for the next play.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (upgradeAnim.isRunning()) {
                        upgradeAnim.stop();
                    }
                    upgradeEffect.setVisibility(GONE);
                    upgradeAnim.setVisible(true, true);
                    if(Log.enable)
                    Log.i("TIGER",du+"毫秒后隐藏");
                }
            }, duration);
        }

    }
    
    /**
	 * 沿父布局逐级累加，得到view在窗口中的坐标及宽高
	 * @param view 
	 * @return [0:左的坐标，1:上的坐标，2:宽，3:高]
	 */
	private int[] getLocationXY(View view) {
	    // Adds the left and top offsets of each parent while it is a LinearLayout or
	    // RelativeLayout, and stops at the first parent of another type. Example: left 20 inside a
	    // LinearLayout at 100 inside a RelativeLayout at 52 gives 172. Width and height are the
	    // view's own.
	    int left = view.getLeft();
	    int top = view.getTop();
	    int width = view.getWidth(); 
	    int height = view.getHeight(); 
	    ViewParent vp = view.getParent();
	    while (vp != null) {
	        if (vp instanceof LinearLayout) {
	            LinearLayout lLayout = (LinearLayout)vp;
	            left += lLayout.getLeft();
	            top += lLayout.getTop();
	        } else if (vp instanceof RelativeLayout) {
	            RelativeLayout rLayout = (RelativeLayout)vp;
	            left += rLayout.getLeft();
	            top += rLayout.getTop();
	        } else {
	            break;
	        }
	        vp = vp.getParent();
	    }
	    
	    return new int[] { left, top, width, height };
	}
    
    /**
     * 停止升级动画
     * @param buildingId  当前提交升级的建筑ID
     * @param newLevel 升级后建筑等级
     */
    @Override
    public void stopBuildingUpgradeAnim(int buildingId,int newLevel){
        // Stops the upgrade pulse only in cities 1 and 2, and only for a building other than the
        // main city whose new level equals the player level. The highlight background is removed
        // as well.
        if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId()<=2){
            // Example: the shop reaching 9 with player level 9 stops the pulse; the main city
            // reaching any level leaves it running.
            if (buildingUpgradeAnim != null && buildingUpgradeAnim.isRunning() && buildingId != BUILDING_MAINCITY && newLevel==GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()) {
                buildingUpgradeAnim.stop();
                upgradeBtnAnim.setBackgroundDrawable(null);
            }
        }

    }
    
    /**
     * Returns -1 until addMsgToDialogBoard has shown a building.
     */
    @Override
    public int getCurBuildingId() {
    	return BuildingId;
    }

    /**
     * Copies the Integer list into an int array of the same length and order; a null element fails
     * on unboxing.
     */
    private int[] changeArrayListToArr(ArrayList<Integer> al)
    {
        int[] wl = new int[al.size()];
        for (int i = 0; i < al.size(); i++)
        {
            wl[i] = al.get(i);
        }
        return wl;
    }

    /**
     * Returns true whatever the state, with no other action.
     */
    @Override
    public boolean onKeyBackDown()
    {
    	return true;
    }

}
