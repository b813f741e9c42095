/*
 * Adapts the purchase SDK callbacks to IAPHandler. Each callback becomes one message, so nothing
 * here touches the UI from the thread the SDK calls on.
 */
package com.pelmebex.sanguo.MMBill;

import android.content.Context;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * The purchase SDK's callbacks, turned into IAPHandler messages with MMBInterface's pay codes.
 */
public class IAPListener implements OnPurchaseListener {
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	@Override
	public void onInitFinish(int code) {
		// arg1 carries the raw init code; IAPHandler compares it with Purchase.INIT_OK.
		iapHandler.obtainMessage(IAPHandler.INIT_FINISH, code, 0).sendToTarget();
	}

	@Override
	public void onBillingFinish(int code, HashMap<String, String> info) {
		byte status;
		String text;
		if (code == Purchase.ORDER_OK) {
			status = MMBInterface.PAY_TRUE;
			text = "订购成功，交易号：" + info.get(Purchase.TRADE_ID);
		} else if (code == Purchase.ORDER_CANCELLED) {
			status = MMBInterface.PAY_CANCEL;
			text = "订购已取消";
		} else {
			status = MMBInterface.PAY_FAIL;
			text = "订购失败(" + code + ")";
		}
		iapHandler.obtainMessage(IAPHandler.BILL_FINISH, status, 0, text).sendToTarget();
	}
}
