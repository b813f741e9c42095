/*
 * Contract through which the war zone rank view is given the rank rows it lists.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.warzoneRank;

import com.pelmebex.sanguo.model.crossServerTeam.CompetitionRankModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IWarzoneRankView extends IGameViewBase {
	
	void setWarzoneRankModelDatas(CompetitionRankModelData[] warzoneRankDatas);
}
