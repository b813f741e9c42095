/*
 * Starts an in-app purchase through the mm.purchasesdk Purchase SDK, keeping one shared instance
 * bound to the game's activity. The first pay call records the request and runs init, which reads
 * the stored paycode, registers the SDK app info and listener, and shows a wait dialog. Later pay
 * calls, once setInitTrue has been called, go straight to openRecharge, which orders one unit of
 * the stored paycode. The static purchase object and the listener created in init must exist
 * before openRecharge runs.
 */
package com.pelmebex.sanguo.MMBill;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;

import mm.purchasesdk.Purchase;

/**
 * Result codes here start at 1, unlike the PayPal codes, which start at 0.
 */
public class MMBInterface {
	private static final String APPID = "YOUR_MM_APP_ID";
	private static final String APPKEY = "YOUR_MM_APP_KEY";
	private static final String PAYCODE = "Paycode";
	
	private static final String LEASE_PAYCODE = "YOUR_MM_PAYCODE";
	/**
	 * Loaded in init from preferences and used by every order; it stays null until init has run.
	 */
	private static String mPaycode;

	public static final byte PAY_TRUE = 1; // 支付成功
	public static final byte PAY_FAIL = 2; // 支付失败
	public static final byte PAY_CANCEL = 3; // 支付取消
	private static MMBInterface _instance = null;
	private static Purchase purchase;
	private ProgressDialog mProgressDialog;
	private Activity context;
	private IAPListener listener;
	/**
	 * Stays false until setInitTrue is called, so every pay call before that runs init again and
	 * builds a new dialog and listener.
	 */
	private boolean isInit = false;
	/**
	 * Set by pay and never cleared; openRecharge places an order only while it is true.
	 */
	private boolean isRecharge = false;
	private int payAmount = 0;

	
	private MMBInterface(Activity aty) {
		this.context = aty;

	}

	/**
	 * Lazily creates the single instance from the game's current activity; later calls reuse that
	 * first activity even if it changes.
	 */
	public static MMBInterface getInstance() {
		if (_instance == null) {
			_instance = new MMBInterface(GameMain.getInstance().getActivity());
		}
		return _instance;
	}
	
	public void pay(int amount){
		payAmount = amount;
		isRecharge = true;
		if(isInit){
			if (Log.enable)Log.i("DEMO", "直接付款");
			openRecharge();
		}else{
			if (Log.enable)Log.i("DEMO", "先初始化");
			init();
		}
	}
	/**
	 * Each SDK call has its own try block, so a failure in setAppInfo still lets init go ahead,
	 * and the dialog is shown either way.
	 */
	private void init(){
		mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage("请稍候...");
        
        IAPHandler iapHandler = new IAPHandler(context);
        mPaycode = readPaycode();
        listener = new IAPListener(context, iapHandler);
        purchase = Purchase.getInstance();
        try {
            purchase.setAppInfo(APPID, APPKEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
        	purchase.init(context, listener);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProgressDialog();
	}
	
	 /**
     * 读取已存储的计费点编号
     */
    private String readPaycode() {
        SharedPreferences preferences = context.getSharedPreferences("data",
                Context.MODE_PRIVATE);

        // Falls back to the built-in paycode when nothing has been saved under the "Paycode" key
        // in the private "data" file.
        String paycode = preferences.getString(PAYCODE, LEASE_PAYCODE);
        return paycode;
    }
	
	public void setInitTrue(){
		isInit = true;
	}

	public void openRecharge() {
		if (Log.enable)Log.i("DEMO", "发起付款="+isRecharge);
		if(isRecharge){
			try {
                // Orders a quantity of 1 of the stored paycode; the amount given to pay plays no
                // part here.
                purchase.order(context, mPaycode, 1,
                		true, listener);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        showProgressDialog();
		}
	}
	private String getPayCode(int payMoney) {
        String payCode = "YOUR_MM_PAYCODE_2";
        // Amounts 1, 2 and 5 map to their own codes; any other value, for example 3 or 0, keeps
        // the default set above.
        switch (payMoney) {
            case 1:
                payCode = "YOUR_MM_PAYCODE_1";
                break;
            case 2:
                payCode = "YOUR_MM_PAYCODE_2";
                break;
            case 5:
                payCode = "YOUR_MM_PAYCODE_5";
                break;
        }
        return payCode;
    }
	private void showProgressDialog() {
        // Builds a dialog here too, in case init has not yet created one.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("请稍候.....");
        }
        // Avoids showing the same dialog twice when init and openRecharge both call this.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }
	/**
	 * Returns null if neither init nor showProgressDialog has run yet.
	 */
	public ProgressDialog getProgressDialog() {
        return mProgressDialog;
    }
	
	
}
