/*
 * View contract that receives a NameListModelData to refresh its name list.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import com.pelmebex.sanguo.model.battleNetTeam.NameListModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IApplyNameListView extends IGameViewBase{
	
	public void updateNameList(NameListModelData listModel);
}
