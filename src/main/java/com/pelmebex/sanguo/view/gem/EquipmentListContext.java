/*
 * Wraps one equipment-list strategy chosen once by type (1 split, any other value mount) and
 * rebuilds the list from it on each getResult call.
 */
package com.pelmebex.sanguo.view.gem;

import com.pelmebex.sanguo.model.equipment.EquipmentList;

/**
 * Chooses the equipment list of a gem screen by type: 0 mount (EquipmentListSortForMount),
 * 1 split (EquipmentListSortForSplit).
 */
public class EquipmentListContext {
	private IEquipmentList _list;

	public EquipmentListContext(int type) {
		_list = type == 1 ? new EquipmentListSortForSplit() : new EquipmentListSortForMount();
	}

	public EquipmentList getResult() {
		return _list.sort();
	}
}
