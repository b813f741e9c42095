/*
 * Contract by which CompetitionSystemViewController passes parsed competition data to its view.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.system;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ICompetitionSystemView extends IGameViewBase {
	
	void loadData(int[] days, int whatDay, int warzone, int score);

}
