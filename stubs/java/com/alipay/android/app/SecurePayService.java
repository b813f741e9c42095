// Plain billing stand-in for the Alipay secure-pay service (the separate app that
// com.pelmebex.sanguo.Alipay.MobileSecurePayer hands orders to), not the real service.
// It takes no money: every order answers "cancelled" (resultStatus 6001) unless a test
// itself calls setPaidForTests(true).
package com.alipay.android.app;

public class SecurePayService {
	private static volatile boolean paidForTests = false;

	/** For tests only: make the following orders answer "paid" (9000) with the order echoed back. */
	public static void setPaidForTests(boolean paid) {
		paidForTests = paid;
	}

	/** Takes a signed order string and returns the result string of the payment. */
	public static String pay(String orderInfo) {
		if (paidForTests) {
			return "resultStatus={9000};memo={};result={" + orderInfo + "}";
		}
		return "resultStatus={6001};memo={未付款：支付服务为替身};result={}";
	}
}
