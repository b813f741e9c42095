/*
 * Shows one map of a stage-clearing mode: up to 30 enemies in pages of six plus a final page with
 * a single master. The layout inflates, then initViews binds the widgets and installs the
 * controller. loadWarpathMap must run before any click is handled, because it sets
 * mapInfoModelData and warstoryMasterRaw and then calls resetArmies to fill the current page.
 * resetArmies rebuilds _armyDatas, one map per visible slot, and showWarpathDialogView picks one
 * of those maps into hashMap, which isDefeated and isMaster read later. Every action button sends
 * a request to the server through GameMain or opens a MsgDialog, and the success callbacks update
 * the view afterwards.
 */
package com.pelmebex.sanguo.view.passGateKillGeneral;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralMapInfoModelData;
import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralPlayerInfoModelData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.WarstoryMasterNameRawMgr;
import com.pelmebex.sanguo.rawdata.WarstoryMasterRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.WarstoryArmyRaw;
import com.pelmebex.sanguo.rawdata.common.WarstoryMasterRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.passGateKillGeneral.playerinfo.PassGateKillGeneralPlayerInfoView;
import com.pelmebex.sanguo.view.passGateKillGeneral.sweep.PassGateKillGeneralSweepView;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;
import com.pelmebex.sanguo.view.warpath.dialog.WarpathDialogView;
import com.pelmebex.sanguo.view.warpath.selector.SelectorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for one map that also serves as its own click listener. Its state comes from the
 * GameModel singletons and is fixed up by the IPassGateKillGeneralView callbacks after server
 * replies.
 */
