/*
 * Fill contract for the tips popup; EquipmentTipsCreator calls exactly one update method right
 * after placing the view as the popup.
 */
package com.pelmebex.sanguo.view.general.equipment.equipmentips;

import com.pelmebex.sanguo.model.equipment.Equipment;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Equipment tips: fills the popup from a player's equipment or from a raw equipment id.
 */
public interface IEquipmentTips extends IGameViewBase {
	public void updateEquipmentTips(Equipment eq);
	public void updateEquipmentRawTips(int rawId);
}
