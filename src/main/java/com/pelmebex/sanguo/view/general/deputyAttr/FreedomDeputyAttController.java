/*
 * Drives a screen for activating and refining accessory attributes. On each attach it binds an
 * inner processor to player data and server messages, then asks the server for the screen's data.
 * On detach it drops every binding. Server replies arrive as JSON arrays whose element 0 is a
 * result code. The processor either parses the payload into a model for the view or maps the code
 * to a toast.
 */
package com.pelmebex.sanguo.view.general.deputyAttr;

import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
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

public class FreedomDeputyAttController extends GameViewControllerBase<IFreedomDeputyAttr> {

	/**
	 * A single processor is given to the BindManager at construction and is also what gets bound
	 * on attach, so data and message bindings reach the same handler object.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public FreedomDeputyAttController(IFreedomDeputyAttr viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow(){
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() 
	{
		// Bindings are made on every attach rather than once, pairing with unbindAll on detach, so
		// a view that is attached again gets its handlers back.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Sends protocol 8201 on each attach. 18201 is the message id whose reply
		// receive_upgrade_acient_formation_info_resp below handles.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8201), 18201);
	}
	
	@Override
	public void onViewDetachedFromWindow() 
	{
		super.onViewDetachedFromWindow();
		// Removing all bindings here stops gold and reply callbacks from reaching a view that is
		// no longer shown.
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable
	{
		@Override
		public boolean isBindValid()
		{
			return true;
		}

		/**
		 * Fires when the bound player-info key changes. The old and new values passed in are
		 * ignored, and the gold amount is read fresh from the model root.
		 */
		@BindToData("pi.gl")
		public void updateGold(int old,int value,Object[] locateKeys)
		{
			getViewInterface().updateGold(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold());
		}
		
		@BindToMessage(18201)
		public void receive_upgrade_acient_formation_info_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj;
			int reslut = ja.optInt(0);
			
			// Only result 0 carries a payload. Element 1 is a JSON object that is turned back into
			// text and parsed by Gson into the model handed to the view. Any other code is dropped
			// silently.
			if(0 == reslut){
				String data = ja.optJSONObject(1).toString();
				FreedomPositionModleData freedomPositionModleData = GameModel.getGson().fromJson(data, FreedomPositionModleData.class);
				
				getViewInterface().setFreedomDeputyModleData(freedomPositionModleData);
			}
		}
		
		@BindToMessage(18203)
		public void receive_upgrade_acient_formation_accessory_attribute_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj;
			int reslut = ja.optInt(0);
			
			// Code 0 is handled before the switch, which has no case 0. Codes 1 to 4 each get
			// their own toast, and any other code shows nothing. For example, code 2 shows the
			// activation-failed, not-enough-gold message.
			if(reslut == 0){
				ToastMgr.getInstance().showToast("洗炼成功，属性提升！");
			}
			
			switch (reslut) {
			case 1:
				ToastMgr.getInstance().showToast("全阵等级未达到要求，无法激活！");
				break;
			case 2:
				ToastMgr.getInstance().showToast("激活失败，金币不够 ");
				break;
			case 3:
				ToastMgr.getInstance().showToast("副属开启成功！");
				break;
			case 4:
				ToastMgr.getInstance().showToast("激活成功");
				break;
			}
		}
		
		@BindToMessage(18204)
		public void receive_promote_acient_formation_accessory_attribute_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj;
			int reslut = ja.optInt(0);
			
			// Same layout as the handler above but with codes 1 to 5. Code 0 toasts a refine
			// success; code 3, for example, reports that gold is short.
			if(reslut == 0){
				ToastMgr.getInstance().showToast("洗炼成功，属性提升！");
			}
			
			switch (reslut) {
			case 1:
				ToastMgr.getInstance().showToast("属性未开启");
				break;
			case 2:
				ToastMgr.getInstance().showToast("炼阵石不足！");
				break;
			case 3:
				ToastMgr.getInstance().showToast("金币不足！");
				break;
			case 4:
				ToastMgr.getInstance().showToast("该副属值已达到上限！");
				break;
			case 5:
				ToastMgr.getInstance().showToast("洗炼失败，属性不变！");
				break;
			}
		}
	}
}
