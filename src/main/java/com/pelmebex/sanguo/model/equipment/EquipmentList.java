/*
 * Lets ModelDataList's keyed updates find, replace, append or remove an Equipment by getId.
 */
package com.pelmebex.sanguo.model.equipment;

import com.pelmebex.sanguo.model.common.ModelDataList;

/**
 * Owned equipment, keyed by the equipment id.
 */
public class EquipmentList extends ModelDataList<Equipment> {

	private static final long serialVersionUID = 1L;

	public EquipmentList() {
		super(Equipment.class);
	}

	@Override
	protected int keyOf(Equipment item) {
		return item.getId();
	}
}
