/*
 * Callbacks the controller uses to push server results into the achievement panel: category
 * buttons, the entry list, reward confirmation, show cooldown and clearing.
 */
package com.pelmebex.sanguo.view.achievement;

import com.pelmebex.sanguo.model.achievement.AchievementModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 成就视图的Interface
 */
public interface IAchievementView extends IGameViewBase{
	public void showAchievementDatas();

	public void showAchievementInfo(AchievementModelData[] achievementModelDatas);

	public void getSuccess();

	public void setNextShowTimestamp(long nextShowTimestamp);

	public void clearViews();
}
