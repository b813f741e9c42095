/*
 * Feeds one row per day to the list, where the model's reward list holds one int[][] per row. Each
 * getView call inflates a new RewardListItemView, fills it from the model at that position and
 * records it in RewardListViewUtil. The list controller looks it up there when the server answers
 * a claim.
 */
package com.pelmebex.sanguo.view.dailyFirstCharge.rewardListItem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.dailyFirstCharge.DailyFirstChargeModelData;
import com.pelmebex.sanguo.view.dailyFirstCharge.rewardList.RewardListViewUtil;

/**
 * 新每日首冲奖励列表适配器
 * 
 */
public class RewardListItemAdapter extends BaseAdapter {

    private DailyFirstChargeModelData dailyFirstChargeModelData = null;//新每日首冲数据

    public RewardListItemAdapter(DailyFirstChargeModelData dailyFirstChargeModelData) {
        this.dailyFirstChargeModelData = dailyFirstChargeModelData;
    }
    
    public void update(DailyFirstChargeModelData dailyFirstChargeModelData) {
        // Swaps the model only; callers must then call notifyDataSetChanged, as
        // RewardListView.refreshAdapter does.
        this.dailyFirstChargeModelData = dailyFirstChargeModelData;
    }

    @Override
    public int getCount() {
        return dailyFirstChargeModelData.getRewardList().length;//奖励项的个数
    }

    @Override
    public Object getItem(int arg0) {
        return dailyFirstChargeModelData.getRewardList()[arg0];//索引分别代表的项
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;//即是索引
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call makes a new row and replaces the one stored for
        // that position.
        RewardListItemView rewardListItemView = (RewardListItemView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.daily_first_recharge_reward_list_item, null);
        rewardListItemView.init(dailyFirstChargeModelData,position);
        RewardListViewUtil.addView(position, rewardListItemView);
        return rewardListItemView;
    }

}
