package com.pelmebex.sanguo.view.achievement.myAchievement;

import com.pelmebex.sanguo.model.achievement.AchievementInfoModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 我的成就视图
 *
 */
public interface IMyAchievementView extends IGameViewBase {

	/**
	 * 初始化据数
	 * @param achievementInfoModelDatas
	 * @param score
	 * @param level
	 * @param completeNum
	 */
	public void initDatas( AchievementInfoModelData[] achievementInfoModelDatas,int score,int level,int completeNum );
}
