/*
 * Starts a USD PayPal checkout for a given amount and notification URL from the game's activity.
 * openPay stores both values, then either opens the payment at once when the PayPal library
 * already has an instance, or initializes the library on a background thread. That thread reports
 * success or failure to the hRefresh handler, which opens the payment or shows a toast.
 * openPayment builds the payment from the stored fields and launches the PayPal checkout activity,
 * with results going to a new ResultDelegate.
 */
package com.pelmebex.sanguo.PayPal;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.Strings;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.paypal.android.MEP.PayPal;
import com.paypal.android.MEP.PayPalPayment;

import java.math.BigDecimal;

public class PALInterface {
	final protected static int INITIALIZE_SUCCESS = 0;
	final protected static int INITIALIZE_FAILURE = 1;
	
	public final static int PAY_TRUE = 0; // 支付成功
	public final static int PAY_FAIL = 1; // 支付失败
	public final static int PAY_CANCEL = 2; // 支付取消
	
	private static final String appID = "YOUR_PAYPAL_APP_ID";
	private static final int request = 1;
	private static final int server = 0;
	private static final String RECIPIENT_EMAIL = "merchant@shop.example";
	public static PALInterface _instance = null;
	private Activity context;
	private int Amount;
	private String IpnUrl;

	private PALInterface(Activity aty) {
		this.context = aty;

	}

	public static PALInterface getInstance() {
		if (_instance == null) {
			_instance = new PALInterface(GameMain.getInstance().getActivity());
		}
		return _instance;
	}
	/**
	 * Amount and IpnUrl are stored on the shared instance first, because openPayment may run later
	 * from the handler and reads them from there.
	 */
	public void openPay(int amount, String url){
		Amount = amount;
		IpnUrl=url;
		PayPal _payPal = PayPal.getInstance();
		if(_payPal != null){
			openPayment();
		}else{
			// Initialization runs off the calling thread, and its outcome comes back as a message
			// rather than a direct call.
			Thread libraryInitializationThread = new Thread() {
				@Override
				public void run() {
					initLibrary();
					if (PayPal.getInstance().isLibraryInitialized()) {
						hRefresh.sendEmptyMessage(INITIALIZE_SUCCESS);
					} else {
						hRefresh.sendEmptyMessage(INITIALIZE_FAILURE);
					}
				}
			};
			libraryInitializationThread.start();
		}
	}
	/*** 处理消息 */
	private Handler hRefresh = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (Log.enable)Log.i("TIGER", "msg.what="+msg.what);
			switch (msg.what) {
			case INITIALIZE_SUCCESS:
				openPayment();
				break;
			case INITIALIZE_FAILURE:
				ToastMgr.getInstance().showToast("PayPal加载失败");
				break;
			}
		}

	};
	
	private void openPayment() {
		PayPalPayment payment = new PayPalPayment();
		payment.setCurrencyType("USD");
		payment.setRecipient(RECIPIENT_EMAIL);

		// The whole-number amount becomes the subtotal, for example 10 becomes BigDecimal 10.
		payment.setSubtotal(new BigDecimal(""+Amount));

		payment.setPaymentType(0);

		payment.setMerchantName(Strings.VIP.$风云天下$);
		// Joins the connected server id and the logged-in user id with a dash, for example server
		// 3 and user 1001 give "3-1001".
		String CustomID =  ServerInfo.connectedServerInfo.getId() + "-" + ServerInfo.loginInfo.getUserId();
		payment.setCustomID(CustomID);
		
		if (Log.enable)Log.i("TIGER", "CustomID="+CustomID+"/IpnUrl="+IpnUrl);
		
		payment.setIpnUrl(IpnUrl);

		payment.setMemo("充值金币");
		
		Intent checkoutIntent = PayPal.getInstance().checkout(payment,
				context, new ResultDelegate());
		
		// Request code 1 marks this checkout when its result comes back to the activity.
		context.startActivityForResult(checkoutIntent, request);
	}

	public void initLibrary() {
		PayPal _payPal = PayPal.getInstance();
		// Initializes and configures the library only once; when an instance already exists, the
		// settings are left as they are.
		if (_payPal == null) {
			_payPal = PayPal.initWithAppID(context, appID, server);
			_payPal.setLanguage("zh_HK"); 	// Sets the language for
											// the library.
			// Sets who pays the transaction fees.
			_payPal.setFeesPayer(0);
			_payPal.setShippingEnabled(false); // Dis-allows shipping.
			_payPal.setDynamicAmountCalculationEnabled(false); 
												// Determine the amount ourselves.
		}

	}
}