public class PassGateKillGeneralView extends
		GameViewBase<IPassGateKillGeneralView> implements
		IPassGateKillGeneralView, OnClickListener {
	private RelativeLayout passGateKillGeneralParent = null;
	private LinearLayout passGateKillGeneralHoldGeneralParent = null;
	private TextView passGateKillGeneralHoldGeneral = null;
	private ImageView passGateKillGeneralHelp = null;
	private ImageView passGateKillGeneralClose = null;
	private ImageView passGateKillGeneralRewards = null;
	private ImageButton passGateKillGeneralPreEnemy = null;
	private ImageButton passGateKillGeneralNextEnemy = null;
	private RelativeLayout passGateKillGeneralEnemyParent1 = null;
	private RelativeLayout passGateKillGeneralEnemyParent2 = null;
	private RelativeLayout passGateKillGeneralEnemyParent3 = null;
	private RelativeLayout passGateKillGeneralEnemyParent4 = null;
	private RelativeLayout passGateKillGeneralEnemyParent5 = null;
	private RelativeLayout passGateKillGeneralEnemyParent6 = null;
	/**
	 * Backdrop shown only on the master page and hidden on every ordinary page.
	 */
	private RelativeLayout passGateKillGeneralMasterBg = null;
	private ImageView passGateKillGeneralEnemy1 = null;
	private ImageView passGateKillGeneralEnemy2 = null;
	private ImageView passGateKillGeneralEnemy3 = null;
	private ImageView passGateKillGeneralEnemy4 = null;
	private ImageView passGateKillGeneralEnemy5 = null;
	private ImageView passGateKillGeneralEnemy6 = null;
	private ImageView passGateKillGeneralDefeated1 = null;
	private ImageView passGateKillGeneralDefeated2 = null;
	private ImageView passGateKillGeneralDefeated3 = null;
	private ImageView passGateKillGeneralDefeated4 = null;
	private ImageView passGateKillGeneralDefeated5 = null;
	private ImageView passGateKillGeneralDefeated6 = null;
	private TextView passGateKillGeneralEnemyName1 = null;
	private TextView passGateKillGeneralEnemyName2 = null;
	private TextView passGateKillGeneralEnemyName3 = null;
	private TextView passGateKillGeneralEnemyName4 = null;
	private TextView passGateKillGeneralEnemyName5 = null;
	private TextView passGateKillGeneralEnemyName6 = null;
	private TextView passGateKillGeneralEnemyNameBack1 = null;
	private TextView passGateKillGeneralEnemyNameBack2 = null;
	private TextView passGateKillGeneralEnemyNameBack3 = null;
	private TextView passGateKillGeneralEnemyNameBack4 = null;
	private TextView passGateKillGeneralEnemyNameBack5 = null;
	private TextView passGateKillGeneralEnemyNameBack6 = null;
	private LinearLayout passGateKillGeneralResetSpendParent = null;
	private TextView passGateKillGeneralResetSpend = null;
	private Button passGateKillGeneralReset = null;
	private TextView passGateKillGeneralResetFreeTimes = null;
	private LinearLayout passGateKillGeneralClearParent = null;
	private Button passGateKillGeneralClear = null;
	private ImageButton passGateKillGeneralPreMap = null;
	private ImageButton passGateKillGeneralNextMap = null;
	private Button passGateKillGeneralChoiceMap = null;
	private Button passGateKillGeneralPlayerInfo = null;
	private ImageView passGateKillGeneralInspire = null;
	private TextView passGateKillGeneralInspireLayers = null;
	private ProgressBar passGateKillGeneralProgressBar = null;
	/**
	 * Panel that stays hidden until the player-info button loads and shows it.
	 */
	private PassGateKillGeneralPlayerInfoView passGateKillGeneralPlayerInfoView = null;

	/**
	 * Index into warstoryMasterRaw.getArmyDatas() of the army shown in the first slot. It is
	 * always a multiple of 6 from 0 to 30, and 30 is the master page.
	 */
	private int startIndex = 0;
	/**
	 * These five lists are parallel: index i holds the widgets of on-screen slot i+1, and
	 * resetArmies and showWarpathDialogView rely on that order.
	 */
	private List<RelativeLayout> passGateKillGeneralEnemyParents = null;
	private List<ImageView> passGateKillGeneralEnemys = null;
	private List<ImageView> passGateKillGeneralDefeateds = null;
	private List<TextView> passGateKillGeneralEnemyNames = null;
	private List<TextView> passGateKillGeneralEnemyNameBacks = null;

	/**
	 * Raw data of the current map, looked up by map id in loadWarpathMap. resetArmies reads army
	 * i+startIndex from it, and index 30 is the master.
	 */
	private WarstoryMasterRaw warstoryMasterRaw = null;
	/**
	 * Server state of the shown map. It is null until loadWarpathMap runs, and almost every
	 * handler dereferences it.
	 */
	private PassGateKillGeneralMapInfoModelData mapInfoModelData = null;
	/**
	 * One string map per army on the current page, in slot order. It is cleared and refilled by
	 * each resetArmies call.
	 */
	private List<HashMap<String, String>> _armyDatas = null;
	/**
	 * Army data of the enemy whose dialog was opened last. It stays null until the first dialog,
	 * so isDefeated returns false, and isMaster must not be called before then.
	 */
	private HashMap<String, String> hashMap = null;
	/**
	 * True only on the load where a full clear of this map is seen for the first time for this
	 * player.
	 */
	private boolean isFirstPassGate = false;
	/**
	 * Set in loadWarpathMap when the map has a first-finish time above zero.
	 */
	private boolean isPassGate = false;
	/**
	 * Reward animation started when a reward can be claimed. It is kept so a later load can stop
	 * it before switching to the static image.
	 */
	private AnimationDrawable animationDrawable = null;
	/**
	 * Reward text built when the reward icon is clicked. getRewardsSuccess reuses it, so it stays
	 * empty if the reward arrives before any click.
	 */
	private String passGateRewards = "";
	/**
	 * True while the single-master page is shown, as set by resetArmies.
	 */
	private boolean isMasterView = false;

	public PassGateKillGeneralView(Context context) {
		super(context);
	}

	public PassGateKillGeneralView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PassGateKillGeneralView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * initViews needs the inflated children, so it can only run once inflation has finished.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}

	/**
	 * Binds every widget, groups the six enemy slots into the parallel lists, registers this view
	 * as click listener and finally creates the controller.
	 */
	@SuppressWarnings("deprecation")
	private void initViews() {
		passGateKillGeneralEnemyParents = new ArrayList<RelativeLayout>();
		passGateKillGeneralEnemys = new ArrayList<ImageView>();
		passGateKillGeneralDefeateds = new ArrayList<ImageView>();
		passGateKillGeneralEnemyNames = new ArrayList<TextView>();
		passGateKillGeneralEnemyNameBacks = new ArrayList<TextView>();

		passGateKillGeneralParent = (RelativeLayout) findViewById(R.id.passGateKillGeneral_parent);
		android.widget.RelativeLayout.LayoutParams layoutParams;
		// Small screens or unusual densities fill the screen, others get a fixed size
		if ((ClientConfig.getScreenWidth() <= 960 && ClientConfig
				.getScreenHeight() <= 640)
				|| ClientConfig.getDensityDpi() < 160
				|| ClientConfig.getDensityDpi() > 240) {
			// Example: a 960x640 screen at 240 dpi takes this branch, while 1280x720 at 240 dpi
			// falls through to the fixed 800x480 pixel size.
			layoutParams = new RelativeLayout.LayoutParams(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			layoutParams = new RelativeLayout.LayoutParams(800, 480);
		}
		passGateKillGeneralParent.setLayoutParams(layoutParams);
		passGateKillGeneralHoldGeneralParent = (LinearLayout) findViewById(R.id.passGateKillGeneral_holdGeneralParent);
		passGateKillGeneralHoldGeneral = (TextView) findViewById(R.id.passGateKillGeneral_holdGeneral);
		passGateKillGeneralHelp = (ImageView) findViewById(R.id.passGateKillGeneral_help);
		passGateKillGeneralClose = (ImageView) findViewById(R.id.passGateKillGeneral_close);
		passGateKillGeneralRewards = (ImageView) findViewById(R.id.passGateKillGeneral_rewards);
		passGateKillGeneralPreEnemy = (ImageButton) findViewById(R.id.passGateKillGeneral_preEnemy);
		passGateKillGeneralNextEnemy = (ImageButton) findViewById(R.id.passGateKillGeneral_nextEnemy);
		passGateKillGeneralEnemyParent1 = (RelativeLayout) findViewById(R.id.passGateKillGeneral_enemyParent1);
		passGateKillGeneralEnemyParent2 = (RelativeLayout) findViewById(R.id.passGateKillGeneral_enemyParent2);
		passGateKillGeneralEnemyParent3 = (RelativeLayout) findViewById(R.id.passGateKillGeneral_enemyParent3);
		passGateKillGeneralEnemyParent4 = (RelativeLayout) findViewById(R.id.passGateKillGeneral_enemyParent4);
		passGateKillGeneralEnemyParent5 = (RelativeLayout) findViewById(R.id.passGateKillGeneral_enemyParent5);
		passGateKillGeneralEnemyParent6 = (RelativeLayout) findViewById(R.id.passGateKillGeneral_enemyParent6);
		passGateKillGeneralMasterBg = (RelativeLayout) findViewById(R.id.passGateKillGeneral_masterBg);

		// Slot order must match the 1-based view tags that showWarpathDialogView subtracts 1 from.
		passGateKillGeneralEnemyParents.add(passGateKillGeneralEnemyParent1);
		passGateKillGeneralEnemyParents.add(passGateKillGeneralEnemyParent2);
		passGateKillGeneralEnemyParents.add(passGateKillGeneralEnemyParent3);
		passGateKillGeneralEnemyParents.add(passGateKillGeneralEnemyParent4);
		passGateKillGeneralEnemyParents.add(passGateKillGeneralEnemyParent5);
		passGateKillGeneralEnemyParents.add(passGateKillGeneralEnemyParent6);

		passGateKillGeneralEnemy1 = (ImageView) findViewById(R.id.passGateKillGeneral_enemy1);
		passGateKillGeneralEnemy2 = (ImageView) findViewById(R.id.passGateKillGeneral_enemy2);
		passGateKillGeneralEnemy3 = (ImageView) findViewById(R.id.passGateKillGeneral_enemy3);
		passGateKillGeneralEnemy4 = (ImageView) findViewById(R.id.passGateKillGeneral_enemy4);
		passGateKillGeneralEnemy5 = (ImageView) findViewById(R.id.passGateKillGeneral_enemy5);
		passGateKillGeneralEnemy6 = (ImageView) findViewById(R.id.passGateKillGeneral_enemy6);

		passGateKillGeneralEnemys.add(passGateKillGeneralEnemy1);
		passGateKillGeneralEnemys.add(passGateKillGeneralEnemy2);
		passGateKillGeneralEnemys.add(passGateKillGeneralEnemy3);
		passGateKillGeneralEnemys.add(passGateKillGeneralEnemy4);
		passGateKillGeneralEnemys.add(passGateKillGeneralEnemy5);
		passGateKillGeneralEnemys.add(passGateKillGeneralEnemy6);

		passGateKillGeneralDefeated1 = (ImageView) findViewById(R.id.passGateKillGeneral_defeated1);
		passGateKillGeneralDefeated2 = (ImageView) findViewById(R.id.passGateKillGeneral_defeated2);
		passGateKillGeneralDefeated3 = (ImageView) findViewById(R.id.passGateKillGeneral_defeated3);
		passGateKillGeneralDefeated4 = (ImageView) findViewById(R.id.passGateKillGeneral_defeated4);
		passGateKillGeneralDefeated5 = (ImageView) findViewById(R.id.passGateKillGeneral_defeated5);
		passGateKillGeneralDefeated6 = (ImageView) findViewById(R.id.passGateKillGeneral_defeated6);

		passGateKillGeneralDefeateds.add(passGateKillGeneralDefeated1);
		passGateKillGeneralDefeateds.add(passGateKillGeneralDefeated2);
		passGateKillGeneralDefeateds.add(passGateKillGeneralDefeated3);
		passGateKillGeneralDefeateds.add(passGateKillGeneralDefeated4);
		passGateKillGeneralDefeateds.add(passGateKillGeneralDefeated5);
		passGateKillGeneralDefeateds.add(passGateKillGeneralDefeated6);

		passGateKillGeneralEnemyName1 = (TextView) findViewById(R.id.passGateKillGeneral_enemyName1);
		passGateKillGeneralEnemyName2 = (TextView) findViewById(R.id.passGateKillGeneral_enemyName2);
		passGateKillGeneralEnemyName3 = (TextView) findViewById(R.id.passGateKillGeneral_enemyName3);
		passGateKillGeneralEnemyName4 = (TextView) findViewById(R.id.passGateKillGeneral_enemyName4);
		passGateKillGeneralEnemyName5 = (TextView) findViewById(R.id.passGateKillGeneral_enemyName5);
		passGateKillGeneralEnemyName6 = (TextView) findViewById(R.id.passGateKillGeneral_enemyName6);

		passGateKillGeneralEnemyNames.add(passGateKillGeneralEnemyName1);
		passGateKillGeneralEnemyNames.add(passGateKillGeneralEnemyName2);
		passGateKillGeneralEnemyNames.add(passGateKillGeneralEnemyName3);
		passGateKillGeneralEnemyNames.add(passGateKillGeneralEnemyName4);
		passGateKillGeneralEnemyNames.add(passGateKillGeneralEnemyName5);
		passGateKillGeneralEnemyNames.add(passGateKillGeneralEnemyName6);

		passGateKillGeneralEnemyNameBack1 = (TextView) findViewById(R.id.passGateKillGeneral_enemyName1Back);
		passGateKillGeneralEnemyNameBack2 = (TextView) findViewById(R.id.passGateKillGeneral_enemyName2Back);
		passGateKillGeneralEnemyNameBack3 = (TextView) findViewById(R.id.passGateKillGeneral_enemyName3Back);
		passGateKillGeneralEnemyNameBack4 = (TextView) findViewById(R.id.passGateKillGeneral_enemyName4Back);
		passGateKillGeneralEnemyNameBack5 = (TextView) findViewById(R.id.passGateKillGeneral_enemyName5Back);
		passGateKillGeneralEnemyNameBack6 = (TextView) findViewById(R.id.passGateKillGeneral_enemyName6Back);

		passGateKillGeneralEnemyNameBacks.add(passGateKillGeneralEnemyNameBack1);
		passGateKillGeneralEnemyNameBacks.add(passGateKillGeneralEnemyNameBack2);
		passGateKillGeneralEnemyNameBacks.add(passGateKillGeneralEnemyNameBack3);
		passGateKillGeneralEnemyNameBacks.add(passGateKillGeneralEnemyNameBack4);
		passGateKillGeneralEnemyNameBacks.add(passGateKillGeneralEnemyNameBack5);
		passGateKillGeneralEnemyNameBacks.add(passGateKillGeneralEnemyNameBack6);

		// Only the back copies of the names get the thick stroke. These are presumably drawn under
		// the plain names as an outline.
		strokeTextView(passGateKillGeneralEnemyNameBack1);
		strokeTextView(passGateKillGeneralEnemyNameBack2);
		strokeTextView(passGateKillGeneralEnemyNameBack3);
		strokeTextView(passGateKillGeneralEnemyNameBack4);
		strokeTextView(passGateKillGeneralEnemyNameBack5);
		strokeTextView(passGateKillGeneralEnemyNameBack6);

		passGateKillGeneralResetSpendParent = (LinearLayout) findViewById(R.id.passGateKillGeneral_resetSpendParent);
		passGateKillGeneralResetSpend = (TextView) findViewById(R.id.passGateKillGeneral_resetSpend);
		passGateKillGeneralReset = (Button) findViewById(R.id.passGateKillGeneral_reset);
		passGateKillGeneralResetFreeTimes = (TextView) findViewById(R.id.passGateKillGeneral_resetFreeTimes);
		passGateKillGeneralClearParent = (LinearLayout) findViewById(R.id.passGateKillGeneral_clearParent);
		passGateKillGeneralClear = (Button) findViewById(R.id.passGateKillGeneral_clear);
		passGateKillGeneralPreMap = (ImageButton) findViewById(R.id.passGateKillGeneral_preMap);
		passGateKillGeneralNextMap = (ImageButton) findViewById(R.id.passGateKillGeneral_nextMap);
		passGateKillGeneralChoiceMap = (Button) findViewById(R.id.passGateKillGeneral_mapName);
		passGateKillGeneralPlayerInfo = (Button) findViewById(R.id.passGateKillGeneral_playerInfo);
		passGateKillGeneralInspire = (ImageView) findViewById(R.id.passGateKillGeneral_inspire);
		passGateKillGeneralInspireLayers = (TextView) findViewById(R.id.passGateKillGeneral_inspireLayers);
		passGateKillGeneralProgressBar = (ProgressBar) findViewById(R.id.passGateKillGeneral_progressBar);
		passGateKillGeneralPlayerInfoView = (PassGateKillGeneralPlayerInfoView) findViewById(R.id.passGateKillGeneral_playerInfoView);

		passGateKillGeneralHelp.setOnClickListener(this);
		passGateKillGeneralClose.setOnClickListener(this);
		passGateKillGeneralRewards.setOnClickListener(this);
		passGateKillGeneralPreEnemy.setOnClickListener(this);
		passGateKillGeneralNextEnemy.setOnClickListener(this);
		passGateKillGeneralEnemy1.setOnClickListener(this);
		passGateKillGeneralEnemy2.setOnClickListener(this);
		passGateKillGeneralEnemy3.setOnClickListener(this);
		passGateKillGeneralEnemy4.setOnClickListener(this);
		passGateKillGeneralEnemy5.setOnClickListener(this);
		passGateKillGeneralEnemy6.setOnClickListener(this);
		passGateKillGeneralReset.setOnClickListener(this);
		passGateKillGeneralClear.setOnClickListener(this);
		passGateKillGeneralPreMap.setOnClickListener(this);
		passGateKillGeneralNextMap.setOnClickListener(this);
		passGateKillGeneralChoiceMap.setOnClickListener(this);
		passGateKillGeneralPlayerInfo.setOnClickListener(this);
		passGateKillGeneralInspire.setOnClickListener(this);
		// Created before the controller so that no callback can reach a null list.
		_armyDatas = new ArrayList<HashMap<String, String>>();
		// Done last, so the controller only sees a view whose widgets are all bound.
		setController(new PassGateKillGeneralViewController(this));
	}

	/**
	 * Changes the view's own paint to fill and stroke at 2 px with fake bold. The effect applies
	 * to later draws of that TextView.
	 */
	private void strokeTextView(TextView textView) {
		TextPaint textPaint = textView.getPaint();
		textPaint.setStrokeWidth(2);
		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		textPaint.setFakeBoldText(true);
	}

	/**
	 * Entry point for a map: stores it per player, shows a one-time toast, sets navigation, the
	 * reward icon and the reset or sweep area, and then shows the page holding the current
	 * progress.
	 */
	@Override
	public void loadWarpathMap(PassGateKillGeneralMapInfoModelData mapInfoModelData) {
		// Remembers the last opened map id under a key that contains the player id, so each
		// account on the device keeps its own value.
		SharedPreferences.Editor editor = PreferenceManager.getInstance()
				.edit();
		editor.putInt("passGateKillGeneralMapId"
				+ GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getPlayerId(),
				mapInfoModelData.getMapId());
		editor.commit();
		isPassGate = false;
		int playerId = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getPlayerId();

		// The key holds both player and map ids and defaults to true. The toast with the map's
		// name therefore shows once per player per map.
		boolean isFirstEnter = PreferenceManager.getInstance().getBoolean(
				"isFirstEnterCurrentMap_" + playerId + "_"
						+ mapInfoModelData.getMapId(), true);
		if (isFirstEnter) {
			ToastMgr.getInstance().showToast(
					WarstoryMasterNameRawMgr.getInstance().getData(
							mapInfoModelData.getMapId()));
			editor.putBoolean("isFirstEnterCurrentMap_" + playerId + "_"
					+ mapInfoModelData.getMapId(), false);
			editor.commit();
		}

		PassGateKillGeneralPlayerInfoModelData playerInfoModelData = GameModel
				.getInstance().getModelDataRoot()
				.getPassGateKillGeneralPlayerInfoModelData();
		this.mapInfoModelData = mapInfoModelData;
		int mapId = mapInfoModelData.getMapId();
		// Map 1 has no previous map, so its button is hidden.
		if (mapId == 1) {
			passGateKillGeneralPreMap.setVisibility(View.INVISIBLE);
		} else {
			passGateKillGeneralPreMap.setVisibility(View.VISIBLE);
		}
		// Hides the next button on the last map, where the count of map names is the highest id.
		if (mapId >= WarstoryMasterNameRawMgr.getInstance()
				.getWarstoryMasterNameLength()) {
			passGateKillGeneralNextMap.setVisibility(View.INVISIBLE);
		} else {
			passGateKillGeneralNextMap.setVisibility(View.VISIBLE);
		}

		// The animated background replaces the static one, and its drawable is fetched back so
		// that it can be started.
		if (mapInfoModelData.isCanGetReward()) {
			passGateKillGeneralRewards
					.setBackgroundResource(R.anim.passgate_killgeneral_reward_anim);
			animationDrawable = (AnimationDrawable) passGateKillGeneralRewards
					.getBackground();
			animationDrawable.start();
		} else {
			// Stops an animation left from an earlier load before the icon goes back to its static
			// image.
			if (animationDrawable != null && animationDrawable.isRunning()) {
				animationDrawable.stop();
			}
			passGateKillGeneralRewards
					.setBackgroundResource(R.drawable.passgate_killgeneral_reward_close);
		}
		// A later getName call relies on raw data existing for every map id the server sends.
		warstoryMasterRaw = WarstoryMasterRawDataMgr.getInstance().getData(mapId);
		passGateKillGeneralChoiceMap.setText(warstoryMasterRaw.getName());

		if (mapInfoModelData.getFirstFinishMapTime() > 0) {
			isPassGate = true;
		}

		// All 30 enemies defeated: remember whether this is the first time for this map
		if (mapInfoModelData.getCurDefeatedNpcList().length == 30) {
			// A value of -1 means the key is absent. Writing the map id makes every later load of
			// this fully cleared map report false.
			if (PreferenceManager.getInstance().getInt(
					"mapId_" + playerId + "_" + mapId, -1) == -1) {
				isFirstPassGate = true;
				Log.i("gaga", "dddd");
				editor.putInt("mapId_" + playerId + "_" + mapId, mapId);
				editor.commit();
			} else {
				isFirstPassGate = false;
				Log.i("gaga", "eee");
			}

		} else {
			isFirstPassGate = false;
		}
		// Cleared maps show the holder and either the sweep button or the reset area, and
		// uncleared maps hide all three.
		if (isPassGate) {
			// With no player holding the map, the holder shown is the raw master army at index 30.
			if (mapInfoModelData.getMasterPlayerId() <= 0) {
				passGateKillGeneralHoldGeneral.setText(String.format("守将：%s",
						warstoryMasterRaw.getArmyDatas()[30].getName()));
			} else {
				passGateKillGeneralHoldGeneral.setText(String.format("守将：%s",
						mapInfoModelData.getMasterPlayerName()));
			}
			passGateKillGeneralHoldGeneralParent.setVisibility(View.VISIBLE);
			// The map was cleared before but progress was reset. The clear area is only switched
			// on, and the reset area off, if it was hidden.
			if (mapInfoModelData.getCurDefeatedNpcList().length < 30) {
				if (passGateKillGeneralClearParent.getVisibility() == View.INVISIBLE) {
					passGateKillGeneralClearParent.setVisibility(View.VISIBLE);
					passGateKillGeneralResetSpendParent
							.setVisibility(View.INVISIBLE);
				}
			} else {
				// The first reset of the day is free, so the count shows 1 and the cost is left as
				// it was.
				if (playerInfoModelData.getResetNumberToday() == 0) {
					passGateKillGeneralResetFreeTimes
							.setText(Html
									.fromHtml(String
											.format("免费重置次数:<font color='#ff9422'>%s</font>",
													1)));
				} else {
					// Cost is 200 gold per reset already used. Example: 2 resets today give 400,
					// shown only while resets remain.
					int times = playerInfoModelData.getResetNumberToday();
					if (playerInfoModelData.getResetMaxNumber()
							- playerInfoModelData.getResetNumberToday() > 0) {
						passGateKillGeneralResetSpend
								.setVisibility(View.VISIBLE);
						passGateKillGeneralResetSpend
								.setText(String.format("重置所需金币：%s",
										times * 200));
					}
					passGateKillGeneralResetFreeTimes
							.setText(Html
									.fromHtml(String
											.format("免费重置次数:<font color='#ff9422'>%s</font>",
													0)));
				}
				passGateKillGeneralResetFreeTimes.setVisibility(View.VISIBLE);
				passGateKillGeneralResetSpendParent
						.setVisibility(View.VISIBLE);
				passGateKillGeneralClearParent.setVisibility(View.INVISIBLE);
			}
		} else {
			// An uncleared map has no holder, sweep or reset.
			passGateKillGeneralHoldGeneralParent.setVisibility(View.INVISIBLE);
			passGateKillGeneralClearParent.setVisibility(View.INVISIBLE);
			passGateKillGeneralResetSpendParent.setVisibility(View.INVISIBLE);
		}

		// If the army of the last opened dialog is now in the defeated list, the main window,
		// which holds that dialog, is closed.
		if (isDefeated()) {
			GameMain.getInstance().getGameStage()
					.setMainWindow(null, true);
		}

		refreshInspireLayers();
		// Integer division gives the page holding the next enemy. Example: 14 defeated gives 12,
		// and 30 defeated gives 30, the master page.
		resetArmies((mapInfoModelData.getCurDefeatedNpcList().length / 6) * 6);
	}

	private void refreshInspireLayers() {
		int inspireLayers = GameModel
				.getInstance().getModelDataRoot()
				.getPassGateKillGeneralPlayerInfoModelData()
				.getInspireNumberToday();

		// The first inspire gives 5 layers, each further one adds 1
		int inspireLayersEffect = 0;
		if (inspireLayers == 1) {
			inspireLayersEffect = 5;
		} else if (inspireLayers > 1) {
			inspireLayersEffect = 5 + inspireLayers - 1;
		}
		// Example: 3 inspires today give 5+3-1=7, shown as the layer count and as a 7% bonus.
		passGateKillGeneralInspireLayers.setText(Html.fromHtml(String.format(
				"鼓舞层数:<font color='#ff9422'>%1$s(攻防+%2$s)</font>",
				inspireLayersEffect, inspireLayersEffect + "%")));
	}

	/**
	 * Hides all six slots and stamps. resetArmies then shows only the slots it fills, so fewer
	 * than six enemies leave the rest hidden.
	 */
	private void resetViews() {
		for (int i = 0; i < 6; i++) {
			passGateKillGeneralDefeateds.get(i).setVisibility(View.INVISIBLE);
			passGateKillGeneralEnemyParents.get(i).setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Shows the page starting at startIndex: sets the arrows, picks how many slots to fill, builds
	 * one army map per slot and opens the sweep view if a sweep is still running.
	 */
	private void resetArmies(int startIndex) {
		// Out-of-range requests, such as next from page 30 or previous from page 0, leave the page
		// unchanged.
		if (startIndex > 30 || startIndex < 0) {
			return;
		}
		resetViews();
		_armyDatas.clear();
		this.startIndex = startIndex;
		int[] defeatedNpcList = mapInfoModelData.getCurDefeatedNpcList();

		// Previous is shown on any page but the first once at least six enemies are down or the
		// map was cleared before.
		if (defeatedNpcList.length >= 6 && startIndex != 0) {
			passGateKillGeneralPreEnemy.setVisibility(View.VISIBLE);
		} else {
			if (mapInfoModelData.getFirstFinishMapTime() > 0 && startIndex != 0) {
				passGateKillGeneralPreEnemy.setVisibility(View.VISIBLE);
			} else {
				passGateKillGeneralPreEnemy.setVisibility(View.INVISIBLE);
			}
		}
		// Next is shown while the following page is already fully defeated. On a cleared map it is
		// shown on every page but the master page.
		if (startIndex != 30 && startIndex + 6 <= defeatedNpcList.length) {
			passGateKillGeneralNextEnemy.setVisibility(View.VISIBLE);
		} else {
			if (mapInfoModelData.getFirstFinishMapTime() > 0) {
				if (startIndex != 30) {
					passGateKillGeneralNextEnemy.setVisibility(View.VISIBLE);
				} else {
					passGateKillGeneralNextEnemy.setVisibility(View.INVISIBLE);
				}
			} else {
				passGateKillGeneralNextEnemy.setVisibility(View.INVISIBLE);
			}
		}
		// Number of enemies shown on this page; the master page shows one
		int num = 0;

		// Cleared maps show full pages, and page 30 shows only the master.
		if (mapInfoModelData.getFirstFinishMapTime() > 0) {
			if (startIndex == 30) {
				isMasterView = true;
				num = 1;
			} else {
				num = 6;
				isMasterView = false;
			}
		} else if (defeatedNpcList != null
				&& defeatedNpcList.length % 6 <= 4) {
			// A page that is fully defeated shows all six.
			if (defeatedNpcList.length - startIndex >= 6) {
				num = 6;
				isMasterView = false;
			} else {
				// An uncleared map holds 30 and isPassGate stays false, so this needs a cleared
				// map whose list is full again.
				if (isPassGate == true && defeatedNpcList.length == 30) {
					isMasterView = true;
					num = 1;
				} else {
					if (isPassGate) {
						num = 6;
					} else {
						// Shows the defeated part of the page plus the next enemy to fight.
						// Example: 14 defeated on page 12 gives 14%6+1 = 3 slots.
						num = defeatedNpcList.length % 6 + 1;
					}
					isMasterView = false;

				}
			}
		} else if (defeatedNpcList != null
				&& defeatedNpcList.length % 6 == 5) {
			// With five down the sixth is the next target, so the whole page is shown.
			num = 6;
			isMasterView = false;
		}

		for (int i = 0; i < num; i++) {

			HashMap<String, String> _army = new HashMap<String, String>();
			boolean attackableBool = false;
			// Slot i maps to army i+startIndex. On the master page that is index 30.
			WarstoryArmyRaw army = warstoryMasterRaw
					.getArmyDatas()[i + startIndex];
			int attackale = army.getAttackableKeyArmyId();
			boolean defeated = false;
			int j = 0;
			// An army's gate id that is a multiple of 100 needs no earlier victory. Any other
			// value must appear in the defeated list to unlock the army.
			if (attackale % 100 != 0) {
				for (j = 0; j < defeatedNpcList.length; j++) {
					if (attackale == defeatedNpcList[j]) {
						attackableBool = true;
						break;
					}
				}
			} else {
				attackableBool = true;
			}

			for (j = 0; j < defeatedNpcList.length; j++) {
				if (defeatedNpcList[j] == army.getId()) {
					defeated = true;
					break;
				}
			}

			// Shows the defeated stamp of slot i when the army's id is in the defeated list.
			for (j = 0; j < defeatedNpcList.length; j++) {
				if (defeatedNpcList[j] == army.getId()) {
					passGateKillGeneralDefeateds.get(i).setVisibility(
							View.VISIBLE);
				}
			}

			// Runs once per slot with the same inputs, so the bar ends at the same value.
			updateProgress();

			int headId = GeneralRawDataMgr.getInstance()
					.getData(army.getLeaderGeneralRawId()).getHeadId();
			// The master is always drawn in the sixth slot, index 5, even though its data sits at
			// index 0 of _armyDatas.
			if (num == 1 && isMasterView) {
				passGateKillGeneralMasterBg.setVisibility(View.VISIBLE);

				// A player holding the map replaces the raw master's head and name.
				if (mapInfoModelData.getMasterPlayerHeadId() > 0) {
					headId = mapInfoModelData.getMasterPlayerHeadId();
					passGateKillGeneralEnemyNames
							.get(5)
							.setText(mapInfoModelData.getMasterPlayerName());
					passGateKillGeneralEnemyNameBacks.get(5).setText(
							mapInfoModelData.getMasterPlayerName());
				} else {
					passGateKillGeneralEnemyNames.get(5).setText(
							army.getName());
					passGateKillGeneralEnemyNameBacks.get(5).setText(
							army.getName());
				}
				passGateKillGeneralEnemys.get(5).setBackgroundDrawable(
						new BitmapDrawable(
								GeneralHeadImageMgr.getInstance().getData(
										headId)));
				passGateKillGeneralEnemys.get(5)
						.setImageBitmap(
								GeneralHeadImageMgr.getInstance().getData(
										headId));
				passGateKillGeneralEnemyParents.get(5)
						.setVisibility(View.VISIBLE);
			} else {
				// Same head bitmap as background and image, name into both the plain and the
				// stroked copy.
				passGateKillGeneralMasterBg.setVisibility(View.INVISIBLE);
				passGateKillGeneralEnemys.get(i).setBackgroundDrawable(
						new BitmapDrawable(
								GeneralHeadImageMgr.getInstance().getData(
										headId)));
				passGateKillGeneralEnemys.get(i).setImageBitmap(
						GeneralHeadImageMgr.getInstance().getData(headId));
				passGateKillGeneralEnemyNames.get(i).setText(army.getName());
				passGateKillGeneralEnemyNameBacks.get(i).setText(
						army.getName());
				passGateKillGeneralEnemyParents.get(i).setVisibility(View.VISIBLE);
			}

			// Recomputed from the first-finish time only, independent of the isPassGate field that
			// loadWarpathMap also sets from remaining resets. This value is the one written to the
			// army map.
			boolean isPassGate;
			if (mapInfoModelData.getFirstFinishMapTime() > 0) {
				isPassGate = true;
			} else {
				isPassGate = false;
			}

			// True if the player beat a master on any map today, as reported by a map id above
			// zero.
			boolean isSelfMaster;
			if (GameModel
					.getInstance()
					.getModelDataRoot()
					.getPassGateKillGeneralPlayerInfoModelData()
					.getDefeatMasterMapIdToday() > 0) {
				isSelfMaster = true;
			} else {
				isSelfMaster = false;
			}

			// True when the player is the one currently holding this map.
			boolean isCurrentGateMaster;
			if (GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getPlayerId() == mapInfoModelData
					.getMasterPlayerId()) {
				isCurrentGateMaster = true;
			} else {
				isCurrentGateMaster = false;
			}

			// Every value is stored as a string. showWarpathDialogView and isMaster read the flags
			// back with Boolean.valueOf.
			_army.put("id", String.valueOf(army.getId()));
			// Only a master army held by a player takes that player's name and head. Every other
			// army uses its raw leader general's head.
			if (army.isMaster() && mapInfoModelData.getMasterPlayerId() > 0) {
				_army.put("name", mapInfoModelData.getMasterPlayerName());
				_army.put("headId",
						String.valueOf(mapInfoModelData.getMasterPlayerHeadId()));
			} else {
				_army.put("name", army.getName());
				_army.put("headId",
						String.valueOf(GeneralRawDataMgr.getInstance()
								.getData(army.getLeaderGeneralRawId())
								.getHeadId()));
			}
			// Name of the army that unlocks this one, or an empty string when the id matches no
			// army, as with the multiples of 100.
			_army.put(
					"attackableName",
					warstoryMasterRaw.getWarpathArmyRawById(attackale) != null ? warstoryMasterRaw
							.getWarpathArmyRawById(attackale).getName() : "");
			_army.put("defeated", String.valueOf(defeated));
			_army.put("attackableBool", String.valueOf(attackableBool));
			_army.put("words", army.getWords());
			_army.put("isSelfMaster", String.valueOf(isSelfMaster));
			_army.put("isCurrentGateMaster",
					String.valueOf(isCurrentGateMaster));
			_army.put("isMaster", String.valueOf(army.isMaster()));
			_army.put("level", String.valueOf(army.getLevel()));
			_army.put("rewardSilver", String.valueOf(army.getRewardSilver()));
			_army.put("leaderGeneralRawId",
					String.valueOf(army.getLeaderGeneralRawId()));
			_army.put("mapId", String.valueOf(mapInfoModelData.getMapId()));
			_army.put("mapUpdateTime",
					String.valueOf(mapInfoModelData.getMapSysLastUpdateTime()));
			_army.put("isPassGate", String.valueOf(isPassGate));
			_army.put("tips", army.getTips());
			_armyDatas.add(_army);
		}

		// A sweep that ends after the current server time is still running, so its view is
		// reopened over this one.
		if (GameModel.getInstance().getModelDataRoot()
				.getPassGateKillGeneralPlayerInfoModelData()
				.getAutoKillFinishTime() > GameModel.getInstance()
				.getModelDataRoot().getGameInfoModelData()
				.getCurrentServerTime()) {
			sweepStart();
		}
	}

	/**
	 * Dispatches every registered button by view id. Server requests are paired with a second
	 * code, and results come back through the interface callbacks.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.passGateKillGeneral_rewards) {
			// The reward file holds one table per map, so it is indexed by id minus one. Example:
			// map 1 reads row 0.
			int[][] rewards = AssetsFileLoader.getInstance()
					.loadFromJsonFile(int[][][].class,
							"common/warstory_master_reward/win_map_reward.json")[mapInfoModelData
							.getMapId() - 1];

			passGateRewards = RewardType.getRewardContent(rewards);

			// When a reward is ready the claim is sent and getRewardsSuccess later shows
			// passGateRewards. Otherwise only the reward text is shown.
			if (mapInfoModelData.isCanGetReward()) {
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(6607,
								mapInfoModelData.getMapId()),
						16607);
			} else {
				MsgDialog.getInstance().OpenMessage(
						String.format("本关通关奖励为：%s", passGateRewards));
			}
		} else if (id == R.id.passGateKillGeneral_mapName) {
			// The selector is inflated fresh on each click and given the current map name before
			// it replaces the main window.
			SelectorView selectorView = (SelectorView) GameMain.getInstance()
					.getActivity()
					.getLayoutInflater()
					.inflate(R.layout.warpath_selector,
							null);
			selectorView.setMap2Name(passGateKillGeneralChoiceMap.getText()
					.toString());
			
			GameMain.getInstance().getGameStage()
					.setMainWindow(selectorView, true);
		} else if (id == R.id.passGateKillGeneral_enemy1) {
			showWarpathDialogView(v);
		} else if (id == R.id.passGateKillGeneral_enemy2) {
			showWarpathDialogView(v);
		} else if (id == R.id.passGateKillGeneral_enemy3) {
			showWarpathDialogView(v);
		} else if (id == R.id.passGateKillGeneral_enemy4) {
			showWarpathDialogView(v);
		} else if (id == R.id.passGateKillGeneral_enemy5) {
			showWarpathDialogView(v);
		} else if (id == R.id.passGateKillGeneral_enemy6) {
			showWarpathDialogView(v);
		} else if (id == R.id.passGateKillGeneral_close) {
			// Closing clears the team window, not the main window.
			GameMain.getInstance().getGameStage()
					.setTeamWindow(null, true);
		} else if (id == R.id.passGateKillGeneral_help) {
			// The help request names this layout in its view tag with a suffix of -1.
			Bundle bundle = new Bundle();
			bundle.putInt("type", 1);
			bundle.putString("viewTag",
					String.valueOf(R.layout.passgate_killgeneral) + "_-1");

			GameMain
					.getInstance()
					.sendMsgToMainThread(
							MessageFactory
									.creatMessage(
											-3900,
											bundle));
		} else if (id == R.id.passGateKillGeneral_playerInfo) {
			// Data is only reloaded when the panel is hidden, so repeated clicks while it is open
			// do nothing.
			if (passGateKillGeneralPlayerInfoView.getVisibility() == View.INVISIBLE) {
				passGateKillGeneralPlayerInfoView.loadData();
				passGateKillGeneralPlayerInfoView.setVisibility(View.VISIBLE);
			}

		} else if (id == R.id.passGateKillGeneral_preEnemy) {
			// resetArmies rejects -6 and 36, so the arrows cannot page past either end.
			resetArmies(startIndex - 6);
		} else if (id == R.id.passGateKillGeneral_nextEnemy) {
			resetArmies(startIndex + 6);
		} else if (id == R.id.passGateKillGeneral_preMap) {
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6601,
							mapInfoModelData.getMapId() - 1),
					16601);
		} else if (id == R.id.passGateKillGeneral_nextMap) {
			// The winning step divided by 100 gives the furthest map reached. Example: 305 gives
			// map 3, which allows moving from maps 1 or 2, or from 3 once it is cleared, but not
			// from 4. A value of -1 blocks everything.
			int winStep = GameModel
					.getInstance().getModelDataRoot()
					.getPassGateKillGeneralPlayerInfoModelData().getWinStep();
			if (winStep == -1) {
				ToastMgr.getInstance().showToast("需闯过当前大关，才能进入下一大关。");
				return;
			}
			if (mapInfoModelData.getMapId() == winStep / 100 && !isPassGate) {
				ToastMgr.getInstance().showToast("需闯过当前大关，才能进入下一大关。");
				return;
			}
			if (winStep / 100 < mapInfoModelData.getMapId()) {
				ToastMgr.getInstance().showToast("需闯过当前大关，才能进入下一大关。");
				return;
			}
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6601,
							mapInfoModelData.getMapId() + 1),
					16601);
		} else if (id == R.id.passGateKillGeneral_reset) {
			 // A pending clear reward must be claimed before the map can be reset.
			 if (mapInfoModelData.isCanGetReward()) {
				 ToastMgr.getInstance().showToast("请先领取通关奖励再重置");
				 return;
			 }
			final PassGateKillGeneralPlayerInfoModelData playerInfoModelData = GameModel
					.getInstance().getModelDataRoot()
					.getPassGateKillGeneralPlayerInfoModelData();

			// Stops when the daily maximum is reached.
			if (playerInfoModelData.getResetMaxNumber()
					- playerInfoModelData.getResetNumberToday() == 0) {
				ToastMgr.getInstance().showToast("所有重置次数已用完，请明天再重置。");
				return;
			}

			// The first reset of the day is free, later ones cost gold
			if (playerInfoModelData.getResetNumberToday() > 0) {
				// Cost is 200 gold per reset already used today. Example: a third reset, with 2
				// used, needs 400 gold.
				if (GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getGold() < GameModel
						.getInstance().getModelDataRoot()
						.getPassGateKillGeneralPlayerInfoModelData()
						.getResetNumberToday() * 200) {
					ToastMgr.getInstance().showToast("金币不足");
				} else {
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.setMessage(String.format(
							"今天免费重置次数已使用完毕，是否花费<font color='#ff9422'>%s</font>金币重置当前关卡？",
							GameModel
									.getInstance()
									.getModelDataRoot()
									.getPassGateKillGeneralPlayerInfoModelData()
									.getResetNumberToday() * 200));
					// The request is only sent after the dialog's confirm button, and the dialog
					// is closed first.
					msgDialog.setConfirm("重置").setOnClickListener(
							new OnClickListener() {

								@Override
								public void onClick(View v) {
									msgDialog.close();
									GameMain
											.getInstance()
											.sendMsgToServer(
													ProtocolDefine
															.makeProtocolMsg(
																	6603,
																	mapInfoModelData
																			.getMapId()),
													16603);
								}
							});
					msgDialog.showAuto();
				}
			} else {
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(6603,
								mapInfoModelData.getMapId()),
						16603);
			}

		} else if (id == R.id.passGateKillGeneral_inspire) {
			// The first inspire of the day is free. Later ones cost 5 gold per inspire already
			// used, for example 10 gold after 2.
			final int inspireTimes = GameModel
					.getInstance().getModelDataRoot()
					.getPassGateKillGeneralPlayerInfoModelData()
					.getInspireNumberToday();
			if (inspireTimes > GameModel
					.getInstance()
					.getModelDataRoot()
					.getPassGateKillGeneralPlayerInfoModelData()
					.getInspireMaxNumber()) {
				ToastMgr.getInstance().showToast("鼓舞层数已满，无需再鼓舞");
			} else if (inspireTimes >= 1) {
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage(String.format(
						"您免费鼓舞次数已经用完，是否愿意花费%s金币鼓舞？", inspireTimes * 5));
				msgDialog.setConfirm("鼓舞").setOnClickListener(
						new OnClickListener() {

							@Override
							public void onClick(View v) {
								msgDialog.close();
								GameMain
										.getInstance()
										.sendMsgToServer(
												ProtocolDefine
														.makeProtocolMsg(6606),
												16606);
							}
						});
				msgDialog.showAuto();
			} else {
				GameMain
						.getInstance()
						.sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(6606),
								16606);
			}

		} else if (id == R.id.passGateKillGeneral_clear) {
			// Remaining enemies out of 30 give both the count and the minutes. Example: 12
			// defeated gives 18 enemies and 18 minutes.
			int length = mapInfoModelData.getCurDefeatedNpcList().length;
			final MsgDialog msgDialog = MsgDialog.getInstance();
			msgDialog
					.setMessage(String
							.format("本关共有%1$s名敌军可扫荡，需时%2$s分钟，是否扫荡？\n（扫荡期间不能继续任何闯关）",
									30 - length, 30 - length));
			msgDialog.setConfirm("扫荡").setOnClickListener(
					new OnClickListener() {

						@Override
						public void onClick(View v) {
							msgDialog.close();
							GameMain
									.getInstance()
									.sendMsgToServer(
											ProtocolDefine
													.makeProtocolMsg(6604,
															mapInfoModelData
																	.getMapId()),
											16604);
						}
					});
			msgDialog.showAuto();
		}
	}

	/**
	 * Opens the detail dialog for the clicked slot's army. It stores that army in hashMap for
	 * isDefeated and isMaster, and it asks the server about the map's holder if a player holds it.
	 */
	private void showWarpathDialogView(View view) {
		WarpathDialogView warpathDialogView = (WarpathDialogView) GameMain
				.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.warpath_dialog, null);
		// The request about the holding player uses 0 as its paired code.
		if (mapInfoModelData.getMasterPlayerId() > 0) {
			GameMain
					.getInstance()
					.sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(6614,mapInfoModelData.getMasterPlayerId()),0);
		}

		// The enemy views carry their 1-based slot number as tag
		if (_armyDatas.size() == 1) {
			// The master page has only one entry, so it is taken directly, because the master
			// slot's tag would be out of range.
			hashMap = _armyDatas.get(0);
		} else {
			hashMap = _armyDatas.get(Integer.parseInt(view.getTag().toString()) - 1);
		}

		// Fight setup is enabled by default and turned off below in one case.
		warpathDialogView.setDetail2(hashMap, mapInfoModelData);
		warpathDialogView.setIsembattle(true);

		// A master when the player already beat a master today cannot be set up for a fight.
		if (Boolean.valueOf(hashMap.get("isMaster"))
				&& Boolean.valueOf(hashMap.get("isSelfMaster"))) {
			warpathDialogView.setIsembattle(false);
		}
		GameMain.getInstance().getGameStage()
				.setMainWindow(warpathDialogView, true);
		// Closing the dialog clears the main window without the flag passed when opening it.
		warpathDialogView.setCloseButtonOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage()
						.setMainWindow(null, false);
			}
		});
	}

	/**
	 * True when the current player is this map's holder.
	 */
	@Override
	public boolean isMasterDefeated() {
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getPlayerId() == mapInfoModelData.getMasterPlayerId()) {
			return true;
		}
		return false;
	}

	/**
	 * Looks up the last opened army's id in the current defeated list. It is false when no dialog
	 * has been opened yet.
	 */
	public boolean isDefeated() {
		boolean isDefeated = false;
		if (hashMap == null) {
			return isDefeated;
		}
		int armyId = Integer.parseInt(hashMap.get("id"));
		for (int i = 0; i < mapInfoModelData.getCurDefeatedNpcList().length; i++) {
			if (armyId == mapInfoModelData.getCurDefeatedNpcList()[i]) {
				isDefeated = true;
				break;
			}
		}
		return isDefeated;
	}

	/**
	 * Reads the flag stored by resetArmies for the last opened army, so a dialog must have been
	 * opened first.
	 */
	@Override
	public boolean isMaster() {
		return Boolean.valueOf(hashMap.get("isMaster"));
	}

	/**
	 * Value computed by the last loadWarpathMap. It is true at most once per player per map.
	 */
	@Override
	public boolean isFirstPassGate() {
		return isFirstPassGate;
	}

	/**
	 * Expects the model's count to include the new inspire already. A count of 1 reports 5 layers,
	 * as refreshInspireLayers computes, and any later count reports 1.
	 */
	@Override
	public void inspireSuccess() {
		PassGateKillGeneralPlayerInfoModelData playerInfoModelData = GameModel
				.getInstance().getModelDataRoot()
				.getPassGateKillGeneralPlayerInfoModelData();
		if (playerInfoModelData.getInspireNumberToday() == 1) {
			ToastMgr.getInstance().showToast(
					String.format("鼓舞成功增加%s层鼓舞", 5));
		} else {
			ToastMgr.getInstance().showToast(
					String.format("鼓舞成功增加%s层鼓舞", 1));
		}

		refreshInspireLayers();
	}

	/**
	 * An empty string means no sweep reward came with the claim. Either way the text built on the
	 * icon click is shown.
	 */
	@Override
	public void getRewardsSuccess(String rewards) {
		if (rewards.equals("")) {
			MsgDialog.getInstance().OpenMessage(
					String.format("已领取本关通关奖励：%s", passGateRewards));
		} else {
			MsgDialog.getInstance().OpenMessage(
					String.format("已领取本关通关奖励：%1$s，扫荡奖励：%2$s",
							passGateRewards, rewards));
		}
	}

	/**
	 * Inflates a new sweep view and puts it in the main window. resetArmies also calls this when a
	 * sweep is still running.
	 */
	@Override
	public void sweepStart() {
		PassGateKillGeneralSweepView sweepView = (PassGateKillGeneralSweepView) GameMain
				.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.passgate_killgeneral_sweep, null);
		GameMain.getInstance().getGameStage().setMainWindow(sweepView,true);
	}
	
	/**
	 * After a sweep the map is fully defeated, so the reset area replaces the sweep button. The
	 * cost is hidden once no resets remain.
	 */
	@Override
	public void sweepSuccess() {
		passGateKillGeneralClearParent.setVisibility(View.INVISIBLE);
		passGateKillGeneralResetSpendParent.setVisibility(View.VISIBLE);
		passGateKillGeneralResetFreeTimes.setVisibility(View.VISIBLE);
		PassGateKillGeneralPlayerInfoModelData playerInfoModelData = GameModel
				.getInstance().getModelDataRoot()
				.getPassGateKillGeneralPlayerInfoModelData();
		if (playerInfoModelData.getResetMaxNumber()
				- playerInfoModelData.getResetNumberToday() <= 0) {
			passGateKillGeneralResetSpend.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Only the page index goes back to 0, and the widgets are left as they are.
	 */
	@Override
	public void resetSuccess() {
		startIndex = 0;
	}

	

	/**
	 * Progress is defeated enemies over army count minus one. Example: 31 armies and 15 defeated
	 * give 15/30*100 = 50.
	 */
	public void updateProgress() {
		int maxArmy = warstoryMasterRaw.getArmyDatas().length - 1;
		int defeatedArmy = mapInfoModelData.getCurDefeatedNpcList().length;
		float armyPercent = Float.valueOf(defeatedArmy) / maxArmy * 100;
		passGateKillGeneralProgressBar.setProgress((int) armyPercent);
	}
}
