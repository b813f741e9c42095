/*
 * Declares the view contract for showing the equipment upgrade list.
 */
package com.pelmebex.sanguo.view.general.equipment.better;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IEquipmentBetterView extends IGameViewBase{
	public void showGeneralEquipmentBetterList();
}
