package com.pelmebex.sanguo.view.battleNetTeam;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Entrance view contract with show and hide calls for itself and for its flash.
 */
public interface IEntranceView extends IGameViewBase {

	public void showFlash();
	public void hideFlash();
	public void hide();
	public void show();
	
}
