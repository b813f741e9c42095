/*
 * Lets the controller pass server data and reward-list refreshes to the view.
 */
package com.pelmebex.sanguo.view.dailyFirstCharge;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IDailyFirstChargeView extends IGameViewBase {
    void init(DailyFirstChargeModelData dailyFirstChargeModelData);
    
    void refreshRewardListView();
}
