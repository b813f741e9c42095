/*
 * Reward panel of the team competition. It shows the current score, the fight and rank rewards
 * built up so far, the current coin, and the list of score rewards, and it offers three claim
 * buttons. After inflation it finds its widgets, gives the list an adapter and the full reward
 * table, then creates its controller. The controller later calls loadData with server data.
 * loadData stores the model, marks buttons with nothing to claim, works out isGetReward, fills the
 * texts and passes the status list to the adapter. The click handler checks that stored state
 * before it sends claim request 7824 for score rewards, or 7823 with 0 or 1 for fight or rank
 * coin.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.reward;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.crossServerTeam.CompetitionRewardModelData;
import com.pelmebex.sanguo.rawdata.NetTeamFightRewardsRawMgr;
import com.pelmebex.sanguo.rawdata.common.NetTeamFightRewardsRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

public class CompetitionRewardView extends GameViewBase<ICompetitionRewardView>
		implements ICompetitionRewardView {

	private TextView competitionCurrentScore = null;
	private TextView competitionFightRewardAccumulate = null;
	private TextView competitionRankRewardAccumulate = null;
	private TextView competitionRankRewardAccumulateGold = null;
	private TextView competitionCurrentCoin = null;
	private ListView competitionRewardList = null;
	private Button competitionOneKeyGetReward = null;	
	private Button competitionGetFightReward = null;
	private Button competitionGetRankReward = null;
	/**
	 * Null until the first loadData; the fight and rank click branches check for this.
	 */
	private CompetitionRewardModelData competitionRewardModelData = null;
	/**
	 * True only when at least one score reward status equals 1; it is recomputed on every
	 * loadData.
	 */
	private boolean isGetReward = false;
	private CompetitionRewardAdapter adapter = null;
	/**
	 * Read once here and paired by index with the status list that each loadData brings.
	 */
	private NetTeamFightRewardsRaw[] rewardsRaws = null;
	
	public CompetitionRewardView(Context context) {
		super(context);
	}

	public CompetitionRewardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CompetitionRewardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** {@inheritDoc} */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Widgets and the adapter are set up before the controller is attached, because loadData,
		// reached through the controller's reply handler, writes to them.
		initViews();
		setController(new CompetitionRewardViewController(this));
	}
	
	private void initViews() {
		competitionCurrentScore = (TextView)findViewById(R.id.competition_current_score);
		competitionFightRewardAccumulate = (TextView)findViewById(R.id.competition_fight_reward_accumulate);
		competitionRankRewardAccumulate = (TextView)findViewById(R.id.competition_rank_reward_accumulate);
		competitionRankRewardAccumulateGold= (TextView)findViewById(R.id.competition_rank_reward_accumulate_gold);		
		competitionCurrentCoin = (TextView)findViewById(R.id.competition_current_coin);
		competitionRewardList = (ListView)findViewById(R.id.competition_reward_list);
		competitionOneKeyGetReward = (Button)findViewById(R.id.competition_onekey_get_reward);
		competitionGetFightReward = (Button)findViewById(R.id.competition_get_fight_reward);
		competitionGetRankReward = (Button)findViewById(R.id.competition_get_rank_reward);
		
		ClickListener listener = new ClickListener();
		competitionOneKeyGetReward.setOnClickListener(listener);
		competitionGetFightReward.setOnClickListener(listener);
		competitionGetRankReward.setOnClickListener(listener);
		adapter = new CompetitionRewardAdapter();
		// The adapter reports no rows until loadData hands it data.
		competitionRewardList.setAdapter(adapter);
		rewardsRaws = NetTeamFightRewardsRawMgr.getInstance().getAllRewards();
	}
	
	class ClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if(id == R.id.competition_onekey_get_reward)
			{
				// isGetReward stays false until loadData finds a status of 1, so before any data
				// arrives this button only shows a toast.
				if(!isGetReward)
				{
					ToastMgr.getInstance().showToast("没有可以领取的奖励");
					return;
				}
				// The reply comes back as message 17824 and is handled by the controller's
				// score-reward handler.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7824), 17824);
			}
			else if(id == R.id.competition_get_fight_reward)
			{
				// Before loadData has run the model is null and the click is treated as having no
				// reward.
				if(competitionRewardModelData == null || competitionRewardModelData.getBattleMoneyAccumulated() == 0)
				{
					ToastMgr.getInstance().showToast("当前无累计奖励");
					return;
				}
				// 0: fight reward
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7823, 0), 17823);
			}
			else if(id == R.id.competition_get_rank_reward)
			{
				if(competitionRewardModelData == null || competitionRewardModelData.getRankMoneyAccumulated() == 0)
				{
					ToastMgr.getInstance().showToast("当前无累计奖励");
					return;
				}
				// 1: rank reward
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7823, 1), 17823);
			}
		}
	}

	@Override
	public void loadData(CompetitionRewardModelData competitionRewardModelData) {
		this.competitionRewardModelData = competitionRewardModelData;
		if(competitionRewardModelData.getBattleMoneyAccumulated() == 0)
		{
			// Only the background changes; clicks still reach ClickListener, which checks the
			// amount again before sending anything.
			competitionGetFightReward.setBackgroundResource(R.drawable.btn_3_disable);
		}
		if(competitionRewardModelData.getRankMoneyAccumulated() == 0)
		{
			competitionGetRankReward.setBackgroundResource(R.drawable.btn_3_disable);
		}
		// Reset before the scan so a true value from an earlier load does not carry over. For
		// example, statuses {2,1,0} stop at index 1 with true, while {2,2,0} leave it false.
		isGetReward = false;
		for(int i = 0; i < competitionRewardModelData.getScoreRewardStatusList().length;++i)
		{
			if(competitionRewardModelData.getScoreRewardStatusList()[i] == 1)
			{
				isGetReward = true;
				break;
			}
		}
		if(!isGetReward)
		{
			competitionOneKeyGetReward.setBackgroundResource(R.drawable.btn_3_disable);
		}
		// Html.fromHtml turns the font tag into a colored span; %s prints the value through
		// String.valueOf.
		competitionCurrentScore.setText(Html.fromHtml(String.format("当前积分:<font color='#e0a338'>%s</font>",competitionRewardModelData.getScore())));
		competitionFightRewardAccumulate.setText(Html.fromHtml(String.format("当前积累:<font color='#e0a338'>%s天下币</font>",competitionRewardModelData.getBattleMoneyAccumulated())));
		competitionRankRewardAccumulate.setText(Html.fromHtml(String.format("<font color='#e0a338'>%s天下币</font>",competitionRewardModelData.getRankMoneyAccumulated())));
		competitionRankRewardAccumulateGold.setText(Html.fromHtml(String.format("<font color='#e0a338'>%s金币</font>",competitionRewardModelData.getRankGoldAccumulated())));
		competitionCurrentCoin.setText(Html.fromHtml(String.format("当前天下币:<font color='#e0a338'>%s</font>",competitionRewardModelData.getMoney())));
		
		// Status i belongs to reward i of the table, and notifyDataSetChanged redraws the list
		// with the new states.
		adapter.setRewardState(this.rewardsRaws, this.competitionRewardModelData.getScoreRewardStatusList());
		adapter.notifyDataSetChanged();
	}
}
