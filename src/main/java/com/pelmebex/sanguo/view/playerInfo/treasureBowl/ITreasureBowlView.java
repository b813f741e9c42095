/*
 * Callbacks the treasure bowl controller uses to refresh activity and player panels.
 */
package com.pelmebex.sanguo.view.playerInfo.treasureBowl;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ITreasureBowlView extends IGameViewBase{
	public void loadActivityInfo();
	public void loadPlayerInfo(int getState,int activityPoint,int rewardRemainTimes);
}
