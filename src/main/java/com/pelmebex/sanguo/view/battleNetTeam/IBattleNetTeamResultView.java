/*
 * Result view contract. It is filled from a MultiFightData, and its caller attaches the click
 * listeners for the replay and return buttons.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.view.View;

import com.pelmebex.sanguo.model.battle.MultiFightData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBattleNetTeamResultView extends IGameViewBase {

	public void update(MultiFightData fightData);
	
	public void setReplayButtonOnClickListener(View.OnClickListener listener);
	
	public void setReturnButtonOnClickListener(View.OnClickListener listener);
}
