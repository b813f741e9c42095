/*
 * Requests the applicant list each time the view is attached, and delivers the reply to the view.
 * Attach binds a private processor for data and messages, then sends request 6209 and expects
 * reply 16209. Detach unbinds everything, so each attach pairs with one unbind.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.battleNetTeam.NameListModelData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

/**
 * 跨服战场申请名单控制器类。
 */
public class ApplyNameListViewController extends
		GameViewControllerBase<IApplyNameListView> {

	/**
	 * 绑定处理器。
	 */
	private BindProcessor _bindProcessor;

	/**
	 * 绑定管理器。
	 */
	private BindManager _bindManager;

	public ApplyNameListViewController(IApplyNameListView viewInterface) {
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
		// Binding happens before the request is sent, so the reply handler is registered first.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// 请求报名名单
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(6209),
				16209);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	/**
	 * 消息绑定处理器。
	 */
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(16209)
		public void receive_join_team_info_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			// optInt returns 0 when element 0 is missing or not a number, so that case is treated
			// as success too. Element 1 is a JSON string that Gson parses into NameListModelData.
			// Any non-zero code leaves the view unchanged.
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				NameListModelData nameListModel = AssetsFileLoader.getInstance()
						.getGson().fromJson(ja.optString(1),
						NameListModelData.class);
				getViewInterface().updateNameList(nameListModel);
			}
		}
	}
}
