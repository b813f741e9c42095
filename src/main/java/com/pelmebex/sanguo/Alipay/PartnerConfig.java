/*
 * Holds the merchant identity, RSA key strings, server address and plugin file name; getOrderInfo
 * reads PARTNER and SELLER, and sign uses RSA_PRIVATE.
 */
package com.pelmebex.sanguo.Alipay;

public class PartnerConfig {

	// 合作者身份ID
	public static final String PARTNER = "YOUR_PARTNER_ID";
	// 卖家支付宝账号
	public static final String SELLER = "seller@mail.example";

	// 商户（RSA）私钥
	public static final String RSA_PRIVATE = "1111";

	// 支付宝（RSA）公钥
	public static final String RSA_ALIPAY_PUBLIC = "2222";

	/** 支付宝服务器地址 */
	public static final String server_url = "https://msp.alipay.com/x.htm";

	/** 支付宝插件的名称 */
	public static final String ALIPAY_PLUGIN_NAME = "alipay_plugin223_0309.apk";
}
