// Plain billing stand-in, not the real SDK: the payment description handed to the PayPal
// checkout stand-in.
package com.paypal.android.MEP;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayPalPayment implements Serializable {
	private static final long serialVersionUID = 1L;

	private String currencyType;
	private String recipient;
	private BigDecimal subtotal;
	private int paymentType;
	private String merchantName;
	private String customID;
	private String ipnUrl;
	private String memo;

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	public void setSubtotal(BigDecimal subtotal) {
		this.subtotal = subtotal;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setCustomID(String customID) {
		this.customID = customID;
	}

	public void setIpnUrl(String ipnUrl) {
		this.ipnUrl = ipnUrl;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Override
	public String toString() {
		return subtotal + " " + currencyType + " to " + recipient + " (" + merchantName + ", " + customID
				+ ", type " + paymentType + ", " + memo + ", ipn " + ipnUrl + ")";
	}
}
