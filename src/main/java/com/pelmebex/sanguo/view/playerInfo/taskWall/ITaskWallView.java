/*
 * Declares the callbacks a task wall screen exposes: showing task and box reward tips, refreshing
 * task and gift box data, and triggering reward claims.
 */
package com.pelmebex.sanguo.view.playerInfo.taskWall;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 任务墙视图接口
 */
public interface ITaskWallView  extends IGameViewBase{

	public void showGetTaskRewardTips(int[][] rewardList, int rewardPoint);

	public void showGetBoxRewardTips(int[][] rewardList);

	public void notifyTaskData();

	public void notifyGiftBoxData();

	public void getBoxReward();

	public void getTaskReward();
	

}
