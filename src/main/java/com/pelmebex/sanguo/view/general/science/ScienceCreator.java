/*
 * Answers message -704 by opening the generals page card with the science layout as its selected
 * tab. Whether that tab is available is decided inside TrainCreator.showPageCards.
 */
package com.pelmebex.sanguo.view.general.science;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

/**
 * Opens the generals page card on its science tab (-704 SOLDIER_SCIENCE_SHOW). The tab exists
 * from war progress 2013 on.
 */
public class ScienceCreator implements IBindable {

	@BindToMessage(-704)
	public void onSoldier_science_show(Message msg) {
		TrainCreator.showPageCards(R.layout.general_science);
	}

	@Override
	public boolean isBindValid() {
		// The result is always true, so the binding is never dropped as invalid.
		return true;
	}
}
