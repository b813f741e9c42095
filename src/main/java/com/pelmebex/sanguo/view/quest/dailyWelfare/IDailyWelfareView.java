/*
 * Contract for the daily welfare screen: redraw from model data, show claim tips for reward
 * arrays, and report whether a reward can be claimed.
 */
package com.pelmebex.sanguo.view.quest.dailyWelfare;

import com.pelmebex.sanguo.model.dailyWelfare.DailyWelfareModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IDailyWelfareView extends IGameViewBase{
	
	//根据model显示view
	void updateView(DailyWelfareModelData data);
	
	//显示领取奖励提示
	void showGetRewardTips(int[][] quests);
	
	//能否领取奖励
	boolean canGetReward();
}
