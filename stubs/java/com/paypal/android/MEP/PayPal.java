// Plain billing stand-in, not the real SDK: the PayPal checkout library as PayPal/PALInterface
// uses it. It takes no money and needs no key: every checkout ends in the delegate's
// onPaymentFailed unless a test itself calls setPaidForTests(true). checkout() returns the
// intent the game starts; the answer is posted to the delegate on the main looper, as a real
// checkout screen would report it when it closes.
package com.paypal.android.MEP;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class PayPal {
	public static final String ACTION_CHECKOUT = "com.paypal.android.MEP.CHECKOUT";

	private static PayPal instance;
	private static volatile boolean paidForTests = false;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String language;
	private int feesPayer;
	private boolean shippingEnabled;
	private boolean dynamicAmountCalculationEnabled;
	private int checkouts;

	/** @return null until initWithAppID has run. */
	public static PayPal getInstance() {
		return instance;
	}

	/**
	 * appID, context and server are ignored in this stub, unlike the PayPal library, which uses
	 * server to pick its sandbox or live environment.
	 */
	public static synchronized PayPal initWithAppID(Context context, String appID, int server) {
		if (instance == null) {
			instance = new PayPal();
		}
		return instance;
	}

	/** For tests only: make the following checkouts answer onPaymentSucceeded. */
	public static void setPaidForTests(boolean paid) {
		paidForTests = paid;
	}

	public boolean isLibraryInitialized() {
		return instance == this;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setFeesPayer(int feesPayer) {
		this.feesPayer = feesPayer;
	}

	public void setShippingEnabled(boolean shippingEnabled) {
		this.shippingEnabled = shippingEnabled;
	}

	public void setDynamicAmountCalculationEnabled(boolean enabled) {
		this.dynamicAmountCalculationEnabled = enabled;
	}

	/**
	 * The delegate is answered even if the returned intent is never started, unlike the library,
	 * whose checkout activity reports the result when it finishes.
	 */
	public Intent checkout(PayPalPayment payment, Context context, final PayPalResultDelegate delegate) {
		final String payKey = "STANDIN-" + (++checkouts);
		handler.post(new Runnable() {
			public void run() {
				if (paidForTests) {
					delegate.onPaymentSucceeded(payKey, "COMPLETED");
				} else {
					delegate.onPaymentFailed("FAILED", null, payKey, "STANDIN", "未付款：PayPal为替身");
				}
			}
		});
		return new Intent(ACTION_CHECKOUT).putExtra("payment", payment).putExtra("language", language)
				.putExtra("feesPayer", feesPayer).putExtra("shippingEnabled", shippingEnabled)
				.putExtra("dynamicAmountCalculationEnabled", dynamicAmountCalculationEnabled);
	}
}
