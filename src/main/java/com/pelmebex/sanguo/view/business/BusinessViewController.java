/*
 * Links the business tab to the server. Button listeners are set once on the first attach, while
 * the bindings and the market request are redone on every attach and dropped on detach. A trade
 * sends the picked index as 3001 or 3002 and waits for 13001 or 13002. A zero result code toasts
 * success and asks for the market again, and the new data reaches the view through the bs binding.
 */
package com.pelmebex.sanguo.view.business;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.business.BusinessModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * Business: asks for the market (business_update_req 3000) on attach and redraws on its data
 * (bs); buys (3001) or sells (3002) the picked goods, given by its index, and asks for the market
 * again after a trade. Failures are shown by MessageResult.
 */
public class BusinessViewController extends GameViewControllerBase<IBusinessView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * Must stay after _bindProcessor: fields are initialised in order, so swapping the two would
	 * hand BindManager a null.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public BusinessViewController(IBusinessView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		getViewInterface().setBuyOnClickListener(new Trade(3001, "请选定商品后再进行买入操作"));
		getViewInterface().setSellOnClickListener(new Trade(3002, "请选定商品后再进行卖出操作"));
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Asked on each attach so a reopened tab does not keep an old market; the reply is awaited
		// as 13000.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3000), 13000);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Unbinding on detach stops a closed tab from reacting to bs updates or trade replies.
		_bindManager.unbindAll();
	}

	private class Trade implements View.OnClickListener {
		private final int request;
		private final String noGoods;

		Trade(int request, String noGoods) {
			this.request = request;
			this.noGoods = noGoods;
		}

		@Override
		public void onClick(View v) {
			int goods = getViewInterface().getSelectedGoods();
			// -1 means no row is picked; the toast names the action and nothing is sent.
			if (goods < 0) {
				ToastMgr.getInstance().showToast(noGoods);
				return;
			}
			// The awaited reply id is derived from the request: 3001 waits for 13001 and 3002 for
			// 13002, the ids BindProcessor listens on.
			GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(request, goods), 10000 + request);
		}
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToData("bs")
		public void update_business(BusinessModelData oldValue, BusinessModelData newValue, Object[] locateKeys) {
			getViewInterface().showBusiness(newValue);
		}

		@BindToMessage(13001)
		public void receive_business_buy_resp(Message msg) {
			traded(msg, "买入商品成功");
		}

		@BindToMessage(13002)
		public void receive_business_sell_resp(Message msg) {
			traded(msg, "卖出商品成功");
		}

		private void traded(Message msg, String tip) {
			// Only result code 0 leads to the toast and the refresh; any other code ends here.
			if (((JSONArray) msg.obj).optInt(0) == 0) {
				ToastMgr.getInstance().showToast(tip);
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3000), 13000);
			}
		}
	}
}
