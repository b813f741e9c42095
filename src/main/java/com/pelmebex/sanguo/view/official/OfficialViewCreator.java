/*
 * Handles -1300 by passing the office layout to FoodMarketViewCreator.showPageCards, so the office
 * tab opens in the same page card as the other city tabs.
 */
package com.pelmebex.sanguo.view.official;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.mcSubsystem.FoodMarketViewCreator;

/**
 * Opens the city subsystem page card on its office tab (-1300 OFFICIAL_SHOW).
 */
public class OfficialViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-1300)
	public void onCreate(Message msg) {
		FoodMarketViewCreator.showPageCards(R.layout.mcsubsystem_official);
	}
}
