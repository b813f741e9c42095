/*
 * Offers the 10-yuan SMS recharge as a status code; send10 ignores its context and returns 0 on
 * every call.
 */
package com.pelmebex.sanguo.common;

import android.content.Context;

/**
 * The 10-yuan China Mobile SMS recharge. The operator number and order command for this amount
 * are not part of the client, so, like the other billing stand-ins, it sends nothing and answers
 * "not sent" (0); 1 would mean the order SMS went out.
 */
public class SMS {

	public static int send10(Context context) {
		return 0;
	}
}
