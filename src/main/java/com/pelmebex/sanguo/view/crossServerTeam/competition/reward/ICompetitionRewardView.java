/*
 * Contract the controller uses to hand parsed server data to the reward view; loadData is its only
 * method.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.reward;

import com.pelmebex.sanguo.model.crossServerTeam.CompetitionRewardModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface ICompetitionRewardView extends IGameViewBase{

	/**
	 * 加载数据
	 */
	public void loadData(CompetitionRewardModelData competitionRewardModelData);
}
