/*
 * View contract for one upgrade item card, adding no methods.
 */
package com.pelmebex.sanguo.view.general.equipment.better;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IGeneralEquipmentBetterItemView extends IGameViewBase {
	
}
