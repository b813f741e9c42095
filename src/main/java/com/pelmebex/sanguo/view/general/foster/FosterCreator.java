/*
 * Answers message -702 by opening the generals page card with the foster layout as its selected
 * tab. TrainCreator.showPageCards alone decides how a card without that tab is shown.
 */
package com.pelmebex.sanguo.view.general.foster;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

/**
 * Opens the generals page card on its foster tab (-702 SOLDIER_FOSTER_SHOW). The tab exists from
 * war progress 5018 on; before that the card opens with no tab selected, as showPageCards does.
 */
public class FosterCreator implements IBindable {

	@BindToMessage(-702)
	public void onSoldier_foster_show(Message msg) {
		TrainCreator.showPageCards(R.layout.general_foster);
	}

	@Override
	public boolean isBindValid() {
		// The result is always true, so the binding is never dropped as invalid.
		return true;
	}
}
