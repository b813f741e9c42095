package com.pelmebex.sanguo.view.gem;

import com.pelmebex.sanguo.model.equipment.EquipmentList;

/**
 * One way of picking and ordering the player's equipment for a gem screen.
 */
public interface IEquipmentList {
	/** A new list built from the model's equipment; the model's list is left as it is. */
	public EquipmentList sort();
}
