/*
 * Answers message -701 by opening the generals page card with the formation layout as its selected
 * tab. All of the work is handed to TrainCreator.showPageCards.
 */
package com.pelmebex.sanguo.view.general.formation;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

/**
 * Opens the generals page card on its formation tab (-701 SOLDIER_FORMATION_SHOW).
 */
public class FormationCreator implements IBindable {

	@BindToMessage(-701)
	public void onSoldier_formation_show(Message msg) {
		TrainCreator.showPageCards(R.layout.general_formation);
	}

	@Override
	public boolean isBindValid() {
		// The result is always true, so this binding stays active for as long as the object is
		// bound.
		return true;
	}
}
