/*
 * View contract the upgrade controller calls to refresh the list, costs and war score.
 */
package com.pelmebex.sanguo.view.general.equipment.warDefendBetter;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IWarDefendBetterView extends IGameViewBase {
	void showViewsWithData();
	void showCostWarAndHonour();
	void setWarScore(int warScore);
}
