/*
 * Controller for the MingGe upgrade view that binds an inner processor to messages while the view
 * is attached. On attach it registers the processor and requests life soul data with protocol
 * 6100; the 16100 reply is parsed with Gson and pushed to the view. Message -316 supplies the
 * current general and shows its fate's upgrade info. Message 10834 carries the upgrade result. On
 * success it toasts, refreshes the view and requests life soul data again. Codes 2 and 3 toast a
 * blue or purple soul shortage.
 */
package com.pelmebex.sanguo.view.general.mingge.upgrade;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.sevenStarHuntingLife.SevenStarHuntingLifeModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class MingGeUpgradeController extends GameViewControllerBase<IMingGeUpgradeView>{
	public static final String TAG="MingGeUpgradeController"; 
	private BindProcessor _bindProcessor=new BindProcessor();
	/**
	 * The manager takes the processor created on the line above, so these two fields must keep
	 * this order.
	 */
	private BindManager _bindManager=new BindManager(_bindProcessor);
	public MingGeUpgradeController(IMingGeUpgradeView viewInterface) {
		super(viewInterface);
	}

	
	/**
	 * Inner class so its handlers can reach the outer controller's view interface.
	 */
	public class BindProcessor implements IBindable {
		//刷新升级界面
		@BindToMessage(-316)
		public void RECEIVE_SEND_CURRENT_GENERAL(Message msgObj) {
			if (Log.enable) {
				Log.e(TAG, "RECEIVE_SEND_CURRENT_GENERAL");
			}
			// obj must be a General; any other type throws ClassCastException.
			General usingGeneral = (General) msgObj.obj;
			getViewInterface().setCurrentGeneral(usingGeneral);
			getViewInterface().showUpgradeInfo(usingGeneral.getUsingFateId());
		}
		
		@BindToMessage(10834)
		public void receive_upgrade_fate_level_resp(Message rpcMsg){
			if (Log.enable) {
				Log.e(TAG, "receive_upgrade_fate_level_resp");
			}
			JSONArray array = (JSONArray)rpcMsg.obj;		
			// optInt returns 0 when index 0 is missing, so an empty array counts as success; codes
			// other than 0, 2 and 3 show nothing.
			int resultCode = array.optInt(0);
			if (resultCode==0) {
				ToastMgr.getInstance().showToast("升级成功！");
				getViewInterface().upgradeSuccess();//刷新界面
				// Asks again for life soul data so the view is reloaded through the 16100 handler.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6100),16100);
			}else if(resultCode==2){
				ToastMgr.getInstance().showToast("蓝命魂不足");
			}else if(resultCode==3){
				ToastMgr.getInstance().showToast("紫命魂不足");
			}
		}
		
		@BindToMessage(16100)
		public void receive_trap_soul_player_info_resp(Message rpcMsg){
			if (Log.enable) {
				Log.e(TAG, "receive_trap_soul_player_info_resp");
			}
			JSONArray array = (JSONArray)rpcMsg.obj;		
			int resultCode = array.optInt(0);
			if(Log.enable){
				Log.e(TAG, "resultCode["+resultCode+"]");
			}
			if (resultCode==0) {
				// Element 1 holds the data object, reserialised to a string so Gson can map it to
				// the model class.
				JSONObject json = array.optJSONObject(1);		
				SevenStarHuntingLifeModelData sevenStarHuntingLifeModelData=GameModel.getGson()
						.fromJson(json.toString(), SevenStarHuntingLifeModelData.class);
				
				//刷新界面命魂信息
				getViewInterface().refreshLifeSoul(sevenStarHuntingLifeModelData);
			}
		}

		@Override
		public boolean isBindValid() {
			return true;
		}
		
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		//注册绑定器
		_bindManager.bindIBindableToData(_bindProcessor);
		// Both bindings are registered before the request is sent, so the 16100 reply already has
		// a handler.
		_bindManager.bindIBindableToMessage(_bindProcessor);
		//发送命魂请求
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6100),16100);
	}

	@Override
	public void onViewDetachedFromWindow() {
		// Unbinding on detach stops handlers from reaching a view that is no longer attached.
		super.onViewDetachedFromWindow();
		//解除绑定器
		_bindManager.unbindAll();
	}
	
}
