/*
 * Each method here stands for one incoming message or result. The HTTP-backed methods get the
 * status code and body as received, so the view alone decides what a non-200 answer shows.
 */
package com.pelmebex.sanguo.view.VIP.Recharge;

import android.os.Message;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by RechargeViewController. The HTTP answers come as (HTTP status, body).
 * RechargeCardResult's result is 2 for a payment done, 1 for a failed one and 3 for a cancelled
 * one or another answer with a text.
 */
public interface IRechargeView extends IGameViewBase {
	/** 115 rechargeGold_resp: gold arrived from a recharge. */
	public void fromServerMsg(Message msg);
	/** -3003: the pay channel list (JSON array of PayChannel). */
	public void upChannelList(int state, String body);
	/** -3004: answer to a card recharge. */
	public void PostCardReturn(int state, String body);
	/** -3005: the signed Alipay order made by the pay service. */
	public void AliPayReturn(int state, String body);
	/** -3100: the order id of a payment handed to the channel SDK. */
	public void ReturnOrderId(int state, String body);
	/**
	 * Form for a result with no text; RechargeView forwards it with a null text, so the default
	 * toast of each case is shown.
	 */
	public void RechargeCardResult(int result, int code);
	public void RechargeCardResult(int result, int code, String text);
	/** -2203: the player chose to recharge from another screen. */
	public void toCharge();
}
