/*
 * Binds to message -700 and opens the page cards on the general_equipment layout through
 * TrainCreator; isBindValid is always true, so the binding never lapses on its own.
 */
package com.pelmebex.sanguo.view.general.equipment;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

/**
 * Opens the generals page card on its equipment tab (-700 SOLDIER_EQUIPMENT_SHOW).
 */
public class EquipmentCreator implements IBindable {

	@BindToMessage(-700)
	public void onSoldier_equipment_show(Message msg) {
		TrainCreator.showPageCards(R.layout.general_equipment);
	}

	@Override
	public boolean isBindValid() {
		return true;
	}
}
