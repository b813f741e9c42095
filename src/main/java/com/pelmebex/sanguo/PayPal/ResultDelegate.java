/*
 * Receives PayPal checkout outcomes and passes each one to the game's main thread as a message
 * with code -3601. The second argument of each message is a PALInterface result code. The text is
 * empty on success, the error message on failure, and the payment status on cancel.
 */
package com.pelmebex.sanguo.PayPal;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.MessageFactory;
import com.paypal.android.MEP.PayPalResultDelegate;

import java.io.Serializable;

public class ResultDelegate implements PayPalResultDelegate, Serializable {

	private static final long serialVersionUID = 10001L;

	/**
	 * payKey and paymentStatus are only logged; the game message carries no details of the
	 * payment.
	 */
	public void onPaymentSucceeded(String payKey, String paymentStatus) {
		if (Log.enable)Log.i("TIGER", "onPaymentSucceeded__payKey="+payKey+"/paymentStatus="+paymentStatus);
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3601, PALInterface.PAY_TRUE, ""));
	}

	public void onPaymentFailed(String paymentStatus, String correlationID,
			String payKey, String errorID, String errorMessage) {
		if (Log.enable)Log.i("TIGER", "onPaymentFailed__errorMessage="+errorMessage+"/paymentStatus="+paymentStatus);
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3601, PALInterface.PAY_FAIL, errorMessage));
	}

	public void onPaymentCanceled(String paymentStatus) {
		if (Log.enable)Log.i("TIGER", "onPaymentCanceled__paymentStatus="+paymentStatus);
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3601, PALInterface.PAY_CANCEL, paymentStatus));
	}
}
