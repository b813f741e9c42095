/*
 * Controller for PromoteView. Its constructor sends server requests, including one whose reply
 * carries the full resource counts. While the view is attached, that reply is parsed into
 * ResourceModelData and passed to the view's updateResource.
 */
package com.pelmebex.sanguo.view.promote;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class PromoteViewController extends GameViewControllerBase<IPromoteView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public PromoteViewController(IPromoteView viewInterface) {
		super(viewInterface);
		// At level 21 or above, request 900 is also sent before the resource request.
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 21){
			GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData();
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(900), 0);
		}
		// Request 8001 is sent with 18001, the id the handler below is bound to.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8001), 18001);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		
		// Binding on attach is paired with unbindAll on detach.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();

		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable{

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		/**
		 * Expects msg.obj to be a JSONArray whose element 0 is a result code, read as -1 if
		 * absent. Only a code of 0 leads to element 1 being parsed; any other code leaves the view
		 * showing the values from its null pass.
		 */
		@BindToMessage(18001)
		public void receiver_all_resource_info_resp(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			int result = ja.optInt(0, -1);
			if(result == 0){
				JSONObject jo = ja.optJSONObject(1);
				String strObj = jo.toString();
				// The object is turned back into text so the shared Gson instance can map it onto
				// ResourceModelData.
				ResourceModelData allResourceInfo = AssetsFileLoader.getInstance().getGson().fromJson(strObj, ResourceModelData.class);
				getViewInterface().updateResource(allResourceInfo);
			}
		}
	}
}
