/*
 * Drives the seven-star hunting-life screen from server replies. On attach it binds a private
 * BindProcessor to data and to messages, then sends request 6100 with 16100 as the reply id; on
 * detach it unbinds everything. Each @BindToMessage handler reads a result code from element 0 of
 * the JSONArray reply and maps certain codes to calls on the view interface or to toasts. The
 * 16100 reply carries the player info object, which Gson parses and hands to init.
 */
package com.pelmebex.sanguo.view.sevenStarHuntingLife;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.sevenStarHuntingLife.SevenStarHuntingLifeModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class SevenStarHuntingLifeViewController extends GameViewControllerBase<ISevenStarHuntingLifeView>{

	public final static String TAG = "SevenStarHuntingLifeViewController";
	
	/**
	 * The one processor instance is given to the BindManager here and passed again to both bind
	 * calls on each attach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public SevenStarHuntingLifeViewController(ISevenStarHuntingLifeView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Sent on every attach, not only the first, so reopening the screen reloads its data
		// through the 16100 handler.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6100), 16100);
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
		
		@BindToMessage(16100)
		public void receive_trap_soul_player_info_resp(Message message) {
			if(Log.enable) {
				Log.e(TAG, "receive_trap_soul_player_info_resp");
			}
			JSONArray ja = (JSONArray) message.obj;
			// optInt yields 0 when element 0 is missing or not numeric, so such a reply is handled
			// as a success.
			int resultCode = ja.optInt(0);
			if(Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				// The object is turned back into JSON text so Gson can map it onto the model
				// class.
				SevenStarHuntingLifeModelData sevenStarHuntingLifeModelData = GameModel.getGson().fromJson(jo.toString(), SevenStarHuntingLifeModelData.class);
				getViewInterface().init(sevenStarHuntingLifeModelData);
			}
		}
		
		/**
		 * Only logs; no result code changes the view.
		 */
		@BindToMessage(16101)
		public void receive_trap_soul_resp(Message message) {
			if(Log.enable) {
				Log.e(TAG, "receive_trap_soul_resp");
			}
			JSONArray ja = (JSONArray) message.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			
		}
		
		@BindToMessage(16102)
		public void receive_add_trap_soul_resp(Message message) {
			if(Log.enable) {
				Log.e(TAG, "receive_add_trap_soul_resp");
			}
			JSONArray ja = (JSONArray) message.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			// Code 0 and any code other than 1 or 2 leave the view as it is.
			if (resultCode != 0) {
				if(resultCode == 1)
				{
					ToastMgr.getInstance().showToast("命魂全爆了本次猎命结束，下次早点收啊");
					getViewInterface().resetLifeSoulParentsVisibility(true);
				}else if(resultCode == 2)
				{
					getViewInterface().showExitDialog();
				}
			}
		}
		
		@BindToMessage(16103)
		public void receive_full_trap_soul_resp(Message message) {
			if(Log.enable) {
				Log.e(TAG, "receive_full_trap_soul_resp");
			}
			JSONArray ja = (JSONArray) message.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			
			// Only code 2 has an effect; every other code is ignored.
			if (resultCode != 0) {
				if(resultCode == 2)
				{
					getViewInterface().showExitDialog();
				}
			}
		}
		
		@BindToMessage(16104)
		public void receive_get_trap_soul_resp(Message message) {
			if(Log.enable) {
				Log.e(TAG, "receive_get_trap_soul_resp");
			}
			JSONArray ja = (JSONArray) message.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			
			// Codes other than 0 and 2 do nothing.
			if(resultCode == 0)
			{
				getViewInterface().getLifeSoulSuccess();
			} else if (resultCode == 2)
			{
				getViewInterface().showExitDialog();
			}
		}
		
		@BindToMessage(16105)
		public void receive_exchange_trap_soul_resp(Message message) {
			if(Log.enable) {
				Log.e(TAG, "receive_exchange_trap_soul_resp");
			}
			JSONArray ja = (JSONArray) message.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable) {
				Log.e(TAG, "resultCode[" + resultCode + "]");
			}
			
			// Only success gives feedback; other codes pass silently.
			if(resultCode == 0)
			{
				ToastMgr.getInstance().showToast("兑换成功");
			}
		}
	}

}
