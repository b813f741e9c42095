/*
 * Controller for the boss-fight view that requests boss state on first attach and routes server
 * replies to view updates or toasts. Replies arrive as Android messages whose int id selects a
 * handler method of the inner BindProcessor. Binding is set up on every attach and undone with
 * unbindAll on detach. Each handler casts msg.obj to a JSONArray whose index 0 holds a result code
 * or index 1 a JSON payload.
 */
package com.pelmebex.sanguo.view.killBoss;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.killBoss.KillBossInspireModelData;
import com.pelmebex.sanguo.model.killBoss.KillBossModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class KillBossViewController extends GameViewControllerBase<IKillBossView> {
	
	public static final String TAG = null;
	
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * The manager is built around the same processor it binds on attach, so the handlers below
	 * receive the routed messages.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public KillBossViewController(IKillBossView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewAttachedToWindow() {
		
		super.onViewAttachedToWindow();
		
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		
		super.onViewDetachedFromWindow();
		
		_bindManager.unbindAll();
	}
	
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();		
		
		
		// Sends protocol 5600 with 15600 as the second argument, the same id that
		// receive_king_boss_update_client_resp binds to.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5600), 
				15600);	
		
		kingInfoReq();
	}	
	
	/**
	 * Reads the player's kindom id and sends protocol 2904 carrying it; a negative id skips the
	 * request entirely.
	 */
	public void kingInfoReq(){
		int kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId(); 

		if(kindomId >=0 ){
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2904, kindomId),12905);
		}
	}
	
	/**
	 * Holds the message handlers; isBindValid returns true unconditionally, so validity never
	 * blocks a bind.
	 */
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			
			return true;
		}
		
		@BindToMessage(15600)
		public void receive_king_boss_update_client_resp(Message msg){
			if (Log.enable)
				Log.e(TAG, "receiver_king_boss_update_client_resp");

			// A null array is ignored; otherwise the object at index 1 is parsed with Gson into
			// KillBossModelData and handed to the view's init.
			JSONArray ja = (JSONArray)msg.obj;
			if(ja!=null){
				
				JSONObject jo = ja.optJSONObject(1);
				KillBossModelData killBossModelData = GameModel.getGson().fromJson(jo.toString(), KillBossModelData.class);
				getViewInterface().init(killBossModelData);
			}
		}
		
		
		
		@BindToMessage(15601)
		public void receive_king_boss_attack_resp(Message msg){
			if (Log.enable)
				Log.e(TAG, "receive_king_boss_attack_resp");
			
			JSONArray ja = (JSONArray)msg.obj;
			
			// optInt returns 0 when index 0 is missing or not numeric, so such a reply takes the
			// silent case 0 path.
			int resultCode = ja.optInt(0);
			
			if (Log.enable)
				Log.d(TAG, "resultCode[" + resultCode + "]");
			
			// Codes 1 to 6 each show a fixed toast; codes 4 and 6 insert the boss name taken from
			// the view, and unknown codes do nothing.
			switch(resultCode){
			case 0:				
				break;
			case 1:
				ToastMgr.getInstance().showToast("以前没有来过boss");
				break;
			case 2:
				ToastMgr.getInstance().showToast("没加入国家参加个蛋啊");
				break;
			case 3:
				ToastMgr.getInstance().showToast("你太疲惫了，需要休息一下才能发起进攻。");
				break;
			case 4:
				ToastMgr.getInstance().showToast(String.format("%s已被讨伐，你来不及攻击！", getViewInterface().getBossName()));
				break;
			case 5:
				ToastMgr.getInstance().showToast("等级不够");
				break;
			case 6:
				ToastMgr.getInstance().showToast(String.format("活动结束，%s已逃，你来不及攻击！", getViewInterface().getBossName()));
				break;
			default:
				break;
			}
			
		}
		
		@BindToMessage(15604)
		public void receive_king_boss_clear_attack_cd_resp(Message msg){
			if (Log.enable)
				Log.e(TAG, "receive_king_boss_clear_attack_cd_resp");
			
			JSONArray ja = (JSONArray)msg.obj;
			
			int resultCode = ja.optInt(0);
			
			if (Log.enable)
				Log.d(TAG, "resultCode[" + resultCode + "]");
			
			// Only code 0 changes state, setting the clear-cooldown count from index 1; code 1 is
			// silent and code 2 shows a toast.
			switch(resultCode){
			case 0:	
				getViewInterface().setClearCdTimes(ja.optInt(1));
				break;
			case 1:
				break;
			case 2:
				ToastMgr.getInstance().showToast("金币不足，无法消除。");
				break;
			default:
				break;
			}
		}
		
		
		@BindToMessage(15606)
		public void receive_king_boss_inspire_update_client_resp(Message msg){
			if (Log.enable)
				Log.e(TAG, "receiver_king_boss_update_client_resp");
			
			JSONArray ja = (JSONArray)msg.obj;
			
			if(ja!=null){
				
				// Same parsing as the boss update, but into KillBossInspireModelData, which goes
				// to refreshInspireInfo.
				JSONObject jo = ja.optJSONObject(1);
				KillBossInspireModelData killBossInspireModelData = GameModel.getGson().fromJson(jo.toString(), KillBossInspireModelData.class);
				getViewInterface().refreshInspireInfo(killBossInspireModelData);
			}
		}
		
	}
}
