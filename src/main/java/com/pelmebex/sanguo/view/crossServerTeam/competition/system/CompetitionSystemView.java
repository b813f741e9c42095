/*
 * Shows a team's progress through a seven-day cross-server competition, along with its war zone,
 * its score and four buttons that open other windows. After inflation, initViews resolves each
 * child view, gathers the seven day containers into one array and gives the four buttons a shared
 * click listener. Only then is a CompetitionSystemViewController attached. That controller later
 * calls loadData with values parsed from a server reply, which fills the two text lines and hides
 * or marks children inside each day container. Each button opens a PageCard as the game stage's
 * main window.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.system;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;

/**
 *
 * 比赛系统主界面
 */
public class CompetitionSystemView extends GameViewBase<ICompetitionSystemView> implements ICompetitionSystemView {
	
	private LinearLayout competitionSystemMonday = null;
	
	private LinearLayout competitionSystemTuesday = null;
	
	private LinearLayout competitionSystemWednesday = null;
	
	private LinearLayout competitionSystemThursday = null;
	
	private LinearLayout competitionSystemFriday = null;
	
	private LinearLayout competitionSystemSaturday = null;
	
	private LinearLayout competitionSystemSunday = null;
	
	private TextView competitionSystemWarzone = null;
	
	private TextView competitionSystemScore = null;
	
	private Button competitionSystemGetReward = null;
	
	private Button competitionSystemExchangeResource = null;
	
	private Button competitionSystemWarzoneRank = null;
	
	private Button competitionSystemChampion = null;
	
	/**
	 * Day containers in week order, index 0 being Monday and 6 being Sunday; loadData reads
	 * days[i] and whatDay against these same indices.
	 */
	private LinearLayout[] competitionSystemParents = null;
	
	private ColorMatrix matrix = null;
	
	private ColorMatrixColorFilter filter = null;
	
	public CompetitionSystemView(Context context) {
		super(context);
	}
	
