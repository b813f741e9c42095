/*
 * Ties the reward list to server replies. While its view is attached, the inner BindProcessor is
 * bound to data and messages. On detach every binding is dropped and the shared map of row views
 * in RewardListViewUtil is emptied. A claim reply reaches the annotated handler, which reads the
 * result code and, on success, asks the row whose position was stored before sending to show its
 * success dialog.
 */
package com.pelmebex.sanguo.view.dailyFirstCharge.rewardList;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.dailyFirstCharge.rewardListItem.RewardListItemView;

import org.json.JSONArray;

/**
 * 每日首冲列表控制器
 * 
 */
public class RewardListViewController extends GameViewControllerBase<IRewardListView>
{
    public static final String TAG        = "RewardListViewController";
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public RewardListViewController(IRewardListView viewInterface)
	{
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow()
	{
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
		
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();
		// Unbinding stops further replies, and clearing then releases the rows held by the static
		// map, which outlives this view.
		_bindManager.unbindAll();
		RewardListViewUtil.clear();
	}
	
	private class BindProcessor implements IBindable
	{	
		@Override
		public boolean isBindValid()
		{
			return true;
		}
		
        @BindToMessage(16401)
        public void receive_daily_charge_reward_resp(Message msg) {
            if (Log.enable) {
                Log.e(TAG, "receive_daily_charge_reward_resp");
            }
            JSONArray array = (JSONArray) msg.obj;
            int resultCode = array.optInt(0);//值如果为０代表领取成功
            if (Log.enable) {
                Log.e(TAG, "resultCode["+resultCode+"]");
            }
            if(resultCode==0){//如果领取成功,显示领取奖励成功对话框
                // getView also removes the entry, so a second success for the same position finds
                // null until the adapter makes that row again; a null result just skips the
                // dialog.
                RewardListItemView rewardListItemView = RewardListViewUtil.getView(RewardListViewUtil.position);
                if(rewardListItemView!=null){
                    rewardListItemView.showSuccessDialog();
                }
            }
        }

	}


}
