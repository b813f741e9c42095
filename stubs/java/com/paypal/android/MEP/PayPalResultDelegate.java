// Plain billing stand-in, not the real SDK: the result callbacks of the PayPal checkout
// stand-in (com.paypal.android.MEP.PayPal).
package com.paypal.android.MEP;

public interface PayPalResultDelegate {
	void onPaymentSucceeded(String payKey, String paymentStatus);

	void onPaymentFailed(String paymentStatus, String correlationID, String payKey, String errorID,
			String errorMessage);

	void onPaymentCanceled(String paymentStatus);
}
