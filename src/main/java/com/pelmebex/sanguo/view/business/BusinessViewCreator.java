/*
 * Always-valid binder that answers -4100 by opening the page cards with the business layout; the
 * message contents are not read.
 */
package com.pelmebex.sanguo.view.business;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.mcSubsystem.FoodMarketViewCreator;

/**
 * Opens the city subsystem page card on its business tab (-4100 BUSINESS).
 */
public class BusinessViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-4100)
	public void onCreate(Message msg) {
		FoodMarketViewCreator.showPageCards(R.layout.mcsubsystem_business);
	}
}
