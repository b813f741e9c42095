/*
 * On -1900, shows the city subsystem page cards with the workshop layout selected, through
 * FoodMarketViewCreator's shared routine.
 */
package com.pelmebex.sanguo.view.workshop;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.mcSubsystem.FoodMarketViewCreator;

/**
 * Opens the city subsystem page card on its workshop tab (-1900 WORKSHOP_SHOW).
 */
public class WorkshopViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-1900)
	public void onCreate(Message msg) {
		FoodMarketViewCreator.showPageCards(R.layout.mcsubsystem_workshop);
	}
}
