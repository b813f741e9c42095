/*
 * Lists what the spending activity controller drives: two click hooks, passing in the parsed
 * player info, starting a claim, showing its result, and refreshing the activity, left and right
 * data.
 */
package com.pelmebex.sanguo.view.playerInfo.consumptionactivity;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IConsumptionActivityRewardView extends IGameViewBase {
	void setOnRechargeClickListener(OnClickListener l);

	void setOnConsumptionActivityRewardClickListener(OnClickListener l);

	void setPlayerDetail(ConsumptionActivityPlayerInfoObject playerInfo);

	void getGiftReward();

	/** @param type 1 normal claim, otherwise a five-times critical */
	void showGiftReward(int type);

	void RefreshActivityData();

	void RefreshLeftObjectData();

	void RefreshRightObjectData();
}
