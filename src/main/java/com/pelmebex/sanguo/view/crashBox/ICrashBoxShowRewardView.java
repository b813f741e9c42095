/*
 * View contract for the big-reward page, refreshed from a two-dimensional reward index table.
 */
package com.pelmebex.sanguo.view.crashBox;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ICrashBoxShowRewardView extends IGameViewBase {

	/**
	 * 更新大奖显示
	 */
	public void updateBigReward(int[][] rewardIndex);
}
