/*
 * Callbacks the bloody-battle controller uses to read the auto-join choice and to update or notify
 * the view.
 */
package com.pelmebex.sanguo.view.bloodyBattle;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBloodyBattleView extends IGameViewBase {
	
	boolean isSelectedAutoJoin();
	
	void autoEnter();

	void updateRankingListViews();
	
	void showExitMsg();
	
}
