/*
 * View contract for the compare popup: it shows both sides with their type codes and takes the
 * four soldier values.
 */
package com.pelmebex.sanguo.view.general.generalTips;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IGeneralCompareTipsView extends IGameViewBase
{

	void showtips(int leftType,Object leftObj,int rightType,Object rightObj);
	void setSoldierAbilityAttr(int attack, int wldefend,
			int zldefend, int cldefend) ;
}
