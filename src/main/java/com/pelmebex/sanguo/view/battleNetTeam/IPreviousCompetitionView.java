/*
 * Paged view contract. Callers push history data and a maximum page, and read back the current
 * page and an int array of request parameters.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import com.pelmebex.sanguo.model.battleNetTeam.HistoryCompetitionInfoModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IPreviousCompetitionView extends IGameViewBase{

	void updateView(HistoryCompetitionInfoModelData historyInfoData);
	
	void setMaxPage(int maxPage);
	
	int getCurPage();
	
	int[] getReqParams();
}
