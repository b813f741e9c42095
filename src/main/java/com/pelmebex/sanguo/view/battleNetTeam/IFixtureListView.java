/*
 * View contract whose single method redraws progress from a BattleNetTeamFixtureListModelData
 * supplied by the caller.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamFixtureListModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IFixtureListView extends IGameViewBase{

	void updateProgressView(BattleNetTeamFixtureListModelData fixtureListModel);
	
}
