/*
 * Bound as an IBindable, so message -2202 reaches onVip_gift_bag, which only asks VIPViewCreator
 * to show a card. It keeps no state and always reports itself valid.
 */
package com.pelmebex.sanguo.view.VIP.giftBag;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;

/**
 * Opens the VIP page card on its gift bag card (-2202 VIP_GIFT_BAG; card id 10).
 */
public class VipGiftBagCreator implements IBindable {

	@BindToMessage(-2202)
	public void onVip_gift_bag(Message msg) {
		VIPViewCreator.showPGcard(10);
	}

	@Override
	public boolean isBindValid() {
		return true;
	}
}
