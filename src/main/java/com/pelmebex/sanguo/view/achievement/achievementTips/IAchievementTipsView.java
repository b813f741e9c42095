/*
 * Interface for the achievement tips view, adding nothing to IGameViewBase.
 */
package com.pelmebex.sanguo.view.achievement.achievementTips;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IAchievementTipsView extends IGameViewBase {
}
