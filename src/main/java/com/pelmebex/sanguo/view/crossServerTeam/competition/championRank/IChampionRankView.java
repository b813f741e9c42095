/*
 * Operations the ranking controller uses to update the champion view: clearing it, or filling the
 * top three teams.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.championRank;

import com.pelmebex.sanguo.model.crossServerTeam.CompetitionRankModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IChampionRankView extends IGameViewBase {

	void clearDatas();

	void setChampionRankModelDatas(
			CompetitionRankModelData[] champtionRankModelDatas);

}
