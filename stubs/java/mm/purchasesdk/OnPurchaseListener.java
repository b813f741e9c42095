// Plain billing stand-in, not the real SDK: the callback interface of the carrier purchase
// SDK stand-in mm.purchasesdk.Purchase.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	/** code: Purchase.INIT_OK or an error code. */
	void onInitFinish(int code);

	/** code: Purchase.ORDER_OK, ORDER_FAILED or ORDER_CANCELLED; info carries Purchase.PAYCODE, Purchase.TRADE_ID. */
	void onBillingFinish(int code, HashMap<String, String> info);
}
