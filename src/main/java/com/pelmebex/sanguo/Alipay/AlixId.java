/*
 * Holds the message ids used with the secure-pay plugin; RQF_PAY tags pay replies.
 */
package com.pelmebex.sanguo.Alipay;

/**
 * 定义了安全支付需要的所有id。
 *
 */
public final class AlixId {
	public static final int BASE_ID			= 0;		

	public static final int RQF_PAY			= BASE_ID + 1;			///< 发起付款操作
	public static final int RQF_INSTALL_CHECK= BASE_ID + 2;
}
