/*
 * View contract driven by the general tips controller: fill the tips, hide the advanced section,
 * and accept the values parsed from server replies.
 */
package com.pelmebex.sanguo.view.general.generalTips;

import com.pelmebex.sanguo.model.general.IGeneralInfoForShow;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IGeneralTipsView extends IGameViewBase
{

	void updateGeneralTips(IGeneralInfoForShow info);
	void hiddenAdv();
	void setSoldierAbilityAttr(int attack, int wldefend,
			int zldefend, int cldefend) ;
	void setAdvancedProperty(float ah, float ad,float aht, float aabr) ;
}
