/*
 * Contract for the weekly VIP view: load weekly purchase data, refresh properties and set up and
 * update reward status.
 */
package com.pelmebex.sanguo.view.weeklyVIP;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IWeeklyVIPView extends IGameViewBase {

	void initDynamicWeeklyBuyRaw();

	void updateProperty();

	void initRewardStatus();

	void updateRewardStatus();

}
