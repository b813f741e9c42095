package com.pelmebex.sanguo.view.dailyFirstCharge.rewardList;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 新每日首冲奖励列表IView
 *
 */
public interface IRewardListView extends IGameViewBase {

}
