/*
 * Describes one equipment and toggles its children; GemMountView passes VISIBLE or INVISIBLE
 * depending on whether any equipment is listed.
 */
package com.pelmebex.sanguo.view.gem;

import com.pelmebex.sanguo.model.equipment.Equipment;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Equipment description panel of the gem screens.
 */
public interface IEquipmentDescriptionView extends IGameViewBase {
	public void update(Equipment equipment);
	public void setChildVisibility(int visibility);
}
