/*
 * Loads and refreshes the cross-server team fight screen and passes server replies to the attached
 * IFightView. When the view is attached, the nested BindProcessor is bound to data and messages
 * and two requests are sent. Replies arrive at BindProcessor methods chosen by their
 * @BindToMessage ids, and each is a JSONArray with the result code at index 0 and the payload at
 * index 1. Only the codes each handler checks for lead to a view call or a toast, and other codes
 * are dropped. On detach, all bindings are removed.
 */
package com.pelmebex.sanguo.view.crossServerTeam.fight;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.crossServerTeam.FightBattleModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FightSystemInfoModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class FightViewController extends GameViewControllerBase<IFightView> {
	public static final String TAG = "FightViewController";
	
	/**
	 * The inner class is non-static, so its handlers can reach getViewInterface() and isFirstEnter
	 * on this controller.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * Field initializers run in textual order, so _bindProcessor must be declared above this line;
	 * if it were declared below, the manager would be built with null.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * This is set when the view is attached and cleared by the first successful 17814 reply. That
	 * reply then skips a second 7813 request, because attach already sent one.
	 */
	private boolean isFirstEnter=false;

	public FightViewController(IFightView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		// Each request is sent along with the id of the reply that answers it, and the handlers
		// below use those same ids. The flag is set only after both sends.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7814), 17814);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7813), 17813);
		isFirstEnter=true;
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// 取消所有事件的绑定
		_bindManager.unbindAll();
	}

	/**
	 * isBindValid always returns true, so the handlers stay live until onViewDetachedFromWindow
	 * calls unbindAll.
	 */
	class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(17814)
		public void receive_net_team_fight_get_current_system_info_resp(Message msg) {
			if(Log.enable){
				Log.e(TAG,"receive_net_team_fight_get_match_result_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e(TAG,"resultCode["+resultCode+"]");
			}
			
			if(resultCode==0){
				// Only later system-info replies, after the first one since attach, also request a
				// fresh match result. This keeps the match panel in step with the system state.
				if(!isFirstEnter){
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7813), 17813);
				}
				isFirstEnter=false;
				// A success reply needs a JSON object at index 1, because toString() is called on
				// it directly.
				FightSystemInfoModelData fightSystemInfoModelData=GameModel.getGson().fromJson(ja.optJSONObject(1).toString(), FightSystemInfoModelData.class);
				getViewInterface().loadFightSystemInfoData(fightSystemInfoModelData);
				
			}
		}
		
		@BindToMessage(17813)
		public void receive_net_team_fight_get_match_result_resp(Message msg) {
			if(Log.enable){
				Log.e(TAG,"receive_net_team_fight_get_match_result_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e(TAG,"resultCode["+resultCode+"]");
			}
			if(resultCode==0){
				JSONObject jo = ja.optJSONObject(1);
				FightBattleModelData fmAtk = GameModel.getGson().fromJson(jo.optJSONObject("atk").toString(), FightBattleModelData.class);
				FightBattleModelData fmDef = null;
				// "atk" is required, but "def" may be missing. In that case loadFightData receives
				// null for the defender.
				if(jo.optJSONObject("def") != null) {
					fmDef = GameModel.getGson().fromJson(jo.optJSONObject("def").toString(), FightBattleModelData.class);
				}
				getViewInterface().loadFightData(fmAtk,fmDef);
			} else if(resultCode==3) {
				getViewInterface().showSelfFightInfo();
			}
		}
		
		@BindToMessage(17819)
		public void receive_net_team_fight_get_fight_result_simple_info_resp(Message msg) {
			if(Log.enable){
				Log.e(TAG,"receive_net_team_fight_get_fight_result_simple_info_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e(TAG,"resultCode["+resultCode+"]");
			}
			if(resultCode==0){
				// Index 1 must be a JSON array whose elements decode to SessionInfo via their
				// "sc"/"sca" keys.
				SessionInfo[] session = GameModel.getGson().fromJson(ja.optJSONArray(1).toString(), SessionInfo[].class);
				getViewInterface().showBattleReportResultDialog(session);
			}
		}

		// 更新布阵和顺序信息
		@BindToMessage(17816)
		public void receive_net_team_fight_change_order_resp(Message msg) {
			if(Log.enable){
				Log.e(TAG,"receive_net_team_fight_change_order_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e(TAG,"resultCode["+resultCode+"]");
			}
			// 成功
			if(resultCode==0){
				// Index 1 is passed as an integer. optInt gives 0 if it is missing, and the
				// sequence dialog is then closed.
				getViewInterface().updateSequenceSuccess(ja.optInt(1));
				getViewInterface().closeFightExchangeSequenceDialog();
			} 
			// 不在活动时间
			else if(resultCode==1) {	
				ToastMgr.getInstance().showToast("不在活动时间，无法保存顺序");
			}
			// 正在战斗
			else if(resultCode==3){
				ToastMgr.getInstance().showToast("正在战斗时无法调整布阵和顺序");
			}
			// 剩余次数为0
			else if(resultCode==5) {
				ToastMgr.getInstance().showToast("您的保存顺序剩余次数为0，无法保存");
			}
		}

		// 更新阵型数据信息
		@BindToMessage(17807)
		public void receive_net_team_fight_sync_team_warrior_info_resp(Message msg) {
			if(Log.enable){
				Log.e(TAG,"receive_net_team_fight_sync_team_warrior_info_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e(TAG,"resultCode["+resultCode+"]");
			}
			// 同步阵型成功
			if(resultCode==0){
				getViewInterface().updateFormationSuccess(ja.optInt(1));
				// The same index-1 integer is sent to the view and shown in the toast as today's
				// remaining sync count.
				ToastMgr.getInstance().showToast(String.format("已同步阵型,今日剩余%s次",ja.optInt(1)));
			} 
			// 正在战斗，无法同步阵型
			else if(resultCode==3){
				ToastMgr.getInstance().showToast("正在战斗，无法同步阵型");
			}
			// 同步位置用尽
			else if(resultCode==7) {
				ToastMgr.getInstance().showToast("您的同步位置剩余次数为0，无法同步");
			}
		}
		
		// 挑战阵型信息
		@BindToMessage(17831)
		public void receive_net_team_fight_battle_order_info_resp(Message msg) {
			if(Log.enable){
				Log.e(TAG,"receive_net_team_fight_battle_order_info_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if(Log.enable){
				Log.e(TAG,"resultCode["+resultCode+"]");
			}
			if (resultCode == 0) {
				JSONObject obj = ja.optJSONObject(1);
				// The order list is read from the "ol" array of the payload object and then opens
				// the exchange-sequence dialog.
				int[] orderArr = GameModel.getGson().fromJson(obj.optJSONArray("ol").toString(), int[].class);
				getViewInterface().openFightExchangeSequenceDialog(orderArr);
			}
		}
		
	}
}
