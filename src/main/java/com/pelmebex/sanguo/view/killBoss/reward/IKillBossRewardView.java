/*
 * Declares the single call the reward controller uses to hand parsed reward data to its view.
 */
package com.pelmebex.sanguo.view.killBoss.reward;

import com.pelmebex.sanguo.model.killBoss.KillBossRewardModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IKillBossRewardView extends IGameViewBase{
	void showRewardInfo(KillBossRewardModelData rewardModelData);
}
