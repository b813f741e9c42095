/*
 * Drives the roster view from server traffic. On attach it binds BindProcessor to messages and
 * requests the roster with message 5000. The three handlers turn replies 15000, 15001 and 15002
 * into init, toasts or the claim reveal, and detaching calls unbindAll on the same manager.
 */
package com.pelmebex.sanguo.view.meritoriousStatesman;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.award.AwardModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class MeritoriousStatesmanViewController extends GameViewControllerBase<IMeritoriousStatesmanView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	private String TAG = MeritoriousStatesmanViewController.class.getName();
	
	public MeritoriousStatesmanViewController(IMeritoriousStatesmanView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding comes before the 5000 request so that the 15000 reply finds its handler
		// registered.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(
						5000,1),
				15000
		);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			// Always reports valid, so the binding's lifetime follows only the attach and detach
			// calls.
			return true;
		}
		
		/**收到获取档官榜的信息*/
		@BindToMessage(15000)
		public void receive_king_gift_woman_info_resp(Message msg){
			if(Log.enable){
				Log.e(TAG, "receive_king_gift_woman_info_resp");
			}
		    JSONArray ja = (JSONArray) msg.obj;
		    if(ja != null){
					// Only the first object of the reply is read. Gson turns its "rl" array into
					// AwardModelData[] in server order, which init maps to slots by index.
					JSONObject jObj = ja.optJSONObject(0);
					
					JSONArray ja1 = jObj.optJSONArray("rl");
					AwardModelData[] awards = GameModel.getGson().fromJson(ja1.toString(), AwardModelData[].class);
					getViewInterface().init(awards);
		    }	
		}
		
		/**监听封赏*/
		@BindToMessage(15001)
		public void receive_king_gift_woman_give_resp(Message msg){
			if(Log.enable){
				Log.e(TAG, "receive_king_gift_woman_give_resp");
			}

		    JSONArray ja = (JSONArray) msg.obj;
			// optInt(0) yields 0 when the first element is missing or not a number, and this
			// switch reads that as success. Codes other than 0, 3 and 4 show nothing.
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e(TAG, "resultCode:" + resultCode);
			}
			switch(resultCode){
			case 0:
				ToastMgr.getInstance().showToast("封赏成功");
				break;
			case 3:
				ToastMgr.getInstance().showToast("该玩家不存在");
				break;
			case 4:
				ToastMgr.getInstance().showToast("只能封赏本国玩家");
				break;
			}
		}
		
		/**监听领取*/
		@BindToMessage(15002)
		public void receive_king_gift_woman_get_resp(Message msg){
			if(Log.enable){
				Log.e(TAG, "receive_king_gift_woman_get_resp");
			}
			
		    JSONArray ja = (JSONArray) msg.obj;
			// Only result 0 continues. Element 1 is the showgirl id, and the view animates the
			// slot still held in its type field.
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e(TAG, "resultCode:" + resultCode);
			}
			switch(resultCode){
			case 0:
				int showgirlId = ja.optInt(1);
				getViewInterface().showGettedShowgirlImage(showgirlId);
				break;
			}
		}
	}
}
