/*
 * Fills a ListView with a header row followed by one row per score reward, each showing the score
 * it needs, its reward text and its claim state. setRewardState supplies two parallel arrays, the
 * reward definitions and their states. getCount adds one row for the header, and getView subtracts
 * one from the position to index both arrays. Row views are reused through a holder kept in each
 * view's tag.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.reward;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.rawdata.common.NetTeamFightRewardsRaw;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

public class CompetitionRewardAdapter extends BaseAdapter{

	private NetTeamFightRewardsRaw[] rewardInfos;
	private int[] states;

	public void setRewardState(NetTeamFightRewardsRaw[] rewardState, int[] states) {
		this.rewardInfos = rewardState;
		this.states = states;
	}

	public int getCount() {
		// Until setRewardState gives a non-null array the list is empty; otherwise, for example, 5
		// rewards give 6 rows, with row 0 as the header.
		return this.rewardInfos == null ? 0 : this.rewardInfos.length + 1;
	}


	public Object getItem(int position) {
		return states[position];
	}
	
	

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Log.i("gg", "position:" + position);
		ViewHolder viewHolder;
		// A new row is inflated and its holder stored in the tag only once; a recycled row gets
		// its holder back from the tag, so its TextViews are not looked up again.
		if(convertView == null)
		{
			viewHolder = new ViewHolder();
			convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.competition_reward_get_item,null);
			viewHolder.targetScore = (TextView)convertView.findViewById(R.id.champion_reward_target_score);
			viewHolder.rewardContent = (TextView)convertView.findViewById(R.id.champion_reward_content);
			viewHolder.rewardGetState = (TextView)convertView.findViewById(R.id.champion_reward_get_state);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		if(position == 0)
		{
			viewHolder.targetScore.setText("目标");
			viewHolder.rewardContent.setText("奖励");
			viewHolder.rewardGetState.setText("领取状态");
		}
		else
		{
			// Rows 1 to n map to index position-1 in both arrays, so states must be at least as
			// long as rewardInfos. The reward type array is read as a pair: element 0 goes in as
			// the type and element 1 as the number.
			NetTeamFightRewardsRaw rewardInfo = this.rewardInfos[position-1];
			viewHolder.targetScore.setText(rewardInfo.getNeedScore()+"");
			viewHolder.rewardContent.setText(RewardType.getRewardInfoByTypeAndNum(rewardInfo.getRewardType()[0],rewardInfo.getRewardType()[1]));
			// States 0, 1 and 2 each set a label; any other value sets no text, so a recycled row
			// keeps whatever state label it showed before.
			if(states[position-1] == 0)
			{
				viewHolder.rewardGetState.setText("未完成");
			}
			else if(states[position-1] == 1)
			{
				viewHolder.rewardGetState.setText("可领取");
			}
			else if(states[position-1] == 2)
			{
				viewHolder.rewardGetState.setText("已领取");
			}
		}
		
		return convertView;
	}
	
	/**
	 * Holds the three TextViews of one row, so they are found once per inflated view.
	 */
	class ViewHolder
	{
		public TextView targetScore;
		public TextView rewardContent;
		public TextView rewardGetState;
	}

}
