/*
 * Runs the first-charge gift screen. When the view is attached, it binds a nested processor for
 * data and messages, then sends request 3200 and waits for reply 13200. Replies 13200, 13201 and
 * 13203 reach the processor's annotated methods. Each reads a JSONArray from msg.obj and then sets
 * up the view's buttons, greys one out, or shows a dialog or toast.
 */
package com.pelmebex.sanguo.view.VIP.firstCharge;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class FirstChargeViewController extends GameViewControllerBase<IFirstCharge> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager		 _bindManager = new BindManager(_bindProcessor);

	public FirstChargeViewController(IFirstCharge viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		// Binding comes before the 3200 request so the processor is registered when reply 13200
		// arrives.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		//获取礼包数组
		GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(3200), 13200);
	}

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		//服务器回调13200
		@BindToMessage(13200)
		public void onReceiver_get_charge_gift_info_resp(Message msg) {
			Log.i("giftBox", "_controller_收到更新box数组  msg=" + msg.toString());
			JSONArray ja = (JSONArray) msg.obj;

			String string = ja.optString(1); //VIP礼包是否领取过
			// Index 1 holds JSON text for a boolean array that Gson parses, and index 3 holds a
			// second one for the first-charge state.
			boolean[] boxArray = GameModel.getGson().fromJson(string, boolean[].class);

			String firstGold = ja.optString(3); //首充领取状态
			boolean[] firstGoldState = GameModel.getGson().fromJson(firstGold, boolean[].class);

			// Only element 0 of each parsed array is used, so both need at least one element.
			getViewInterface().initUI(boxArray[0], firstGoldState[0]);
		}

		//领取礼包奖励13201
		@BindToMessage(13201)
		public void onReceiver_get_charge_gift_resp(Message msg) {
			
			JSONArray ja = (JSONArray) msg.obj;
			
			String rewardMsg = "200金币，100000银币，<font color='#ff00ff'>婵儿</font>.";
			
			// optInt(0) yields 0 when index 0 is missing or not numeric, so such a reply takes the
			// success branch; 1 and 2 map to the two specific toasts.
			if (ja.optInt(0) == 0) { //服务器返回参数codeid
				MsgDialog.getInstance().OpenMessage(String.format("恭喜您领取了<font color=\"#d97122\">VIP%1$s</font>礼包，获得了%2$s", ja.optString(1), "<font color=\"#ffd801\">" + rewardMsg + "</font>"));

				getViewInterface().setBtnDowm();//领取成功 设置按钮置灰 不可再领取
			}
			else if (ja.optInt(0) == 1) { //已领取过
				ToastMgr.getInstance().showToast("您已领取过该奖励啦");
			}
			else if (ja.optInt(0) == 2) { //前置条件不满足
				ToastMgr.getInstance().showToast("您等级不够");
			}
			else { //其他错误码 例如非法操作等
				ToastMgr.getInstance().showToast("非法操作");
			}
		}

		//首充礼包 领取 13203
		@BindToMessage(13203)
		public void onReceiver_get_charge_1gold_gift_resp(Message msg) {
			
			JSONArray ja = (JSONArray)msg.obj;
			
			// Here the default is -10 and -1 means already claimed, so a reply with no code lands
			// in the final else branch.
			if (ja.optInt(0, -10) == 0) { //服务器返回参数codeid
				// The reward names are read from the concrete FirstChargeView, so the view
				// interface must be that class.
				String name1 = ((FirstChargeView)getViewInterface()).name1;
				String name2 = ((FirstChargeView)getViewInterface()).name2;
				MsgDialog.getInstance().OpenMessage(String.format("恭喜您领取了首充礼包，获得了%1$s，%2$s！", name1, name2));
				
				getViewInterface().setFirstGoldDowm();
			}
			else if (ja.optInt(0, -10) == -1) { //已领取过
				ToastMgr.getInstance().showToast("您已领取过该奖励啦");
			}
			else { //其他错误码 例如非法操作等
				ToastMgr.getInstance().showToast("非法操作");
			}

			Log.i("test", "get_extart_gift_resp=" + ja.toString());
		}
	}
}
