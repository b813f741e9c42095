/*
 * View contract whose only method redraws the board from a BattleNetTeamScoreListModelData
 * supplied by the caller.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamScoreListModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IScoreBoard extends IGameViewBase{
	
	public void updateView(BattleNetTeamScoreListModelData scoreListData);
}
