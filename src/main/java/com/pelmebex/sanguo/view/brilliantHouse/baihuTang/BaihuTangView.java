/*
 * Shows bounty orders for three levels with four missions each, shows details for the selected
 * mission, and sends accept, abandon, donate, complete and refresh requests to the server.
 * onFinishInflate binds the views, fills in the daily counters, and attaches a controller.
 * loadMissionData fills the four slots for one level from the player's model data and the raw
 * mission table, then calls loadMissionInfo. loadMissionInfo fills the detail pane and picks the
 * visible buttons. The fields levelIndex, selectedMissionIndex, missionIndex and currentMissionRaw
 * are shared state: the click handlers and the IBaihuTangView callbacks read them, so they must be
 * loaded before any button is pressed.
 */
package com.pelmebex.sanguo.view.brilliantHouse.baihuTang;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHouseMissionInfoList;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHouseMissionInfoModelData;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHousePlayerInfoModelData;
import com.pelmebex.sanguo.rawdata.BrilliantHouseMissionRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BrilliantHouseMissionRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.brilliantHouse.BrilliantHouseUtil;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

public class BaihuTangView extends GameViewBase<IBaihuTangView> implements
		OnClickListener, IBaihuTangView {

	private TextView completeZhaoLingTimesBorder = null;
	private TextView completeZhaoLingTimes = null;
	private TextView acceptZhaoLingTimesBorder = null;
	private TextView acceptZhaoLingTimes = null;

	private ImageView highLevelIcon = null;
	private ImageView middleLevelIcon = null;
	private ImageView primaryLevelIcon = null;

	private RelativeLayout taskParent1 = null;
	private RelativeLayout taskParent2 = null;
	private RelativeLayout taskParent3 = null;
	private RelativeLayout taskParent4 = null;

	private ImageView levelName = null;
	private TextView taskName1 = null;
	private TextView taskName2 = null;
	private TextView taskName3 = null;
	private TextView taskName4 = null;

	private ImageView taskState1 = null;
	private ImageView taskState2 = null;
	private ImageView taskState3 = null;
	private ImageView taskState4 = null;

	private TextView taskName = null;
	private TextView taskDescription = null;
	private TextView taskProgress = null;
	private TextView taskRewards = null;
	private TextView taskSpend = null;

	private Button taskRefresh = null;
	private Button taskDonate = null;
	private Button taskAbandon = null;
	private Button taskAccept = null;
	private Button taskComplete = null;

	/**
	 * Position i in these three arrays is slot i in the layout, so a slot index 0 to 3 reaches its
	 * name, state icon and clickable parent without a switch.
	 */
	private TextView[] taskNames = null;
	private ImageView[] taskStates = null;
	private RelativeLayout[] taskParents = null;
	/**
	 * Remembers the highlighted slot so the next selection can reset its background.
	 */
	private RelativeLayout lastSelectedParent = null;

	// 当前显示的等级（0~2）
	private int levelIndex = 0;
	// 当前选中的等级内的任务
	private int selectedMissionIndex = 0;
	// 列表中当前选定的任务Index
	private int missionIndex = 0;
	// 当前悬赏令等级内选中的任务表
	private BrilliantHouseMissionRaw currentMissionRaw = null;
	// 悬赏令等级内4个任务表
	private BrilliantHouseMissionRaw[] missionRaws = null;
	// 悬赏令等级内4个任务Data
	private BrilliantHouseMissionInfoModelData[] missionInfoModelDatas = null;
	/**
	 * Cached once in initDatas; the donate and complete handlers fetch a fresh copy from GameModel
	 * instead.
	 */
	private BrilliantHousePlayerInfoModelData playerInfoModelData = null;

	public BaihuTangView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BaihuTangView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaihuTangView(Context context) {
		super(context);
	}

	/**
	 * Order matters: initViews must find every view before initDatas writes text into them, and
	 * the controller is attached only after the first level is drawn.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		initDatas();
		setController(new BaihuTangViewController(this));
	}

	/**
	 * 初始化控件句柄
	 */
	private void initViews() {
		// Each id must exist in the inflated layout, otherwise the later setOnClickListener calls
		// throw a NullPointerException.
		completeZhaoLingTimesBorder = (TextView) findViewById(R.id.baihutang_completeZhaolingTimesBorder);
		completeZhaoLingTimes = (TextView) findViewById(R.id.baihutang_completeZhaolingTimes);
		acceptZhaoLingTimesBorder = (TextView) findViewById(R.id.baihutang_acceptZhaolingTimesBorder);
		acceptZhaoLingTimes = (TextView) findViewById(R.id.baihutang_acceptZhaolingTimes);

		highLevelIcon = (ImageView) findViewById(R.id.baihutang_highLevelIcon);
		middleLevelIcon = (ImageView) findViewById(R.id.baihutang_middleLevelIcon);
		primaryLevelIcon = (ImageView) findViewById(R.id.baihutang_primaryLevelIcon);

		taskParent1 = (RelativeLayout) findViewById(R.id.baihutang_rlTaskParent1);
		taskParent2 = (RelativeLayout) findViewById(R.id.baihutang_rlTaskParent2);
		taskParent3 = (RelativeLayout) findViewById(R.id.baihutang_rlTaskParent3);
		taskParent4 = (RelativeLayout) findViewById(R.id.baihutang_rlTaskParent4);

		levelName = (ImageView) findViewById(R.id.baihutang_levelName);
		taskName1 = (TextView) findViewById(R.id.baihutang_tvTaskName1);
		taskName2 = (TextView) findViewById(R.id.baihutang_tvTaskName2);
		taskName3 = (TextView) findViewById(R.id.baihutang_tvTaskName3);
		taskName4 = (TextView) findViewById(R.id.baihutang_tvTaskName4);

		taskState1 = (ImageView) findViewById(R.id.baihutang_ivTaskState1);
		taskState2 = (ImageView) findViewById(R.id.baihutang_ivTaskState2);
		taskState3 = (ImageView) findViewById(R.id.baihutang_ivTaskState3);
		taskState4 = (ImageView) findViewById(R.id.baihutang_ivTaskState4);

		taskNames = new TextView[4];
		taskNames[0] = taskName1;
		taskNames[1] = taskName2;
		taskNames[2] = taskName3;
		taskNames[3] = taskName4;

		taskStates = new ImageView[4];
		taskStates[0] = taskState1;
		taskStates[1] = taskState2;
		taskStates[2] = taskState3;
		taskStates[3] = taskState4;

		taskParents = new RelativeLayout[4];
		taskParents[0] = taskParent1;
		taskParents[1] = taskParent2;
		taskParents[2] = taskParent3;
		taskParents[3] = taskParent4;

		taskName = (TextView) findViewById(R.id.baihutang_tvTaskName);
		taskDescription = (TextView) findViewById(R.id.baihutang_tvTaskDescription);
		taskProgress = (TextView) findViewById(R.id.baihutang_tvTaskProgress);
		taskRewards = (TextView) findViewById(R.id.baihutang_tvTaskRewards);
		taskSpend = (TextView) findViewById(R.id.baihutang_tvTaskSpend);

		taskRefresh = (Button) findViewById(R.id.baihutang_btnTaskRefresh);
		taskDonate = (Button) findViewById(R.id.baihutang_btnTaskDonate);
		taskAbandon = (Button) findViewById(R.id.baihutang_btnTaskAbandon);
		taskAccept = (Button) findViewById(R.id.baihutang_btnTaskAccept);
		taskComplete = (Button) findViewById(R.id.baihutang_btnTaskComplete);

		// Sized for the four slots of one level and overwritten each time loadMissionData switches
		// level.
		missionRaws = new BrilliantHouseMissionRaw[4];
		missionInfoModelDatas = new BrilliantHouseMissionInfoModelData[4];

		taskParent1.setOnClickListener(this);
		taskParent2.setOnClickListener(this);
		taskParent3.setOnClickListener(this);
		taskParent4.setOnClickListener(this);

		primaryLevelIcon.setOnClickListener(this);
		middleLevelIcon.setOnClickListener(this);
		highLevelIcon.setOnClickListener(this);

		taskRefresh.setOnClickListener(this);
		taskAbandon.setOnClickListener(this);
		taskDonate.setOnClickListener(this);
		taskAccept.setOnClickListener(this);
		taskComplete.setOnClickListener(this);
		taskName.setOnClickListener(this);
	}

	/**
	 * 初始化摆设数据
	 */
	@Override
	public void initDatas() {
		// Read from the GameModel singleton; every later use of the cached field sees this same
		// object.
		playerInfoModelData = GameModel.getInstance()
				.getModelDataRoot()
				.getBrilliantHousePlayerInfoModelData();

		// Shows how many completions remain today out of the daily maximum; for example, with a
		// maximum of 10 and 3 completed, the text is "7/10". The border view and the inner view
		// get the same string.
		completeZhaoLingTimesBorder
				.setText((BrilliantHouseUtil.todayMaxMissionNum - playerInfoModelData
						.getTodayCompleteMissionNumber())
						+ "/"
						+ BrilliantHouseUtil.todayMaxMissionNum);
		completeZhaoLingTimes
				.setText((BrilliantHouseUtil.todayMaxMissionNum - playerInfoModelData
						.getTodayCompleteMissionNumber())
						+ "/"
						+ BrilliantHouseUtil.todayMaxMissionNum);

		// Number of currently accepted missions over the number that may be held at once.
		acceptZhaoLingTimesBorder.setText(playerInfoModelData
				.getActiveMissionIndexArray().length + "/"
				+ BrilliantHouseUtil.todayAcceptMissionNum);
		acceptZhaoLingTimes.setText(playerInfoModelData
				.getActiveMissionIndexArray().length + "/"
				+ BrilliantHouseUtil.todayAcceptMissionNum);

		// levelIndex is 0 on first inflate, so the panel opens on the primary level.
		loadMissionData(levelIndex);
	}

	private void loadMissionData(int currentLevelIndex) {
		// Stored first because loadMissionInfo and the posted runnable both read levelIndex.
		levelIndex = currentLevelIndex;
		// Only level indexes 0 to 2 are valid here; any other value throws
		// ArrayIndexOutOfBoundsException before the list is touched.
		int[] strLevel = { R.drawable.baihutang_title_lv0,
				R.drawable.baihutang_title_lv1, R.drawable.baihutang_title_lv2 };
		levelName.setBackgroundResource(strLevel[levelIndex]);

		// All missions are held in one flat list, and slot i of level L is entry L*4+i. For
		// example, level 2, slot 1 reads entry 9, so the list needs at least 12 entries for the
		// top level.
		BrilliantHouseMissionInfoList missionInfoList = playerInfoModelData
				.getCanFinishMissionArray();
		for (int i = 0; i < 4; i++) {
			BrilliantHouseMissionInfoModelData missionInfoModelData = missionInfoList
					.get(levelIndex * 4 + i);
			BrilliantHouseMissionRaw missionRaw = BrilliantHouseMissionRawDataMgr
					.getInstance().getData(
							missionInfoModelData.getMissionId());
			missionInfoModelDatas[i] = missionInfoModelData;
			missionRaws[i] = missionRaw;

			taskNames[i].setText(missionRaw.getTitle());
			// State 0 uses the quest_accept drawable, state 1 uses quest_conplete, and any other
			// value uses quest_isconplete. The same three state cases drive button visibility in
			// loadMissionInfo.
			if (missionInfoModelData.getMissionState() == 0) {
				taskStates[i].setBackgroundResource(R.drawable.quest_accept);
			} else if (missionInfoModelData.getMissionState() == 1) {
				taskStates[i].setBackgroundResource(R.drawable.quest_conplete);
			} else {
				taskStates[i]
						.setBackgroundResource(R.drawable.quest_isconplete);
			}
		}
		// Reuses the previously selected slot position, so switching level keeps the same slot
		// highlighted.
		loadMissionInfo(selectedMissionIndex);

		// The Handler binds to the calling thread's Looper, so this method must run on a thread
		// that has one. The runnable runs only after the current click or inflate handling
		// returns.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				AnimationDrawable anim = null;
				// The selected level gets its animated drawable and the other two icons get their
				// plain drawables. levelIndex is always 0 to 2 here, because the caller already
				// indexed strLevel with it.
				switch (levelIndex) {
				case 0:
					primaryLevelIcon
							.setBackgroundResource(R.drawable.baihutang_selanim_0);
					// The cast succeeds only if the selanim drawable resource is an animation
					// list.
					anim = (AnimationDrawable) primaryLevelIcon
							.getBackground();
					highLevelIcon
							.setBackgroundResource(R.drawable.baihutang_selanim_lv2_0);
					middleLevelIcon
							.setBackgroundResource(R.drawable.baihutang_selanim_lv1_0);
					break;
				case 1:
					middleLevelIcon
							.setBackgroundResource(R.drawable.baihutang_selanim_1);
					anim = (AnimationDrawable) middleLevelIcon.getBackground();
					highLevelIcon
							.setBackgroundResource(R.drawable.baihutang_selanim_lv2_0);
					primaryLevelIcon
							.setBackgroundResource(R.drawable.baihutang_selanim_lv0_0);
					break;
				case 2:
					highLevelIcon
							.setBackgroundResource(R.drawable.baihutang_selanim_2);
					anim = (AnimationDrawable) highLevelIcon.getBackground();
					middleLevelIcon
							.setBackgroundResource(R.drawable.baihutang_selanim_lv1_0);
					primaryLevelIcon
							.setBackgroundResource(R.drawable.baihutang_selanim_lv0_0);
					break;
				default:
					break;
				}
				// Only the selected icon animates; the other two had their backgrounds replaced
				// above, which drops any animation that was running on them.
				anim.start();
			}
		});
	}

	/**
	 * Must be called after loadMissionData has filled missionRaws and missionInfoModelDatas for
	 * the current level.
	 */
	private void loadMissionInfo(int index) {
		selectedMissionIndex = index;
		// Global index of the mission in the flat list; for example, level 1, slot 2 gives 2 + 4 =
		// 6. The accept, abandon, donate and complete requests send this index.
		missionIndex = selectedMissionIndex + (levelIndex * 4);

		// Resets the old highlight before applying the new one; selecting the same slot again
		// resets it and then highlights it again.
		if (lastSelectedParent != null) {
			lastSelectedParent.setBackgroundResource(R.drawable.btn_1);
		}
		taskParents[index].setBackgroundResource(R.drawable.btn_1_down);
		lastSelectedParent = taskParents[index];

		BrilliantHouseMissionRaw missionRaw = missionRaws[index];
		currentMissionRaw = missionRaw;
		BrilliantHouseMissionInfoModelData missionInfoModelData = missionInfoModelDatas[index];

		// Appends the star level in full-width parentheses, for example the title followed by
		// "（3星）".
		taskName.setText(missionRaw.getTitle()
				+ String.format("（%s星）", missionRaw.getLevel()));
		taskDescription.setText(missionRaw.getDescript());
		taskProgress
				.setText(missionInfoModelData.getFinishedNumber() + "/"
						+ missionRaw.getRequire_number());
		taskRewards.setText(String.format("神武点：%s", missionRaw.getReward_point()));
		// Built now so that getRewardSuceess can show it later. It reflects whichever slot is
		// selected when the reward reply arrives, not necessarily the slot that was completed.
		missionCompleteTips = String.format(
				"恭喜您完成%1$s星诏令，获得%2$s神武点。", missionRaw.getLevel(),
				missionRaw.getReward_point());

		// Refresh count for this level only. A count of zero or less makes the next refresh free;
		// otherwise the cost is read from refreshSpend at the same level index.
		int refreshTimes = GameModel.getInstance().getModelDataRoot()
				.getBrilliantHousePlayerInfoModelData()
				.getTodayReflashNumberArray()[levelIndex];
		if (refreshTimes <= 0) {
			taskSpend.setText("免费");
		} else {
			taskSpend.setText(String.format("%s金币",
					BrilliantHouseUtil.refreshSpend[levelIndex]));
		}

		// Starts from the defaults, then overrides them. The refresh button is never hidden by any
		// branch below.
		resetVisibility();
		// Logic type 0 missions are finished by progress: in state 1, Complete appears once
		// progress reaches the requirement (for example, 5/5), and Abandon appears otherwise.
		// Donate stays hidden because resetVisibility hid it. Missions of any other logic type
		// show Donate and Abandon in state 1.
		if (missionRaw.getLogic_type() == 0) {
			if (missionInfoModelData.getMissionState() == 0) {
				taskComplete.setVisibility(View.INVISIBLE);
				taskAccept.setVisibility(View.VISIBLE);
				taskDonate.setVisibility(View.INVISIBLE);
				taskAbandon.setVisibility(View.INVISIBLE);
			} else if (missionInfoModelData.getMissionState() == 1) {
				taskComplete.setVisibility(View.INVISIBLE);
				taskAccept.setVisibility(View.INVISIBLE);
				if (missionInfoModelData.getFinishedNumber() >= missionRaw
						.getRequire_number()) {
					taskComplete.setVisibility(View.VISIBLE);
				} else {
					taskAbandon.setVisibility(View.VISIBLE);
				}
			} else {
				taskComplete.setVisibility(View.VISIBLE);
				taskAccept.setVisibility(View.INVISIBLE);
				taskDonate.setVisibility(View.INVISIBLE);
				taskAbandon.setVisibility(View.INVISIBLE);
			}
		} else {
			if (missionInfoModelData.getMissionState() == 0) {
				taskComplete.setVisibility(View.INVISIBLE);
				taskAccept.setVisibility(View.VISIBLE);
				taskDonate.setVisibility(View.INVISIBLE);
				taskAbandon.setVisibility(View.INVISIBLE);
			} else if (missionInfoModelData.getMissionState() == 1) {
				taskComplete.setVisibility(View.INVISIBLE);
				taskAccept.setVisibility(View.INVISIBLE);
				taskDonate.setVisibility(View.VISIBLE);
				taskAbandon.setVisibility(View.VISIBLE);
			} else {
				taskComplete.setVisibility(View.VISIBLE);
				taskAccept.setVisibility(View.INVISIBLE);
				taskDonate.setVisibility(View.INVISIBLE);
				taskAbandon.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Default layout: refresh and accept are visible, and the other three buttons are hidden.
	 */
	private void resetVisibility() {
		taskRefresh.setVisibility(View.VISIBLE);
		taskAccept.setVisibility(View.VISIBLE);
		taskAbandon.setVisibility(View.INVISIBLE);
		taskComplete.setVisibility(View.INVISIBLE);
		taskDonate.setVisibility(View.INVISIBLE);
	}

	/**
	 * Scans the active mission index array linearly and stops at the first entry equal to
	 * missionIndex; an empty array returns false.
	 */
	private boolean isAcceptZhaoLing() {
		boolean found = false;
		for (int i = 0; i < playerInfoModelData.getActiveMissionIndexArray().length; i++) {
			if (playerInfoModelData.getActiveMissionIndexArray()[i] == missionIndex) {
				found = true;
				break;
			}
		}
		return found;
	}

	@Override
	public void onClick(View v) {
		// Level icons reload a whole level, slot parents only change the selection, and the
		// buttons send requests for the currently selected missionIndex or levelIndex.
		switch (v.getId()) {
		case R.id.baihutang_primaryLevelIcon:
			loadMissionData(0);
			break;
		case R.id.baihutang_middleLevelIcon:
			loadMissionData(1);
			break;
		case R.id.baihutang_highLevelIcon:
			loadMissionData(2);
			break;
		case R.id.baihutang_rlTaskParent1:
			loadMissionInfo(0);
			break;
		case R.id.baihutang_rlTaskParent2:
			loadMissionInfo(1);
			break;
		case R.id.baihutang_rlTaskParent3:
			loadMissionInfo(2);
			break;
		case R.id.baihutang_rlTaskParent4:
			loadMissionInfo(3);
			break;
		case R.id.baihutang_btnTaskRefresh:
			// Refreshing is refused once no completions remain today, whatever the cost.
			if (BrilliantHouseUtil.todayMaxMissionNum
					- playerInfoModelData.getTodayCompleteMissionNumber() <= 0) {
				ToastMgr.getInstance().showToast("今日不可再完成诏令，无法刷新");
			} else {
				int refreshTimes = playerInfoModelData
						.getTodayReflashNumberArray()[levelIndex];
				final MsgDialog msgDialog = MsgDialog.getInstance();
				// A free refresh shows a plain confirmation. A paid refresh first checks the
				// player's gold against the level's cost and stops with a toast if there is not
				// enough.
				if (refreshTimes <= 0) {
					msgDialog
							.setMessage("本次刷新免费，您确定刷新当前诏令列表吗？\n（已接受的诏令不会被刷新）");
				} else {
					if (GameModel.getInstance().getModelDataRoot()
							.getPlayerInfoData()
							.getGold() < BrilliantHouseUtil.refreshSpend[levelIndex]) {
						ToastMgr.getInstance().showToast("金币不足");
						return;
					} else {
						// 已勾选不再提示时直接刷新
						if (!BrilliantHouseUtil.isShowRefreshZhaoLingDialog) {
							// Sends the refresh request directly, without a dialog, once the
							// player has ticked the checkbox in an earlier paid dialog.
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(6903,
											levelIndex), 16903);
							return;
						}
						msgDialog
								.setMessage(String
										.format("您确定花费%s金刷新当前诏令列表吗？\n（已接受的诏令不会被刷新）",
												BrilliantHouseUtil.refreshSpend[levelIndex]));
						// The checkbox is shown only for paid refreshes; the confirm handler hides
						// it again, because MsgDialog.getInstance hands back a shared dialog.
						msgDialog.showCheckBox();
					}
				}
				// levelIndex is read when Confirm is pressed, not when the dialog opened. The
				// checkbox state is read after sending, so ticking it affects only later paid
				// refreshes.
				msgDialog.setConfirm("刷新").setOnClickListener(
						new OnClickListener() {

							@Override
							public void onClick(View view) {
								msgDialog.hideCheckBox();
								GameMain.getInstance().sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(6903,
												levelIndex), 16903);
								msgDialog.close();
								if (msgDialog.isCheck()) {
									BrilliantHouseUtil.isShowRefreshZhaoLingDialog = false;
								}
							}
						});
				msgDialog.showAuto();
			}
			break;
		case R.id.baihutang_btnTaskAbandon:
			// Asks for confirmation before sending 6902 with the selected missionIndex; the
			// message warns that the mission's progress is cleared.
			final MsgDialog msgDialog1 = MsgDialog.getInstance();
			msgDialog1.setMessage("您确定要放弃当前诏令？\n（放弃后诏令进度清除）");
			msgDialog1.setConfirm("")
					.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View view) {
							msgDialog1.close();
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(6902,
											missionIndex), 16902);
						}
					});

			msgDialog1.showAuto();
			break;
		case R.id.baihutang_btnTaskDonate:
			// This local variable shadows the field for the rest of the switch block and holds a
			// fresh copy from GameModel.
			BrilliantHousePlayerInfoModelData playerInfoModelData = GameModel
					.getInstance().getModelDataRoot()
					.getBrilliantHousePlayerInfoModelData();
			if (playerInfoModelData.getTodayCompleteMissionNumber() >= BrilliantHouseUtil.todayMaxMissionNum) {
				ToastMgr.getInstance().showToast("今天诏令数已用完");
				return;
			}
			// resorce_type packs a resource type in the hundreds and a level in the last two
			// digits. For example, 905 gives type 9 and level 5, which shows as "5级战魂". A value of
			// 100 gives level 0, so the mission's required number is shown instead, such as
			// "5000银币" for a requirement of 5000.
			int rewardType = currentMissionRaw.getResorce_type() / 100;
			int rewardLevel = currentMissionRaw.getResorce_type() % 100;
			String donateContent = "";
			if (rewardLevel > 0) {
				donateContent = getRewardInfoByTypeAndNum(rewardType,
						rewardLevel);
			} else {
				donateContent = getRewardInfoByTypeAndNum(rewardType,
						currentMissionRaw.getRequire_number());
			}
			final MsgDialog msgDialog = MsgDialog.getInstance();
			msgDialog.setMessage(String.format("您确定要捐献%s吗？", donateContent));
			msgDialog.setConfirm("捐献").setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View view) {
							msgDialog.close();
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(6905,
											missionIndex), 16905);
						}
					});
			msgDialog.showAuto();
			break;
		case R.id.baihutang_btnTaskAccept:
			// "this." is required because the donate case declared a local with the same name in
			// this switch block.
			if (this.playerInfoModelData.getActiveMissionIndexArray().length >= BrilliantHouseUtil.todayAcceptMissionNum) {
				// Rejected locally when the number of held missions has reached the concurrent
				// limit; otherwise 6901 is sent for the selected missionIndex.
				ToastMgr.getInstance().showToast("同时可接受诏令数达到上限。");
			} else {
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(6901, missionIndex),
						16901);
			}
			break;
		case R.id.baihutang_btnTaskComplete:
			BrilliantHousePlayerInfoModelData playerInfoModelData2 = GameModel
					.getInstance().getModelDataRoot()
					.getBrilliantHousePlayerInfoModelData();
			// Same daily limit check as donate, using fresh model data, before sending 6904.
			if (playerInfoModelData2.getTodayCompleteMissionNumber() >= BrilliantHouseUtil.todayMaxMissionNum) {
				ToastMgr.getInstance().showToast("今天诏令数已用完");
				return;
			}
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(6904, missionIndex),
					16904);
			break;
		case R.id.baihutang_tvTaskName:
			break;
		}
	}

	/**
	 * Written by loadMissionInfo and read only by getRewardSuceess.
	 */
	private String missionCompleteTips;

	/**
	 * Redraws the current level's slots and details from model data. The counters written by
	 * initDatas are not updated here.
	 */
	@Override
	public void acceptSuccess() {
		loadMissionData(levelIndex);
	}

	@Override
	public void getRewardSuceess() {
		ToastMgr.getInstance().showToast(missionCompleteTips);
	}

	/**
	 * The reward points come from the raw table entry for the missionId passed in, not from the
	 * selected slot.
	 */
	@Override
	public void donateSuccess(int missionId) {
		ToastMgr
				.getInstance()
				.showToast(
						String.format("恭喜您完成诏令，获得%s神武点。",
								BrilliantHouseMissionRawDataMgr.getInstance()
										.getData(missionId)
										.getReward_point()));
	}

	@Override
	public void donateFailed() {
		// Uses the hundreds part of the current mission's resorce_type, as in the donate handler.
		// Type 9 prefixes the level from the last two digits; for example, 903 produces
		// "3级战魂不足，无法捐献。". Types outside 1 to 9 show no toast.
		int rewardType = currentMissionRaw.getResorce_type() / 100;
		String resourceType = "银币";
		switch (rewardType) {
		case 1:
			resourceType = "银币";
			ToastMgr.getInstance()
					.showToast(
							String.format("%s不足，无法捐献。", resourceType));
			break;
		case 2:
			resourceType = "金币";
			ToastMgr.getInstance()
					.showToast(
							String.format("%s不足，无法捐献。", resourceType));
			break;
		case 3:
			resourceType = "军功";
			ToastMgr.getInstance()
					.showToast(
							String.format("%s不足，无法捐献。", resourceType));
			break;
		case 4:
			resourceType = "威望";
			ToastMgr.getInstance()
					.showToast(
							String.format("%s不足，无法捐献。", resourceType));
			break;
		case 5:
			resourceType = "仕女图碎片";
			ToastMgr.getInstance()
					.showToast(
							String.format("%s不足，无法捐献。", resourceType));
			break;
		case 6:
			resourceType = "战绩值";
			ToastMgr.getInstance()
					.showToast(
							String.format("%s不足，无法捐献。", resourceType));
			break;
		case 7:
			resourceType = "荣誉值";
			ToastMgr.getInstance()
					.showToast(
							String.format("%s不足，无法捐献。", resourceType));
			break;
		case 8:
			resourceType = "魂石";
			ToastMgr.getInstance()
					.showToast(
							String.format("%s不足，无法捐献。", resourceType));
			break;
		case 9:
			resourceType = (currentMissionRaw.getResorce_type() % 100) + "级战魂";
			ToastMgr.getInstance()
					.showToast(
							String.format("%s不足，无法捐献。", resourceType));
			break;
		}
	}

	/**
	 * 根据类型和个数取出资源内容
	 * 
	 * @param type
	 *            [1.银币,2.金币,3.军功,4.威望,5.仕女图,6.战绩值,7.荣誉值,8.魂石,9.战魂]
	 * @param num
	 *            要显示的资源数量（战魂为等级）
	 * @return 显示资源内容
	 */
	private String getRewardInfoByTypeAndNum(int type, int num) {
		String content = "";
		// The number is placed before the unit. Type 5 also inserts a measure word, and type 9
		// treats num as a level. Any other type leaves content as it was initialized.
		switch (type) {
		case 1:
			content = num + "银币";
			break;
		case 2:
			content = num + "金币";
			break;
		case 3:
			content = num + "军功";
			break;
		case 4:
			content = num + "威望";
			break;
		case 5:
			content = num + "个仕女图";
			break;
		case 6:
			content = num + "战绩值";
			break;
		case 7:
			content = num + "荣誉值";
			break;
		case 8:
			content = num + "魂石";
			break;
		case 9:
			content = num + "级战魂";
			break;
		default:
			break;
		}

		return content;
	}
}
