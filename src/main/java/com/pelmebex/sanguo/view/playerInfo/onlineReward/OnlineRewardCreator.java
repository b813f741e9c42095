/*
 * Handles -3800 by inflating the dialog and copying timestamp, rate and index from the static
 * OnlineRewardConstant into a new Bundle. It hands the Bundle to the dialog and shows the dialog
 * as the child window.
 */
package com.pelmebex.sanguo.view.playerInfo.onlineReward;

import android.os.Bundle;
import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

/**
 * Opens the online reward dialog on ONLINE_REWARD_SHOW (-3800), for the reward that the last
 * 12300 reply named (kept in OnlineRewardConstant).
 */
public class OnlineRewardCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-3800)
	public void onONLINE_REWARD_SHOW(Message msg) {
		OnlineRewardDialogView dialogView = (OnlineRewardDialogView) GameMain.getInstance()
				.getActivity().getLayoutInflater().inflate(R.layout.online_reward_dialog, null);
		Bundle bundle = new Bundle();
		// The values are copied when the dialog opens, so later changes to OnlineRewardConstant do
		// not reach an open dialog unless setDetail is called again.
		bundle.putLong("timestamp", OnlineRewardConstant.timestamp);
		bundle.putDouble("rate", OnlineRewardConstant.rate);
		bundle.putInt("index", OnlineRewardConstant.index);
		dialogView.setDetail(bundle);
		GameMain.getInstance().getGameStage().setChildWindow(dialogView, true);
	}
}
