/*
 * Drives an Alipay payment through the secure-pay plugin and reports the result to the game's main
 * thread. openAlipay either signs an order it builds for a gold amount or passes on an order
 * string that is already signed. It hands that string to MobileSecurePayer with mHandler as the
 * reply target and shows a progress dialog while waiting. mHandler then closes the dialog, parses
 * the returned string and posts message -3600 with a PAY_* status and the memo text. mProgress is
 * the state shared between those two steps.
 */
package com.pelmebex.sanguo.Alipay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Toast;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.Strings;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.MessageFactory;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class AliPayInterface {
	private static final String TAG = "AppDemo4";
	private Activity context;
	/*** 支付结果 *****/
	public static final byte PAY_TRUE = 0;
	public static final byte PAY_FAIL = 1;
	public static final byte PAY_CANCEL = 2;
	public static AliPayInterface _instance = null;

	/**
	 * Creates the single instance on the first call and binds it to the game's activity; later
	 * calls reuse it, so the activity is never rebound.
	 */
	public static AliPayInterface getInstance() {
		if (_instance == null) {
			_instance = new AliPayInterface(GameMain.getInstance().getActivity());

		}
		return _instance;
	}

	private AliPayInterface(Activity aty) {
		context = aty;
	}

	// 支付宝充值
	public void openAlipay(int gold) {
		openAlipay(gold, null);
	}

	public void openAlipay(String Result) {
		openAlipay(0, Result);
	}

	/**
	 * Gold is used only when Result is null; a non-null Result goes to the plugin unchanged. If
	 * the plugin is missing, the attempt ends at once with a PAY_CANCEL message and no payment is
	 * made.
	 */
	private void openAlipay(int gold, String Result) {

		MobileSecurePayHelper mspHelper = new MobileSecurePayHelper(context);
		boolean isMobile_spExist = mspHelper.detectMobile_sp();
		if (!isMobile_spExist) {
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-3600,
							PAY_CANCEL, "支付宝控件安装后请重新充值"));
		} else {
			try {
				// start the pay.
				if (Result == null) {
					// prepare the order info.
					String orderInfo = getOrderInfo(gold);

					String signType = getSignType();
					String strsign = sign(signType, orderInfo);
					// 对签名进行编码
					strsign = URLEncoder.encode(strsign);
					// 组装好参数
					Result = orderInfo + "&sign=\"" + strsign + "\"&"
							+ getSignType();

				}
				MobileSecurePayer msp = new MobileSecurePayer();
				
				if (Log.enable) {
					Log.i("TIGER", "signInfo=" + Result);
				}
				boolean bRet = msp.pay(Result, mHandler,
						AlixId.RQF_PAY, context);
				// The progress dialog is shown only when the plugin accepted the request, and any
				// earlier dialog is dismissed first so that mProgress refers to just one dialog.
				if (bRet) {
					closeProgress();
					mProgress = BaseHelper.showProgress(context, null, "正在支付",
							false, true);

				}

			} catch (Exception ex) {
				// Any failure while building, signing or submitting ends here with only a toast,
				// and no -3600 message is posted.
				Toast.makeText(context, "Failure calling remote service",
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	private ProgressDialog mProgress = null;

	/**
	 * the handler use to receive the pay result. 这里处理交易的返回结果
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				String strRet = (String) msg.obj;
				if(Log.enable){
					Log.i("TIGER", "strRet="+strRet);
				}
				switch (msg.what) {
				case AlixId.RQF_PAY:{
					closeProgress();
					BaseHelper.log(TAG, strRet);
					try {
						// 处理交易结果
						// 获取交易状态码，具体状态代码请参看文档
						String memo = "memo=";
						// Memo is the text between "memo=" and ";result="; for a reply like
						// resultStatus={9000};memo={ok};result={...} this gives {ok}, and its
						// braces are removed further down.
						int imemoStart = strRet.indexOf("memo=");
						imemoStart += memo.length();
						int imemoEnd = strRet.indexOf(";result=");
						memo = strRet.substring(imemoStart, imemoEnd);

						// 验签失败时不视为支付成功
						ResultChecker resultChecker = new ResultChecker(strRet);
						boolean signFailed = resultChecker.checkSign() == 1;
						String resultStatus = "resultStatus=";
						// 获取交易状态码
						resultStatus = strRet.substring(
								strRet.indexOf(resultStatus)
										+ resultStatus.length() + 1,
								strRet.indexOf("}"));
						if (Log.enable) {
							Log.i("TIGER", "resultStatus="+resultStatus);
						}
						// Status starts as failure. 9000 counts as paid only when checkSign did
						// not return 1, and 6001 maps to cancelled whatever the check returned.
						byte status = PAY_FAIL;
						if (resultStatus.equals("9000") && !signFailed) {
							status = PAY_TRUE;
						}
						if (resultStatus.equals("6001")) {
							status = PAY_CANCEL;
						}
						 memo=memo.replace("{", "");
						 memo=memo.replace("}", "");
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(
										-3600, status, memo));
					} catch (Exception e) {
						e.printStackTrace();
						// If parsing throws, the raw reply is shown in an alert and no result
						// message is posted.
						BaseHelper.showDialog(context, "提示", strRet,
								android.R.drawable.ic_dialog_alert);
					}

					break;
				}
				
				default:
					break;
				}

				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * 取消时模拟按下返回键
	 * 
	 */
	public static class AlixOnCancelListener implements DialogInterface.OnCancelListener {
		Activity mcontext;

		AlixOnCancelListener(Activity context) {
			mcontext = context;
		}

		/**
		 * Reuses the activity's back-key handling by calling onKeyDown directly, passing no
		 * KeyEvent.
		 */
		public void onCancel(DialogInterface dialog) {
			mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		}
	}

	/**
	 * get the selected order info for pay. 获取商品的订单信息
	 * 
	 * @param fee
	 * @return
	 */
	private String getOrderInfo(int fee) {
		//合作商户ID
		String strOrderInfo = "partner=" + "\""
				+ PartnerConfig.PARTNER + "\"";
		strOrderInfo += "&";
		 //收款商户ID（支付宝账户或email，用于收款）
		strOrderInfo += "seller=" + "\""
				+ PartnerConfig.SELLER + "\"";
		strOrderInfo += "&";
		//订单ID
		strOrderInfo += "out_trade_no=" + "\"" + getOutTradeNo()
				+ "\"";
		strOrderInfo += "&";
		//商品名称（订单标题）
		strOrderInfo += "subject=" + "\"" + Strings.VIP.$风云天下$ + "\"";
		strOrderInfo += "&";
		//商品详情（订单描述）
		strOrderInfo += "body=" + "\"" + "金币充值" + "\"";
		strOrderInfo += "&";
		//订单总价
		strOrderInfo += "total_fee=" + "\"" + fee + "\"";
		strOrderInfo += "&";
		//通知回调地址
		strOrderInfo += "notify_url=" + "\""
				+ "http://notify.example/index.jsp" + "\"";
		// The result is quoted key=value pairs joined by &, in the order partner, seller,
		// out_trade_no, subject, body, total_fee, notify_url; fee goes in as a plain integer, so
		// 30 gives total_fee="30".
		return strOrderInfo;
	}

	/**
	 * get the out_trade_no for an order. 生成商户订单号
	 * 
	 * @return
	 */
	String getOutTradeNo() {
		SimpleDateFormat format = Common.getSimpleDateFormat("MMddHHmmss");
		Date date = Common.getDate();
		String strKey = format.format(date);
		Random r = new Random();
		strKey = strKey + r.nextInt();
		// Keeps the 10-character MMddHHmmss stamp plus the first 5 characters of the random int's
		// text; a random value of 123456789 adds 12345, giving a 15-character order number.
		strKey = strKey.substring(0, 15);
		return strKey;
	}

	/**
	 * sign the order info. 对订单信息进行签名
	 * 
	 * @param signType
	 *            签名方式
	 * @param content
	 *            待签名订单信息
	 * @return
	 */
	String sign(String signType, String content) {
		// Signs with PartnerConfig.RSA_PRIVATE through Rsa.sign.
		return Rsa.sign(content, PartnerConfig.RSA_PRIVATE);
	}

	/**
	 * get the sign type we use. 获取签名方式
	 * 
	 * @return
	 */
	String getSignType() {
		String getSignType = "sign_type=" + "\"" + "RSA" + "\"";
		return getSignType;
	}

	/**
	 * 关闭滚轮
	 */
	void closeProgress() {
		try {
			// Setting the field to null makes repeat calls harmless, since both openAlipay and the
			// handler call this method.
			if (mProgress != null) {
				mProgress.dismiss();
				mProgress = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
