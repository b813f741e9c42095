package com.pelmebex.sanguo.view.battleNetTeam;

import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamInspireModelData;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamPlayerStateModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Contract for a view that callers push data into: a success message, an order id, inspire data,
 * player state and several refresh calls. Callers also read two boolean flags from it, and one of
 * those flags can also be set through it.
 */
public interface IApplyView extends IGameViewBase{
	
	public void showApplySuccessMsg();
	
	public void showOrderName(int orderId);
	
	public void showInspireView(BattleNetTeamInspireModelData data);
	
	public boolean getIsDirectShowInspire();
	
	public void setDirectShowInspireView(boolean isDirectShow);
	
	public void updateProcessSatusModelData();
	
	public void updatePlayerStateModelData(BattleNetTeamPlayerStateModelData data);	
	
	public void updateViewWidthData();

	public boolean getIsClickJunGongInspire();

	public void showSyncFormationSuccess();
	
	public void updateStaticModelData();
}
