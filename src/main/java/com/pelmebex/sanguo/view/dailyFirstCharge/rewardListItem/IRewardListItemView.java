package com.pelmebex.sanguo.view.dailyFirstCharge.rewardListItem;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 新每日首冲奖励项IView
 *
 */
public interface IRewardListItemView extends IGameViewBase {
    /**
     * 显示领取成功框
     */
    void showSuccessDialog();
}
