/*
 * Calls the controller makes on the talent view: choose the mode, load first or second talents for
 * a general, attach the list adapter, and reload after an activation.
 */
package com.pelmebex.sanguo.view.general.mingge.talent;

import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IGeneralTalentView extends IGameViewBase {
	
	public void showGeneralTalentList();
	
	public void loadGeneralTalentInfo(General general);
	
	public void loadSecondGeneralTalentInfo(General general);
	
	public void setIsFirstTalent(boolean isFirstTalent);
	
	public void refresh();

}