	public CompetitionSystemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CompetitionSystemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		// The controller is set after initViews, so every field is already resolved by the time
		// its server reply reaches loadData.
		setController(new CompetitionSystemViewController(this));
	}
	
	private void initViews() {
		competitionSystemMonday = (LinearLayout) findViewById(R.id.competition_system_monday);
		competitionSystemTuesday = (LinearLayout) findViewById(R.id.competition_system_tuesday);
		competitionSystemWednesday = (LinearLayout) findViewById(R.id.competition_system_wednesday);
		competitionSystemThursday = (LinearLayout) findViewById(R.id.competition_system_thursday);
		competitionSystemFriday = (LinearLayout) findViewById(R.id.competition_system_friday);
		competitionSystemSaturday = (LinearLayout) findViewById(R.id.competition_system_saturday);
		competitionSystemSunday = (LinearLayout) findViewById(R.id.competition_system_sunday);
		// Fixed at seven entries, so loadData needs days.length to be at most 7, and whatDay only
		// has an effect within 0 to 6.
		competitionSystemParents = new LinearLayout[7];
		competitionSystemParents[0] = competitionSystemMonday;
		competitionSystemParents[1] = competitionSystemTuesday;
		competitionSystemParents[2] = competitionSystemWednesday;
		competitionSystemParents[3] = competitionSystemThursday;
		competitionSystemParents[4] = competitionSystemFriday;
		competitionSystemParents[5] = competitionSystemSaturday;
		competitionSystemParents[6] = competitionSystemSunday;
		competitionSystemWarzone = (TextView) findViewById(R.id.competition_system_warzone);
		competitionSystemScore = (TextView) findViewById(R.id.competition_system_score);
		competitionSystemGetReward = (Button) findViewById(R.id.competition_system_get_reward);
		competitionSystemExchangeResource = (Button) findViewById(R.id.competition_system_exchange_resource);
		competitionSystemWarzoneRank = (Button) findViewById(R.id.competition_system_warzone_rank);
		competitionSystemChampion = (Button) findViewById(R.id.competition_system_champion);
		// One listener serves all four buttons and tells them apart by view id.
		ClickListener listener = new ClickListener();
		competitionSystemGetReward.setOnClickListener(listener);
		competitionSystemExchangeResource.setOnClickListener(listener);
		competitionSystemWarzoneRank.setOnClickListener(listener);
		competitionSystemChampion.setOnClickListener(listener);
		matrix = new ColorMatrix();
		matrix.setSaturation(0);
		filter = new ColorMatrixColorFilter(matrix);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	
	@Override
	public void loadData(int[] days, int whatDay, int warzone, int score) {
		
		// 队伍所在战区
		if (warzone != -1) {
			// A warzone of -1 means the team has no zone and prints "无" in place of a name; any
			// other value is turned into a name by CrossServerTeamUtil.getAreaName. Either way the
			// value sits inside a font tag that Html.fromHtml renders in the highlight colour.
			competitionSystemWarzone.setText(Html.fromHtml(String.format("队伍所在战区:<font color='#e0a338'>%s</font>", CrossServerTeamUtil.getAreaName(warzone))));
		} else {
			competitionSystemWarzone.setText(Html.fromHtml(String.format("队伍所在战区:<font color='#e0a338'>%s</font>", "无")));
		}
		
		// 队伍当前积分
		if (score != -1) {
			// A score of -1 likewise prints "无"; any other number, including 0, is shown as is.
			competitionSystemScore.setText(Html.fromHtml(String.format("队伍当前积分:<font color='#e0a338'>%s</font>", "" + score)));
		} else {
			competitionSystemScore.setText(Html.fromHtml(String.format("队伍当前积分:<font color='#e0a338'>%s</font>", "无")));
		}
		 
		// 设置当前进度
		for (int i = 0; i < days.length; i++) {
			
			// In each container with n children, the first n - days[i] are hidden, leaving the
			// last days[i] visible; a days[i] of n or more hides none. For the container at index
			// whatDay, each child that stays visible also gets its second child shown. Example: 4
			// children, days[i] = 1 and i == whatDay hides children 0 to 2 and makes child 3's
			// inner child 1 visible.
			for (int j = 0; j < competitionSystemParents[i].getChildCount(); j++) {
				if (j < competitionSystemParents[i].getChildCount() - days[i]) {
					competitionSystemParents[i].getChildAt(j).setVisibility(View.INVISIBLE);
				} else if (i == whatDay) {
					// Each day's children must be RelativeLayouts holding at least two children,
					// or the cast or getChildAt(1) fails.
					RelativeLayout relativeLayout = (RelativeLayout) competitionSystemParents[i].getChildAt(j);
					View view = relativeLayout.getChildAt(1);
					view.setVisibility(View.VISIBLE);
				}
			}
		}
	} 
	
	// 跳转事件处理器
	class ClickListener implements OnClickListener {
		
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.competition_system_get_reward) {	// 领取奖励
				// Each branch builds its own PageCard, adds one card to it and shows it through
				// setMainWindow.
				PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
				pageCard.addCard("领取奖励", R.layout.competition_reward_get);
				pageCard.selectCard(R.layout.competition_reward_get);
				GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
			} else if (id == R.id.competition_system_exchange_resource) { // 兑换资源
				// The shared static flag is raised before the shop card is created and shown.
				CrossServerTeamUtil.isCompetitionEnterShop = true;
				PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
				pageCard.setMarginTop();
				pageCard.setCardHelpVisiable();
				pageCard.addCard("兑换资源", R.layout.corps_shop, true);
				GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
				// Only the shop card gets a close listener, and it clears the main window by
				// passing null.
				pageCard.setCloseButtonOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						GameMain.getInstance().getGameStage().setMainWindow(null, true);
					}
				});
			} else if (id == R.id.competition_system_warzone_rank) { // 战区排名
				PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
				pageCard.addCard("战区排名", R.layout.warzone_rank_list);
				pageCard.selectCard(R.layout.warzone_rank_list);
				GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
			} else if (id == R.id.competition_system_champion) { // 冠军榜
				PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
				pageCard.addCard("冠军榜", R.layout.champion_rank_list);
				pageCard.selectCard(R.layout.champion_rank_list);
				GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
			}
		}
	}

}
