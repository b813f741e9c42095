/*
 * Registered as a message binding, it answers -604 by showing the shared page cards with the tax
 * layout, through FoodMarketViewCreator's page-card helper.
 */
package com.pelmebex.sanguo.view.mcSubsystem;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.R;

/**
 * Opens the city subsystem page card on its tax tab (-604 WORLD_CITY_TAX).
 */
public class TaxViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-604)
	public void onCreate(Message msg) {
		FoodMarketViewCreator.showPageCards(R.layout.mcsubsystem_tax);
	}
}
