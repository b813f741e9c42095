/*
 * Methods a recharge-bonus view exposes: listeners for its two buttons, calls that load activity
 * and player data, and getters for the flags, per-claim gold and tier index it derives from the
 * last load.
 */
package com.pelmebex.sanguo.view.quest.rechargepresent;

import android.view.View;

import com.pelmebex.sanguo.model.rechargePresent.RechargePresentModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IRechargePresentView extends IGameViewBase {
	public void setOnRechargeClickListener(View.OnClickListener onRechargeClickListener);

	public void setOnGotRewardClickListener(View.OnClickListener onGotRewardClickListener);
	
	public void init(RechargePresentModelData rechargePresentModelData);

	public void loadRechargePresentPlayerInfo(int rechargeNumber, int instalmentTimes);

	public boolean isActivityEnd();
	
	public boolean isLackOfGold();
	
	public boolean isGotAllRewards();
	
	public void cancelAnim();

	public void refreshGotTimesInfo(int times);
	
	public boolean isRechargeTimeEnd();
	public int getRewardGold();
	public int getRewardIndex();
}
