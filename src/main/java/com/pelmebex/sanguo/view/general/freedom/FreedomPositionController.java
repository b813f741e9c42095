/*
 * Connects the freedom-position view to server messages through an inner bindable processor.
 * Attaching binds the processor and sends requests 8201 and 8205, and detaching unbinds
 * everything. A successful 18201 reply is parsed with Gson into model data for the view and
 * triggers a new 8205 request. An 18205 reply becomes an int[][] cost table for the one-key
 * confirm text. An 18202 reply maps its result code to a toast, to a view prompt or, on success,
 * to a follow-up request 802.
 */
package com.pelmebex.sanguo.view.general.freedom;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.FreedomPositionModleData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class FreedomPositionController extends GameViewControllerBase<IFreedomPosition> {

	public FreedomPositionController(IFreedomPosition viewInterface) {
		super(viewInterface);
	}

	/**
	 * The same instance goes to the manager's constructor and to both bind calls, so its annotated
	 * methods are the ones that receive the replies.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		// 升级古阵属性
		@BindToMessage(18202)
		public void receive_upgrade_acient_formation_basic_attribute_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj; //0 成功,1 属性已达到等级上限2.再一次升级提示，3.炼阵石不足，4.军功值不足，5.威望值不足6.银币不足7.沌(蓝)命魂不足8.沌(紫)命魂不足
			// optInt gives 0 when element 0 is missing or not a number, and that value falls into
			// the success branch.
			int result = ja.optInt(0);
			switch (result) {
			case 0:
				// 成功
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(802), 10802);
				ToastMgr.getInstance().showToast("升级成功！");
				break;
			case 1:
				// 属性已达到等级上限
				ToastMgr.getInstance().showToast("属性已达到等级上限！");
				break;
			case 2:
				// 再一次升级提示，
				getViewInterface().showToast();
				break;
			case 3:
				// 炼阵石不足
				ToastMgr.getInstance().showToast("炼阵石不足！");
				break;	
			case 4:
				// 军功值不足
				ToastMgr.getInstance().showToast("军功值不足！");
				break;	
			case 5:
				// 威望值不足
				ToastMgr.getInstance().showToast("威望值不足！");
				break;	
			case 6:
				// 银币不足
				ToastMgr.getInstance().showToast("银币不足！");
				break;	
			case 7:
				// 沌(蓝)命魂不足
				ToastMgr.getInstance().showToast("蓝命魂不足！");
				break;	
			case 8:
				// 沌(紫)命魂不足
				ToastMgr.getInstance().showToast("紫命魂不足！");
				break;	
			default:
				break;
			}
		}
		
		// 一键升级返回提示信息
		@BindToMessage(18205)
		public void receive_one_key_resource_info_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj; //0 成功,1 剩余资源
			int result = ja.optInt(0);
			if(result==0) {
				JSONArray needResource = ja.optJSONArray(1);
				// Each row is a [type, amount] pair. For example, [[3,120],[6,5000]] becomes an
				// int[2][2] that setTips reads row by row.
				int[][] data = GameModel.getGson().fromJson(needResource.toString(), int[][].class);
				getViewInterface().setTips(data);
			}
		}
		
		// 古阵升级返回信息
		@BindToMessage(18201)
		public void receive_upgrade_acient_formation_info_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj; //0 成功,1 剩余资源
			int result = ja.optInt(0);
			if(result==0) {
				// 剩余资源更新数据
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8205), 18205);
				JSONObject resource = ja.optJSONObject(1);
				FreedomPositionModleData freedomPositionModleData = GameModel.getGson().fromJson(resource.toString(), FreedomPositionModleData.class);
				getViewInterface().setFreedomPositionModleData(freedomPositionModleData);
			}
		}
	}
	
	
	@Override
	public void onViewAttachedToWindow() {
		// Binding comes first so the handlers are registered before replies to the two requests
		// below come back.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// 请求古阵信息
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8201), 18201);
		// 请求一键升级所需资源信息
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8205), 18205);
	}

	@Override
	public void onViewDetachedFromWindow() {
		_bindManager.unbindAll();
	}

	@Override
	public void onViewFirstAttachedToWindow() {
	}

}
