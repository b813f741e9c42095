/*
 * Drives the order-exchange screen. Each attach binds BindProcessor's handlers and asks the server
 * for team member info with protocol 6209, expecting reply 16209. Detach removes all bindings. The
 * handlers pass the adapter's local messages -6201, -6202 and -6203 to the view. They load the
 * member list from 16209 and show a toast for each 16210 result.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.battleNetTeam.NameListModelData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class ExchangeCompetitionOrderController extends GameViewControllerBase<IExchangeCompetitionOrder> {
	private BindProcessor _bindProcessor;
	private BindManager _bindManager;

	public ExchangeCompetitionOrderController(IExchangeCompetitionOrder viewInterface) {
		super(viewInterface);
		_bindProcessor = new BindProcessor();
		_bindManager = new BindManager(_bindProcessor);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens on every attach, paired with unbindAll on detach, so handlers run only
		// while the view is attached.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		// 请求队伍成员信息
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6209), 16209);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			// Always valid, because the handlers' lifetime is controlled by the bind and unbind
			// calls.
			return true;
		}

		@BindToMessage(-6201)
		public void receive_BATTLENETTEAM_UP_ONE(Message msg) {
			// msg.obj is the Integer row position the adapter attached to the message.
			int pos = (Integer) msg.obj;
			getViewInterface().playerUpOne(pos);
		}
		
		@BindToMessage(-6202)
		public void receive_BATTLENETTEAM_UP_TEN(Message msg) {
			int pos = (Integer) msg.obj;
			getViewInterface().playerUpTen(pos);
		}

		@BindToMessage(16209)
		public void receive_join_team_info_resp(Message msg) {
			// Index 0 holds the result code and index 1 holds the member list as a JSON string.
			JSONArray ja = (JSONArray) msg.obj;

			int resultCode = ja.optInt(0);
			// Only code 0 is handled, and any other code changes nothing.
			switch (resultCode) {
				case 0:
					// The model is updated before the list view, and both receive the same parsed
					// object.
					NameListModelData nameListModel = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(1), NameListModelData.class);
					getViewInterface().updateListModel(nameListModel);
					getViewInterface().updateListView(nameListModel);
					
					// The list's sort type is rebroadcast on the main thread as -6209.
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6209, Integer.valueOf(nameListModel.getSortedType())));
					break;
			}
		}
		
		
		@BindToMessage(16210)
		public void receive_set_warrior_order_list_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			
			// Result codes other than 0 and -1 show nothing.
			switch (resultCode) {
				case 0:
					ToastMgr.getInstance().showToast("更改出场顺序成功，下一次战斗生效");
					break;
				case -1:
					ToastMgr.getInstance().showToast("非法操作");
					break;
			}
		}
		
		@BindToMessage(-6203)
		public void receive_BATTLENETTEAM_UPDATE_BTN_STATUS(Message msg) {
			// Always passes 0 after either move.
			getViewInterface().setBtnStatus(0);
		}
	}
}
