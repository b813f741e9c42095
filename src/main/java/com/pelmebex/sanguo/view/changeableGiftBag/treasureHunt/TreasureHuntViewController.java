/*
 * Runs the treasure-hunt page while its view is attached. On each attach it binds an inner
 * processor to model data and server messages, requests protocols 5904 and 5903, and requests 5902
 * when the stored public NPC timestamp is at least a day old. Model changes and server replies
 * then call refresh methods on the view interface. A hunt result of 1 re-requests activity data
 * and closes both windows. Detaching calls unbindAll on the same manager that did the binding.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt;

import android.os.Handler;
import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.changeableGiftBag.CgbHuntInfoModelData;
import com.pelmebex.sanguo.model.changeableGiftBag.ExchangeModelData;
import com.pelmebex.sanguo.model.changeableGiftBag.TreasureModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class TreasureHuntViewController extends GameViewControllerBase<ITreasureHuntView>{
	/**
	 * The manager is built around this same processor and kept as a field, so the unbindAll in
	 * onViewDetachedFromWindow reaches the bindings made on attach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public TreasureHuntViewController(ITreasureHuntView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding is redone on every attach, not just the first, because every detach removes it.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		//请求活动信息
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5904), 15904);
		
		GameModel.getInstance().getModelDataRoot().getChangeableGiftTreasureModelData();
		GameModel.getInstance().getModelDataRoot().getChangeableGiftExchangeModelData();
		GameModel.getInstance().getModelDataRoot().getCgbCommonNpcModelData();
		//请求个人NPC列表
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5903), 15903);
		
		// Runs after the personal NPC request, so one attach sends two or three server requests.
		ifNeedUpdateCommonNpc();
	}
	/**
	 * Sends 5902 only when the timestamp is non-negative and a full day (86400) has passed by
	 * server time. For example, with lastTimeStep 1000 and server time 87400, 1000+86400 <= 87400,
	 * so the request goes out; at 87399 it does not. A negative timestamp never sends it. Both
	 * values are compared directly, so they must share a unit.
	 */
	public void ifNeedUpdateCommonNpc()
	{
		//是否需要更新公共NPC列表
		long lastTimeStep = GameModel.getInstance().getModelDataRoot().getCgbCommonNpcModelData().getLastTimeStemp();
		Log.i("ifNeedUpdateCommonNpc", "\u670d\u52a1\u5668\u65f6\u95f4\u6233:lastTimeStep"+lastTimeStep);
		if(lastTimeStep>=0){
			long oneDaySeconds = 24*60*60;
			long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
			if(lastTimeStep+oneDaySeconds<=currentServerTime){//距上次请求已超过一天
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5902), 15902);
			}
		}
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	
	/**
	 * isBindValid always returns true, so these handlers stop only when unbindAll runs.
	 */
	private class BindProcessor implements IBindable{
		
		@Override
		public boolean isBindValid() {
			return true;
		}
		/**
		 * 寻宝活动数据更新
		 */
		@BindToData("cgtmd")
		public void updateTreasureHunt(TreasureModelData oldValue, TreasureModelData newValue, Object[] locateKeys) {
			// Only the activity section is redrawn; the old value, new value and keys are not
			// read.
			getViewInterface().showActivityInfoWithData();
		}
		/**
		 * 玩家寻宝信息更新
		 */
		@BindToData("cghimd")
		public void updatePlayerHuntInfo(CgbHuntInfoModelData oldValue, CgbHuntInfoModelData nldValue, Object[] locateKeys)
		{
			// A change in the player's hunt data redraws three parts in this order: activity info,
			// player info, then the general list.
			getViewInterface().showActivityInfoWithData();
			getViewInterface().showPlayerHuntInfoWithData();
			getViewInterface().freshGenList();
		}
		/**
		 * 兑换配置信息更新，此处不做处理
		 */
		@BindToData("cgemd")
		public void updateExchangeConfigInfo(ExchangeModelData oldValue, ExchangeModelData newValue, Object[] locateKeys)
		{
        }
		@BindToMessage(15902)//公共NPC信息
		public void receive_common_npc_list_resp(Message msg) {
			// Both NPC list replies only refresh the list; the message body is not read.
			getViewInterface().freshGenList();
		}
		@BindToMessage(15903)//个人NPC信息
		public void receive_personal_npc_list_resp(Message msg) {
			getViewInterface().freshGenList();
		}
		@BindToMessage(15906)//寻宝结果
		public void receive_treasure_hunt_resp(Message msg) {
			// msg.obj must be a JSONArray with the result code at index 0. optInt gives 0 for a
			// missing index, so an empty array takes the success branch with four zero arguments.
			JSONArray ja = (JSONArray)msg.obj;
			int resultCode = ja.optInt(0);
			
			if(resultCode == 0)
			{
				// Indices 1 to 4 of the reply are passed in order. Codes other than 0, -1 and 1
				// fall through with no action.
				getViewInterface().dealGetRewardSuccess(ja.optInt(1), ja.optInt(2), ja.optInt(3), ja.optInt(4));
			}
			else if(resultCode == -1)
			{
				ToastMgr.getInstance().showToast("\u975e\u6cd5\u64cd\u4f5c");
			}
			else if(resultCode  == 1)
			{
				ToastMgr.getInstance().showToast("\u6d3b\u52a8\u4fe1\u606f\u663e\u793a\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u6d3b\u52a8\u754c\u9762");
				//重新请求活动相关信息
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5900), 0);
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5901), 0);
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5904), 0);
				
				//关闭页面
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		}
		@BindToMessage(-6003)//公共NPC列表需要刷新
		public void receive_NOTICE_NPC_LIST_UPDATE(Message msg) {
			Log.i("TreasureHuntViewController", "\u516c\u5171NPC\u90a3\u8fb9\u53d1\u6765\u7684\u66f4\u65b0NPC\u5217\u8868\u7684\u8bf7\u6c42");
			getViewInterface().freshGenList();
		}
		//暂时禁止点击列表，防止重复发送消息
		@BindToMessage(-6004)
		public void receive_CHANGEABLE_SET_LIST_ENABLE(Message msg)
		{
			// Disables list clicks at once. A Handler created on the calling thread's looper
			// re-enables them 4000 ms later. Each -6004 schedules its own re-enable, so a second
			// message within 4 s does not extend the first timer.
			getViewInterface().setListViewClickable(false);
			//4秒后恢复可点击
	    	new Handler().postDelayed(new Runnable(){
	    		public void run() {
	    			getViewInterface().setListViewClickable(true);
	    				
	    		}
	    		}, 4*1000);
		}
		
	}
}
