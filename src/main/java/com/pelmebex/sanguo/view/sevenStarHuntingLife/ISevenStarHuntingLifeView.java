/*
 * View contract for the seven-star hunting-life screen: SevenStarHuntingLifeViewController calls
 * these methods in response to server reply codes.
 */
package com.pelmebex.sanguo.view.sevenStarHuntingLife;

import com.pelmebex.sanguo.model.sevenStarHuntingLife.SevenStarHuntingLifeModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface ISevenStarHuntingLifeView extends IGameViewBase{
	public void init(SevenStarHuntingLifeModelData values);
	
	public void showExitDialog();
	
	public void getLifeSoulSuccess();

	void resetLifeSoulParentsVisibility(boolean valid);
}
