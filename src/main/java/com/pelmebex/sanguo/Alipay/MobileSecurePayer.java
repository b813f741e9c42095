/*
 * Runs the blocking pay call on a fresh thread so the UI thread never waits. The result reaches
 * the caller as a message on the handler's own thread.
 */
package com.pelmebex.sanguo.Alipay;

import android.app.Activity;
import android.os.Handler;

import com.alipay.android.app.SecurePayService;

/**
 * Hands the signed order to the secure-pay service on a worker thread and posts the service's
 * result string to the caller's handler as msg(what, obj = result).
 */
public class MobileSecurePayer {
	/** @return true once the order is handed over; the result arrives later on the handler. */
	public boolean pay(final String orderInfo, final Handler callback, final int what, Activity activity) {
		new Thread() {
			public void run() {
				String result = SecurePayService.pay(orderInfo);
				// The caller's what code and the raw result string travel together; ResultChecker
				// can then verify that string.
				callback.sendMessage(callback.obtainMessage(what, result));
			}
		}.start();
		return true;
	}
}
