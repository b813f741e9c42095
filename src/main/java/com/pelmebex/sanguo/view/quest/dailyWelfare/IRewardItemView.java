/*
 * Marker type used as RewardItemView's GameViewBase parameter; it declares no members.
 */
package com.pelmebex.sanguo.view.quest.dailyWelfare;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IRewardItemView extends IGameViewBase{
}
