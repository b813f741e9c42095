/*
 * Shows the cross-server team list in a paged GridView with two tabs, teams still being built and
 * formal teams, plus three action buttons whose labels and behaviour depend on the player's team
 * status. The tab buttons, the previous/next buttons and long vertical swipes at either end of the
 * list all send request 7810 with a rank id, a 0/1 flag and a flag that is true on the formal tab.
 * New lists arrive through setMemberDatas followed by init, which sorts them by arena rank and
 * rebinds the adapter. showButton derives a state code from the shared GameModel data and the
 * current tab, and ClickListener dispatches the three buttons on that code, opening dialogs or
 * confirmation prompts that send further requests.
 */
package com.pelmebex.sanguo.view.crossServerTeam.formTeam;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamMemberModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamPlayerSystemInfoModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamSelfInfoModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;

import java.util.Arrays;
import java.util.Comparator;

public class FormTeamView extends GameViewBase<IFormTeamView> implements
		IFormTeamView {

	private Button formalTeamBtn = null;
	private Button buildingTeamBtn = null;
	private Button lastBtn = null;
	private Button nextBtn = null;

	private GridView teamPlayerList = null;

	private Button formTeamBtn1 = null;
	private Button formTeamBtn2 = null;
	private Button formTeamBtn3 = null;
	private TextView formTeamTips = null;

	private FormTeamMemberModelData[] formTeamMemberModelDatas = null;
	private FormTeamAdapter adapter = null;

	/**
	 * Touch positions in raw screen pixels: the Y of the last ACTION_DOWN and ACTION_UP, and their
	 * absolute difference, which decides whether a release counts as a paging swipe.
	 */
	private int mYDistance;
	private int mYUp;
	private int mYDown;

	/**
	 * Each dialog is inflated fresh when it is opened; its matching isShow flag is set on open and
	 * cleared by the close method so the click handler does not open a second copy.
	 */
	private BuildTeamDialog buildTeamDialog = null;
	private OrganizeTeamDialog organizeTeamDialog = null;
	private SearchTeamDialog searchTeamDialog = null;
	private boolean isShowSearchDialog = false;
	private boolean isShowOrganizeDialog = false;
	private boolean isShowBuildDialog = false;

	/**
	 * True after searchTeamSuccess; in the no-team, building-tab case it switches the first button
	 * from search to return (state 0 to 1).
	 */
	private boolean isShowSearchResult = false;
	/**
	 * Tab selection: true for the building tab, which is the default and is highlighted in
	 * initViews; false after the formal tab is pressed.
	 */
	private boolean isBuildingTeam = true;

	/**
	 * Action code set by showButton: 0 no team before search, 1 no team after search, 2
	 * unconfirmed member, 3 unconfirmed captain, 4 confirmed team on the formal tab. When
	 * showButton hides the buttons it leaves the previous value in place.
	 */
	private int state = 0;
	/**
	 * Index into formTeamMemberModelDatas of the tapped team; -1 means nothing is selected, and
	 * setMemberDatas resets it to -1 for each new list.
	 */
	private int selectedPosition = -1;
	/**
	 * Arena rank id of the first team after sorting; it is the anchor sent with flag 0 when paging
	 * toward the top.
	 */
	private int firstPostionRankId = 0;
	/**
	 * Updated on every scroll callback so the touch handler can tell whether a swipe started at an
	 * end of the list.
	 */
	private boolean isReachTop = false;
	private boolean isReachBottom = false;

	/**
	 * Vote count pushed in through updateVoteNum and only shown in the vote-to-disband prompt.
	 */
	private int currentVote = 0;

	public FormTeamView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FormTeamView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FormTeamView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		adapter = new FormTeamAdapter();
		this.setController(new FormTeamViewController(this));
	}

	@Override
	public void onAttachedToWindow() {
		// The static flag lets other code know this view is on screen; onDetachedFromWindow clears
		// it again.
		super.onAttachedToWindow();
		CrossServerTeamUtil.isInFormTeamView = true;
		GameMain.getInstance().getGameStage().showChatViewForPageCard();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		CrossServerTeamUtil.isInFormTeamView = false;
	}

	private void initViews() {
		formalTeamBtn = (Button) findViewById(R.id.formal_team_btn);
		buildingTeamBtn = (Button) findViewById(R.id.building_team_btn);
		lastBtn = (Button) findViewById(R.id.formal_team_last);
		nextBtn = (Button) findViewById(R.id.formal_team_next);

		teamPlayerList = (GridView) findViewById(R.id.team_player_list);

		formTeamBtn1 = (Button) findViewById(R.id.team_btn1);
		formTeamBtn2 = (Button) findViewById(R.id.team_btn2);
		formTeamBtn3 = (Button) findViewById(R.id.team_btn3);
		formTeamTips = (TextView) findViewById(R.id.team_tips);
		formTeamTips.setText(Html.fromHtml("可以按队长群英排名、玩家名搜索队伍<br>队伍确定报名后无法随意解散、退出"));

		ClickListener cl = new ClickListener();
		formalTeamBtn.setOnClickListener(cl);
		buildingTeamBtn.setOnClickListener(cl);
		formTeamBtn1.setOnClickListener(cl);
		formTeamBtn2.setOnClickListener(cl);
		formTeamBtn3.setOnClickListener(cl);
		lastBtn.setOnClickListener(cl);
		nextBtn.setOnClickListener(cl);

		// The tip text set above and this highlight match the building tab, which is the state
		// isBuildingTeam starts in.
		setButtonState(buildingTeamBtn, true);

		teamPlayerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The index is kept here as well as in the adapter because the join and refresh
				// paths read formTeamMemberModelDatas[selectedPosition].
				selectedPosition = position;
				adapter.setSelectedPosition(position);
				adapter.notifyDataSetInvalidated();
			}
		});

		teamPlayerList
				.setOnScrollListener(new android.widget.AbsListView.OnScrollListener() {

					@Override
					public void onScrollStateChanged(AbsListView view,
							int scrollState) {
					}

					@Override
					public void onScroll(AbsListView view,
							int firstVisibleItem, int visibleItemCount,
							int totalItemCount) {
						// With an empty list first, visible and total are all 0, so both
						// isReachTop and isReachBottom become true.
						if (firstVisibleItem == 0) {
							isReachTop = true;
						} else {
							isReachTop = false;
						}
						if (firstVisibleItem + visibleItemCount == totalItemCount) {
							isReachBottom = true;
						} else {
							isReachBottom = false;
						}
					}
				});

		teamPlayerList.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// getRawY is screen-relative, so the distance stays correct even if the list
					// scrolls during the gesture.
					mYDown = (int) event.getRawY();
					break;
				case MotionEvent.ACTION_UP:
					mYUp = (int) event.getRawY();
					// Example: down at 800 and up at 500 gives 300 px; if that exceeds
					// ClientConfig.dip2px(100) and the list is at the bottom, mYUp < mYDown
					// selects the next-page branch.
					mYDistance = Math.abs(mYUp - mYDown);

					// 滑动距离大于100
					if (mYDistance > ClientConfig.dip2px(100)) {
						// mYUp > mYDown means the finger moved down the screen while the list was
						// already at its first item, so the page before firstPostionRankId is
						// requested with flag 0.
						if (mYUp > mYDown && isReachTop) {
							// 到了顶部
							if (firstPostionRankId >= 0) {
								GameMain.getInstance().sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(7810,
												firstPostionRankId, 0, isBuildingTeam == true ? false : true), 17810);	
							}
							

						} else if (mYUp < mYDown && isReachBottom) {
							// The next page is only requested when at least 20 entries are loaded;
							// its anchor is the last (highest) rank id plus one, e.g. last rank 40
							// sends 41.
							if (formTeamMemberModelDatas != null
									&& formTeamMemberModelDatas.length >= 20) {
								GameMain.getInstance().sendMsgToServer(
												ProtocolDefine.makeProtocolMsg(
														7810,
														formTeamMemberModelDatas[formTeamMemberModelDatas.length - 1]
																.getArenaRankId() + 1,
														1, isBuildingTeam == true ? false : true), 17810);
							}
						}
					}
					break;
				}
				// Returning false lets the GridView still handle the same events for scrolling and
				// item clicks.
				return false;
			}
		});
	}

	@Override
	public void init() {
		if (formTeamMemberModelDatas != null
				&& formTeamMemberModelDatas.length > 0) {
			if (formTeamMemberModelDatas.length > 1) {
				// Sorting ascending by arena rank makes index 0 the smallest rank id and the last
				// index the largest, which the paging anchors rely on.
				Arrays.sort(formTeamMemberModelDatas,
						new FormTeamMemberComparable());
			}
			firstPostionRankId = formTeamMemberModelDatas[0].getArenaRankId();
			adapter.setFormTeamList(formTeamMemberModelDatas);
			teamPlayerList.setAdapter(adapter);
			// Scrolls back to the top so each new page starts at its first team.
			teamPlayerList.setSelection(0);
		}
		showButton();
	}

	@Override
	public void setMemberDatas(
			FormTeamMemberModelData[] formTeamMemberModelDatas) {
		// Clearing the selection keeps a stale index from pointing into a list of a different
		// length.
		selectedPosition = -1;
		this.formTeamMemberModelDatas = formTeamMemberModelDatas;
	}

	@Override
	public void updateVoteNum(int currentVoteNum) {
		this.currentVote = currentVoteNum;
	}

	@Override
	public void updateName() {
		// Delegates to the dialog most recently created by showBuildTeamDialog.
		buildTeamDialog.updateName();
	}

	@Override
	public void searchTeamSuccess() {
		isShowSearchResult = true;
		showButton();
	}

	/***************************************************************************
	 * 显示建立队伍对话框
	 */
	public void showBuildTeamDialog() {
		// The dialog is pre-filled with the default team name from the player's system info before
		// being shown as the stage's main window.
		buildTeamDialog = (BuildTeamDialog) GameMain.getInstance()
				.getActivity().getLayoutInflater()
				.inflate(R.layout.build_team_dialog, null);
		buildTeamDialog.setParent(this);
		buildTeamDialog
				.setName(GameModel
						.getInstance()
						.getModelDataRoot()
						.getFormTeamPlayerSystemInfoModelData()
						.getDefaultTeamName());
		isShowBuildDialog = true;
		GameMain.getInstance().getGameStage()
				.setMainWindow(buildTeamDialog, true);
	}

	/***************************************************************************
	 * 显示组队邀请对话框
	 */
	public void showOrganizeTeamDialog() {
		organizeTeamDialog = (OrganizeTeamDialog) GameMain.getInstance()
				.getActivity().getLayoutInflater()
				.inflate(R.layout.organize_team_dialog, null);
		organizeTeamDialog.setParent(this);
		// The dialog is filled from the player's current team record in GameModel at the moment it
		// opens.
		organizeTeamDialog.loadFormTeamSelfInfo(GameModel.getInstance()
				.getModelDataRoot().getFormTeamSelfInfoModelData());
		isShowOrganizeDialog = true;
		GameMain.getInstance().getGameStage()
				.setMainWindow(organizeTeamDialog, true);
	}

	/***************************************************************************
	 * 显示搜索队伍对话框
	 */
	public void showSearchTeamDialog() {
		searchTeamDialog = (SearchTeamDialog) GameMain.getInstance()
				.getActivity().getLayoutInflater()
				.inflate(R.layout.search_team_dialog, null);
		searchTeamDialog.setParent(this);
		isShowSearchDialog = true;
		GameMain.getInstance().getGameStage()
				.setMainWindow(searchTeamDialog, true);
	}

	/***************************************************************************
	 * 关闭建立队伍对话框
	 */
	@Override
	public void closeBuildTeamDialog() {
		// Passing null to setMainWindow is how each close method removes its dialog; all three
		// clear the same main window.
		GameMain.getInstance().getGameStage().setMainWindow(null, true);
		isShowBuildDialog = false;
	}

	/***************************************************************************
	 * 关闭组队邀请对话框
	 */
	@Override
	public void closeOrganizeTeamDialog() {
		GameMain.getInstance().getGameStage().setMainWindow(null, true);
		isShowOrganizeDialog = false;
	}

	/***************************************************************************
	 * 关闭搜索队伍对话框
	 */
	@Override
	public void closeSearchTeamDialog() {
		GameMain.getInstance().getGameStage().setMainWindow(null, true);
		isShowSearchDialog = false;
	}

	/***************************************************************************
	 * 设置按钮形态
	 * 
	 * @param btn
	 *            设置的按钮
	 * @param isNormal
	 *            是按钮正常状态还是按钮按下状态
	 */
	public void setButtonState(Button btn, boolean isNormal) {
		if (isNormal) {
			btn.setBackgroundResource(R.drawable.formteam_btn_normal);
		} else {
			btn.setBackgroundResource(R.drawable.formteam_btn_pressed);
		}
	}

	/***************************************************************************
	 * 根据队伍信息，刷新菜单显示
	 */
	@Override
	public void showButton() {
		// All three buttons are made visible first, and the branches below hide them again where
		// no action applies.
		formTeamBtn1.setVisibility(View.VISIBLE);
		formTeamBtn2.setVisibility(View.VISIBLE);
		formTeamBtn3.setVisibility(View.VISIBLE);

		boolean isCaptain = false;
		FormTeamSelfInfoModelData formTeamSelfInfoModelData = GameModel
				.getInstance().getModelDataRoot()
				.getFormTeamSelfInfoModelData();
		// The player counts as having no team when there is no self team record or the system info
		// reports a negative team id.
		if (formTeamSelfInfoModelData == null
				|| GameModel.getInstance().getModelDataRoot()
						.getFormTeamPlayerSystemInfoModelData().getTeamId() < 0) {
			// 建队中：搜索中
			if (isBuildingTeam) {
				// 搜索中：搜索之前
				if (!isShowSearchResult) {
					formTeamBtn1.setText("搜索队伍");
					formTeamBtn2.setText("建立队伍");
					formTeamBtn3.setText("加入队伍");
					state = 0;
				} else {// 搜索中：搜索之后
					formTeamBtn1.setText("返回");
					formTeamBtn2.setText("建立队伍");
					formTeamBtn3.setText("加入队伍");
					state = 1;
				}
			} else {
				// 正式
				formTeamBtn1.setVisibility(View.GONE);
				formTeamBtn2.setVisibility(View.GONE);
				formTeamBtn3.setVisibility(View.GONE);
			}
		} else {
			if (!formTeamSelfInfoModelData.isConfirmed()) {
				// 建队中：已经建队、未报名
				if (isBuildingTeam) {
					// The captain is taken to be whoever is first in the team's member list.
					isCaptain = formTeamSelfInfoModelData.getMemberList()[0] == GameModel
							.getInstance().getModelDataRoot()
							.getPlayerInfoData().getPlayerId();
					// 未报名——队长
					if (isCaptain) {
						formTeamBtn1.setText("组队邀请");
						formTeamBtn2.setText("我的队伍");
						formTeamBtn3.setText("确定报名");
						state = 3;
					} else {
						// 未报名——队员
						formTeamBtn1.setText("组队邀请");
						formTeamBtn2.setText("我的队伍");
						formTeamBtn3.setText("退出队伍");
						state = 2;
					}
				} else {
					formTeamBtn1.setVisibility(View.GONE);
					formTeamBtn2.setVisibility(View.GONE);
					formTeamBtn3.setVisibility(View.GONE);
				}
			} else {
				// 正式：已经建队且已报名
				if (isBuildingTeam) {
					formTeamBtn1.setVisibility(View.GONE);
					formTeamBtn2.setVisibility(View.GONE);
					formTeamBtn3.setVisibility(View.GONE);
				} else {
					formTeamBtn1.setText("展示队伍");
					formTeamBtn2.setText("我的队伍");
					formTeamBtn3.setText("投票解散");
					state = 4;

				}
			}
		}
	}

	/***************************************************************************
	 * 检测是否被踢出
	 * 
	 * @return 被踢出
	 */
	private boolean isKicked() {
		// Uses the currently selected team, so selectedPosition must be a valid index when this is
		// called.
		int teamId = getFormTeamMemberModelData().getTeamId();
		FormTeamPlayerSystemInfoModelData formTeamPlayerSystemInfoModelData = GameModel
				.getInstance().getModelDataRoot()
				.getFormTeamPlayerSystemInfoModelData();

		// getBeKickedTeamList and getBeKickedCdList are read as parallel arrays: entry i of the
		// second is the cooldown end for the team at entry i of the first.
		for (int i = 0; i < formTeamPlayerSystemInfoModelData
				.getBeKickedTeamList().length; i++) {
			if (teamId == formTeamPlayerSystemInfoModelData
					.getBeKickedTeamList()[i]) {
				long cd = formTeamPlayerSystemInfoModelData.getBeKickedCdList()[i];
				// A cooldown end at or after the current server time still blocks the join; e.g.
				// end 1000 and now 900 returns true, now 1001 does not.
				if (cd >= GameModel.getInstance().getModelDataRoot()
						.getGameInfoModelData().getCurrentServerTime()) {
					return true;
				}
			}
		}
		return false;
	}

	/***************************************************************************
	 * 检测是否已投票
	 * 
	 * @return 已投票
	 */
	private boolean isVoted() {
		boolean isVoted = false;
		FormTeamSelfInfoModelData formTeamSelfInfoModelData = GameModel
				.getInstance().getModelDataRoot()
				.getFormTeamSelfInfoModelData();

		// getMemberList and getVoteList are indexed together; the loop stops at the player's own
		// entry and a vote value of 1 counts as voted.
		for (int i = 0; i < formTeamSelfInfoModelData.getMemberList().length; i++) {
			if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
					.getPlayerId() == formTeamSelfInfoModelData
					.getMemberList()[i]) {
				if (formTeamSelfInfoModelData.getVoteList()[i] == 1) {
					isVoted = true;
				}
				break;
			}
		}

		return isVoted;
	}

	/***************************************************************************
	 * 获取被点击的队伍
	 * 
	 * @return
	 */
	private FormTeamMemberModelData getFormTeamMemberModelData() {
		// No bounds check here; callers guard against a null list or a selectedPosition of -1.
		return formTeamMemberModelDatas[selectedPosition];
	}

	@Override
	public void refreshTeamDatas(boolean showSelfTeam) {
		int rankId = 0;
		// true anchors the refresh on the player's own arena rank; false forces the selection to
		// the first loaded team and anchors on its rank.
		if (showSelfTeam) {
			rankId = GameModel.getInstance().getModelDataRoot()
					.getFormTeamPlayerSystemInfoModelData().getArenaRankId();
		} else {
			selectedPosition = 0;
			rankId = getFormTeamMemberModelData().getArenaRankId();
		}
		// The last argument is always false here, unlike the tab-dependent paging requests.
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(7810, rankId, 1, false), 17810);
	}

	@Override
	public void refreshSelfTeamData() {
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(7801), 17801);
	}

	@Override
	public void clearDatas() {
		// selectedPosition is left as it is; the join path checks for a null list before it looks
		// at the selection.
		formTeamMemberModelDatas = null;
		adapter.setFormTeamList(null);
		adapter.notifyDataSetInvalidated();
	}

	/***************************************************************************
	 * 队伍排序
	 */
	static class FormTeamMemberComparable implements
			Comparator<FormTeamMemberModelData> {
		@Override
		public int compare(FormTeamMemberModelData object1,
				FormTeamMemberModelData object2) {
			// Orders ascending by arena rank id, returning 0 for equal ranks so ties keep no
			// particular order.
			return object1.getArenaRankId() > object2.getArenaRankId() ? 1
					: object1.getArenaRankId() < object2.getArenaRankId() ? -1
							: 0;
		}
	}

	/***************************************************************************
	 * 按钮点击事件处理
	 */
	private class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.formal_team_btn:
				// Each tab switch first empties the list so the old tab's teams are not shown
				// while the new request is pending.
				clearDatas();
				setButtonState(formalTeamBtn, true);
				setButtonState(buildingTeamBtn, false);
				isBuildingTeam = false;
				// Request 7830 is sent before the list request 7810, which is anchored on the
				// player's own arena rank with the formal-tab flag true.
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(7830), 17830);
				GameMain.getInstance()
						.sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(
										7810,
										GameModel
												.getInstance()
												.getModelDataRoot()
												.getFormTeamPlayerSystemInfoModelData()
												.getArenaRankId(), 1, true),
								17810);
				formTeamTips.setText(Html.fromHtml("正式队伍自动参加比赛<br>解散正式队伍需要至少2名玩家投票"));
				break;
			case R.id.building_team_btn:
				clearDatas();
				setButtonState(buildingTeamBtn, true);
				setButtonState(formalTeamBtn, false);
				isBuildingTeam = true;
				int rankId = GameModel.getInstance().getModelDataRoot()
						.getFormTeamPlayerSystemInfoModelData().getArenaRankId();
				FormTeamSelfInfoModelData formTeamSelfInfoModelData = GameModel
						.getInstance().getModelDataRoot()
						.getFormTeamSelfInfoModelData();
				if (formTeamSelfInfoModelData != null
						&& formTeamSelfInfoModelData.isConfirmed()) {
					// When the player's team is already confirmed, the building-tab list starts
					// from rank id 0 instead of the player's rank.
					rankId = 0;
				}
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(7810, rankId, 1, false),
						17810);
				formTeamTips.setText(Html.fromHtml("可以按队长群英排名、玩家名搜索队伍<br>队伍确定报名后无法随意解散、退出"));
				break;
			case R.id.formal_team_last:
				// Previous page uses the first loaded rank id with flag 0; before any list is
				// loaded firstPostionRankId is still 0.
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(7810,
								firstPostionRankId, 0, !isBuildingTeam), 17810);
				break;
			case R.id.formal_team_next:
				// Reads the last element, so nothing is sent until a non-empty list is loaded.
				if (formTeamMemberModelDatas != null
						&& formTeamMemberModelDatas.length > 0) {
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(
									7810,
									formTeamMemberModelDatas[formTeamMemberModelDatas.length - 1]
											.getArenaRankId(), 1, !isBuildingTeam), 17810);
				}
				break;
			case R.id.team_btn1:
				if (state == 0) {
					// 查找队伍
					if (!isShowSearchDialog) {
						showSearchTeamDialog();
					}
				} else if (state == 1) {
					isShowSearchResult = false;
					refreshTeamDatas(false);
				} else if (state == 2 || state == 3) {
					// 组队邀请
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog
							.setMessage("系统将在您当前所在的聊天频道发出组队邀请，确定要发送吗？");
					msgDialog
							.setConfirm("")
							.setOnClickListener(
									new android.view.View.OnClickListener() {
										@Override
										public void onClick(View v) {
											GameMain.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(7817),
															17817);
											msgDialog.close();
										}
									});
					msgDialog.showAuto();
				} else if (state == 4) {
					// 展示队伍
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(7818), 17818);
				}
				break;

			case R.id.team_btn2:
				// States 0 and 1 open the build dialog; states 2 to 4 open the dialog for the
				// player's own team.
				if (state == 0 || state == 1) {
					// 建立队伍
					if (!isShowBuildDialog) {
						showBuildTeamDialog();
					}
				} else if (state == 2 || state == 3 || state == 4) {
					// 我的队伍
					if (!isShowOrganizeDialog) {
						showOrganizeTeamDialog();
					}
				}
				break;

			case R.id.team_btn3:
				if (state == 0 || state == 1) {
					// 加入队伍
					if (formTeamMemberModelDatas == null) {
						ToastMgr.getInstance().showToast("没有队伍可加入");
					} else if (selectedPosition == -1) {
						ToastMgr.getInstance().showToast("请先选择要加入的队伍");
					} else {
						if (isKicked()) {
							ToastMgr.getInstance().showToast(
									"您已被移出该队伍，请10分钟后再尝试加入");
							break;
						}

						final FormTeamMemberModelData formTeamMemberModelData = getFormTeamMemberModelData();
						int arenaCondition = formTeamMemberModelData
								.getArenaCondition();
						// An arena condition of 0 or less means no requirement; otherwise a rank
						// number above it fails, e.g. condition 50 with rank 80 is refused.
						if (arenaCondition > 0) {
							if (GameModel.getInstance().getModelDataRoot()
									.getPlayerInfoData().getRank() > arenaCondition) {
								ToastMgr.getInstance().showToast("未满足加入条件");
								break;
							}
						}

						int password = formTeamMemberModelData.getPassword();
						// Password 0 joins at once with an empty passphrase; 1 prompts for one
						// first; any other value sends nothing.
						if (password == 0) {
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(7803,
											formTeamMemberModelData.getTeamId(),
											"", ServerInfo.connectedServerInfo
													.getName()), 17803);
						} else if (password == 1) {
							final MsgDialog msgDialog = MsgDialog.getInstance();
							msgDialog.setMessage("该队伍加入需要验证口令");
							msgDialog.setEditText("");
							msgDialog
									.setConfirm("")
									.setOnClickListener(
											new android.view.View.OnClickListener() {
												@Override
												public void onClick(View v) {
													String enterStr = msgDialog
															.getEditString();
													// A blank or whitespace-only entry only shows a
													// toast and is not sent; the dialog closes in both
													// cases.
													if (enterStr.trim().equals(
															"")) {
														ToastMgr.getInstance()
																.showToast(
																		"口令不正确");
													} else {
														GameMain.getInstance()
																.sendMsgToServer(
																		ProtocolDefine
																				.makeProtocolMsg(
																						7803,
																						formTeamMemberModelData
																								.getTeamId(),
																						enterStr,
																						ServerInfo.connectedServerInfo
																								.getName()),
																		17803);
													}

													msgDialog.close();
												}
											});
							msgDialog.showAuto();
						}
					}
				} else if (state == 2) {
					// 退出队伍
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.setMessage("确定要退出队伍吗？");
					msgDialog
							.setConfirm("")
							.setOnClickListener(
									new android.view.View.OnClickListener() {
										@Override
										public void onClick(View v) {
											GameMain.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(7804),
															17804);
											msgDialog.close();
										}
									});
					msgDialog.showAuto();
				} else if (state == 3) {
					// 确定报名
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog
							.setMessage("确定报名后队伍将成为正式队伍，并一直维持到下周一凌晨五点。队长无法解散队伍，无法移除队员。要解散队伍只能通过投票，确定报名吗？");
					msgDialog
							.setConfirm("")
							.setOnClickListener(
									new android.view.View.OnClickListener() {
										@Override
										public void onClick(View v) {
											GameMain.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(7806),
															17806);
											msgDialog.close();
										}
									});
					msgDialog.showAuto();
				} else if (state == 4) {
					// 投票解散
					final MsgDialog msgDialog;
					// A player whose vote is already recorded gets a toast instead of the prompt.
					if (isVoted()) {
						ToastMgr.getInstance().showToast("您已投票");
					} else {
						msgDialog = MsgDialog.getInstance();
						msgDialog
								.setMessage(String
										.format("投票解散的票数达到2票，队伍就会解散\n解散队伍后，原队伍将被除名，不会参与排名\n确定要投票吗？当前票数：%s",
												currentVote));
						msgDialog
								.setConfirm("")
								.setOnClickListener(
										new android.view.View.OnClickListener() {
											@Override
											public void onClick(View v) {
												// The dialog is closed before the 7805 request with
												// argument 1 is sent.
												msgDialog.close();
												GameMain.getInstance()
														.sendMsgToServer(
																ProtocolDefine
																		.makeProtocolMsg(
																				7805,
																				1),
																17805);
											}
										});
						msgDialog.showAuto();
					}
				}
				break;
			}
		}
	}
}
