/*
 * List adapter that renders one row per achievement from the array supplied by
 * setAchievementInfoModelDataList. Each row combines the player's state for one achievement (id,
 * status, record) with static data looked up by id from AchievementRawMgr. Reward details come
 * from the badge and 秀女 managers or from RewardType. Rows are recycled through a ViewHolder stored
 * as the view tag, and the row at selectedPosition gets a highlight background. Callers set the
 * array and the selected position, then let the list redraw.
 */
package com.pelmebex.sanguo.view.achievement;

import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.achievement.AchievementModelData;
import com.pelmebex.sanguo.rawdata.AchievementRawMgr;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.AchievementRaw;
import com.pelmebex.sanguo.rawdata.common.BadgeRaw;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

public class AchievementAdapter extends BaseAdapter {
	/**
	 * Must be set before the list asks for getCount; while the array is null, getCount throws
	 * NullPointerException.
	 */
	private AchievementModelData[] achievementModelDatas;
	/**
	 * Index of the highlighted row; it defaults to the first row.
	 */
	private int selectedPosition = 0;
	@Override
	public int getCount() {
		return achievementModelDatas.length;
	}

	@Override
	public Object getItem(int position) {
		return achievementModelDatas[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		AchievementModelData achievementModelData = achievementModelDatas[position];
		AchievementRaw achievementRaw = AchievementRawMgr.getInstance().getData(achievementModelData.getAchieveId());
		
		ViewHolder viewHolder;
		// A new row is inflated and its child views are cached once. Recycled rows reuse the
		// cached holder, so the values set below overwrite what the previous achievement left.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.achievement_list_item, null);
			viewHolder.tvName = (TextView) convertView.findViewById(R.id.achievement_item_name);
			viewHolder.ivIntegral = (ImageView) convertView.findViewById(R.id.achievement_item_integral);
			viewHolder.ivGetReward = (ImageView) convertView.findViewById(R.id.achievement_item_getReward);
			viewHolder.tvDescription = (TextView) convertView.findViewById(R.id.achievement_item_description);
			viewHolder.tvProgress = (TextView) convertView.findViewById(R.id.achievement_item_progress);
			viewHolder.tvRewards = (TextView) convertView.findViewById(R.id.achievement_item_rewards);
			viewHolder.ivRewardImage = (ImageView) convertView.findViewById(R.id.achievement_item_rewardImage);
			viewHolder.ivSelectedItem = (ImageView) convertView.findViewById(R.id.achievement_item_selected);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// 成就名称
		viewHolder.tvName.setText(achievementRaw.getName());
		// 描述
		viewHolder.tvDescription.setText(achievementRaw.getDescription());
		// 奖励
		String rewardStr = "";
		// Each reward entry is an int array whose index 0 is the reward type. Badge rewards read
		// their id from index 2, 秀女 rewards read from index 3, and other types pass index 1 to
		// RewardType.
		for (int i = 0; i < achievementRaw.getRewardType().length; i++) {
			int rewardType = achievementRaw.getRewardType()[i][0];
			if(rewardType == 22) // 徽章
			{
				BadgeRaw badgeRaw = BadgeRawDataMgr.getInstance().getData(achievementRaw.getRewardType()[i][2]);
				// The hex colour drops its first two digits, the alpha byte: 0xFFCC3300 becomes
				// "ffcc3300" and then "cc3300" for the font tag.
				String str = String.format("<font color=\"#%1$s\">%2$s</font>", Integer.toHexString(badgeRaw.getBadgeColor()).substring(2), badgeRaw.getName() + "徽章");
				rewardStr += str + " ";
			}
			else if(rewardType == 10) // 秀女
			{
				ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance().getData(achievementRaw.getRewardType()[i][3]);
				String str = String.format("<font color=\"#%1$s\">%2$s</font>", Integer.toHexString(showGirlRaw.getShowgirlColor()).substring(2), showGirlRaw.getName() + "秀女");
				rewardStr += str + " ";
			}
			else
			{
				String str = RewardType.getRewardInfoByTypeAndNum2(achievementRaw.getRewardType()[i][0], achievementRaw.getRewardType()[i][1]);
				rewardStr += str + " ";
			}
		}
		viewHolder.tvRewards.setText(Html.fromHtml(String.format("可得奖励：%s", rewardStr)));
		
		int first = 0;
		// Status 0 shows the recorded progress and no reward icon. Statuses 1 and 2 show the full
		// requirement with the claimable or claimed icon. For example, record 3 of require 10
		// reads "3/10" at status 0 and "10/10" at status 1.
		if (achievementModelData.getStatus() == 0) {
			first = achievementModelData.getRecord();
			viewHolder.ivGetReward.setBackgroundResource(0);
		} else if (achievementModelData.getStatus() == 1) {
			first = achievementRaw.getRequire();
			viewHolder.ivGetReward.setBackgroundResource(R.drawable.achievement_reward_can_get);
		} else if (achievementModelData.getStatus() == 2) {
			first = achievementRaw.getRequire();
			viewHolder.ivGetReward.setBackgroundResource(R.drawable.achievement_reward_got);
		}
		
		if (achievementRaw.isBar()) {
			viewHolder.tvProgress.setVisibility(View.VISIBLE);
			viewHolder.tvProgress.setText(String.format("进度：%s", first + "/" + achievementRaw.getRequire()));
		} else {
			// INVISIBLE rather than GONE keeps the progress text's space in the layout.
			viewHolder.tvProgress.setVisibility(View.INVISIBLE);
		}
		
		AchievementUtil.setIntegralImage(achievementRaw.getScore(), viewHolder.ivIntegral);
		// With more than one reward, a generic gift box image stands for all of them. A single
		// reward shows its own image, chosen by the same type cases as the reward text above.
		if (achievementRaw.getRewardType().length > 1) {
			viewHolder.ivRewardImage.setBackgroundResource(R.drawable.giftbox_boxvip13);
		} else {
			int rewardType = achievementRaw.getRewardType()[0][0];
			if(rewardType == 22) // 徽章
			{
				viewHolder.ivRewardImage.setBackgroundDrawable(new BitmapDrawable(BadgeImageMgr.getInstance().getData(BadgeRawDataMgr.getInstance().getData(achievementRaw.getRewardType()[0][2]).getPictureId())));
			}
			else if(rewardType == 10) // 秀女
			{
				viewHolder.ivRewardImage.setBackgroundDrawable(new BitmapDrawable(ShowGirlHeadImageMgr.getInstance().getData(achievementRaw.getRewardType()[0][3])));
			}
			else
			{
				viewHolder.ivRewardImage.setBackgroundResource(RewardType.getRewardResId(achievementRaw.getRewardType()[0][0], achievementRaw.getRewardType()[0][1]));
			}
		}
		
		// The highlight is cleared explicitly for other rows because a recycled row may still
		// carry it.
		if (selectedPosition == position)
		{
			viewHolder.ivSelectedItem.setBackgroundResource(R.drawable.achievement_info_selected_bg);
		} else 
		{
			viewHolder.ivSelectedItem.setBackgroundResource(0);
		}
		
		return convertView;
	}

	/**
	 * Stores the array reference as given, without copying it.
	 */
	public void setAchievementInfoModelDataList(AchievementModelData[] achievementModelDatas) {
		this.achievementModelDatas = achievementModelDatas;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	class ViewHolder {
		public TextView  tvName;//成就名称
		public ImageView ivIntegral;//成就积分
		public ImageView ivGetReward;
		public TextView  tvDescription;//成就描述
		public TextView  tvProgress;//进度
		public TextView  tvRewards;//奖励
		public ImageView ivRewardImage;//奖励图片
		public ImageView ivSelectedItem;
	}
}
