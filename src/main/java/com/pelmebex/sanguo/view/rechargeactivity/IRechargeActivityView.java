/*
 * Lets the controller register the explain, recharge and claim listeners and feed the window its
 * RechargeActivityModelData through init. The gift-state int arrays go in through the load and
 * update calls. load also takes chargePoint, while update takes only the array.
 */
package com.pelmebex.sanguo.view.rechargeactivity;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.model.rechargeActivity.RechargeActivityModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IRechargeActivityView extends IGameViewBase {
	void setOnExplainClickListener(OnClickListener listener);

	void setOnRechargeClickListener(OnClickListener listener);

	void setOnGetRewardClickListener(OnClickListener listener);

	void init(RechargeActivityModelData rechargeActivityModelData);

	void loadChargeActivityPlayInfo(int[] chargeGiftGetArray, int chargePoint);

	void updateChargeActivityPlayInfo(int[] chargeGiftGetArray);

	void setImageViewFilter(int rewardIndex);

	boolean isClickGetRewardBtn();

	void setGetRewardBtnClick();

	void changeFirstReward();

	void setGetRewardButtonFilter();

	boolean isRechargeActivityEnd();
}
