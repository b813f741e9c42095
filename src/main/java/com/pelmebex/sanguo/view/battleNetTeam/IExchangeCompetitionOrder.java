/*
 * View contract for a NameListModelData. Callers push or redraw the list model, and move or
 * refresh entries by record id.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import com.pelmebex.sanguo.model.battleNetTeam.NameListModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IExchangeCompetitionOrder extends IGameViewBase{

	void updateListModel(NameListModelData listModel);
	
	void updateListView(NameListModelData listModel);
	
	void playerUpOne(int recordId);
	
	void playerUpTen(int recordId);
	
	void setBtnStatus(int recordId);
}
