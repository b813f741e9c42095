/*
 * Connects the equipment screen to game data and server replies while the screen is attached. A
 * private BindProcessor gets data-change callbacks and numbered messages through a BindManager.
 * The bindings are made on each attach and all dropped on detach, so the handlers only act while
 * the view is on screen. Each handler refreshes view tabs, general info or lists, and may fire
 * guide events. The needCount flag is set by one handler and cleared by another, and it drives the
 * view's countdown tag.
 */
package com.pelmebex.sanguo.view.general.equipment;

import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class EquipmentController extends GameViewControllerBase<IEquipmentView> {

	/**
	 * Field initializers run in order, so this must stay above _bindManager, which takes it in its
	 * constructor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	
	private BindManager _bindManager = new BindManager(_bindProcessor);

	/**
	 * Set to true by the -1705 handler, and cleared by the equipment-change callback once index 1
	 * of the equipped list is filled. Each change is passed on to the view through
	 * setCountWhetherTag.
	 */
	private boolean needCount = false;
	
	public EquipmentController(IEquipmentView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		// Bound again on every attach; onViewDetachedFromWindow undoes this with unbindAll, so the
		// two must stay paired.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().getGameStage().hideViewsForPageCard();
	}

	@Override
	public void onViewDetachedFromWindow() {

		_bindManager.unbindAll();
		// Reverses hideViewsForPageCard from the attach step.
		GameMain.getInstance().getGameStage().showViewsForPageCardClose();
	}
	@Override
	public void onViewFirstAttachedToWindow() {
		
		// Done only on the first attach, so the listener is set once rather than on every
		// reattach.
		getViewInterface().setWarehouseOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessageInt(
								-301,
								R.layout.warehouse));
			}
		});
	}

	/**
	 * isBindValid returns true unconditionally, so this processor never reports itself invalid.
	 */
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToData("ge.agl._E.ee")
		public void update_general_activeList_E_equipment(int[] oldValue,
				int[] newValue, Object[] locateKeys) {
			if (Log.enable) {
				Log.e("EquipmentController", "update_general_activeList_E_equipment ");
			}

			// The cast expects an Integer general raw id at index 0; any other type throws
			// ClassCastException.
			int generalRawId = (Integer) locateKeys[0];
			/**
			 * 更新装备列表
			 */
			getViewInterface().setNewData(1);
			/**
			 * 刷新武将信息
			 */
			getViewInterface().showGeneralInfo(generalRawId);			
			
			int[] ints = GameModel.getInstance().getModelDataRoot()
					.getGeneralModelData().getActiveGeneral(generalRawId)
					.getEquipedEquipmentIdList();
			
			// The branch runs only when index 1 of the equipped list is not -1. If a countdown was
			// started by the -1705 handler, it is turned off here before the guide event fires.
			if(ints[1]!=-1){
				if(needCount){
					needCount = false;
					getViewInterface().setCountWhetherTag(needCount);
				}
				GuideManager.getInstance().triggerGuidEvent(
						71000);
			}
		}
		
		//收到上交武将列表刷新
		@BindToMessage(10807)
		public void receive_recruit_active_general_update_resp(Message msg) {
			if (Log.enable) {
				Log.e("PlayerInfoDataUpdateProcessor", "receive_recruit_active_general_update_resp");					
			}
			JSONArray jArray = (JSONArray) msg.obj;
			// optInt(0) yields 0 when the array is empty or the entry is not numeric.
			int generalRawId = jArray.optInt(0);
			
			/**
			 * 刷新武将详情，重新获得生效的属性
			 */
			getViewInterface().showGeneralInfo(generalRawId);
		}		
		
		/**
		 * 穿戴装备的响应
		 */
		@BindToMessage(10804)
		public void receive_equip_equip_resp(Message msg) {
			if(Log.enable)Log.e("EquipmentController", "receive_equip_equip_resp");
             
			JSONArray jsonArray = (JSONArray) msg.obj;
             
			// 0 means success, 1 leads to the level-too-low dialog or toast, and -97 leads to the
			// other toast. Any other value only refreshes the list and info.
			int result = jsonArray.optInt(0);
			
			if(result==0){
				getViewInterface().setNewData(1);
				getViewInterface().setNewData(2);
				
				GuideManager.getInstance().triggerGuidEvent(77000);
			}

			// The list and general info are refreshed whatever the result; -1 is passed as the
			// type and general id.
			getViewInterface().showEquipmentList(-1,getViewInterface().getIsShowWarDefendEqlist()); 
			
			getViewInterface().showGeneralInfo(-1);
			
			
			if(result == 1){
				
				final MsgDialog showDialog = MsgDialog.getInstance();
				showDialog.setMessage("武将等级不够，无法穿戴装备，是否要进入训练界面训练或突飞武将？");
				showDialog.setCancel("取消");
				showDialog.setConfirm("训练").setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-705));						
						showDialog.close();
					}
				});
				
				SharedPreferences sharedPreferences = PreferenceManager.getInstance();
				SharedPreferences.Editor editor = sharedPreferences.edit();
				// The counter is persisted, which caps the dialog across sessions. Example: at
				// player level 25 with openTimes 0, the dialog shows and 1 is stored. The next
				// failure stores 2, and after that only the toast appears. At level 31 or above,
				// the toast always appears.
				int openTimes = sharedPreferences.getInt("open_dialog_time", 0);
				
				if (Log.enable) {
					
					Log.i("openTimes=","openTimes="+openTimes);
				}
				
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() <= 30&&openTimes < 2)
				{
					showDialog.showAuto();				
					openTimes++;
					editor.putInt("open_dialog_time", openTimes);
					// commit writes synchronously, so the new count is saved before the handler
					// returns.
					editor.commit();
					
					if (Log.enable) {
						
						Log.i("openTimes=",openTimes+"");
					}
					
				}	
				else {
					
					ToastMgr.getInstance().showToast("武将等级不够");
				}
				
			}
			
			else if(result==-97 ){
				
				ToastMgr.getInstance().showToast("未够等级开启装备");
			}
			
			
		}
             
		/**
		 * 卸下装备的响应
		 */
		@BindToMessage(10805)
		public void receive_equip_unequip_resp(Message msg) {
			if(Log.enable)Log.e("EquipmentController", "receive_equip_unequip_resp");
             
			JSONArray jsonArray = (JSONArray) msg.obj;
             
			// As in the equip reply, a missing or non-numeric entry reads as 0 and takes the
			// refresh path.
			int result = jsonArray.optInt(0);
			if(result==0){
				getViewInterface().setNewData(1);
				getViewInterface().setNewData(2);
			}
   
			getViewInterface().showEquipmentList(-1,getViewInterface().getIsShowWarDefendEqlist());
 
			getViewInterface().showGeneralInfo(-1);
			
		}		
		
		@BindToMessage(-7616)
		public void receive_AUTO_SHOW_GENGERAL_IN_EQUMENT(Message message){
			// The message object must be an Integer general raw id, or the cast throws.
			int generalRawId = (Integer) message.obj;
			getViewInterface().choiceGeneral(generalRawId);
		}
		
		@BindToMessage(-312)
		public void receive_NOTICE_EQUIPMENT_FRESH(Message message){
			
			getViewInterface().freshView();
		}	
		
		@BindToMessage(-1705)
		public void receive_GUIDE_TO_GENERAL_EQ(Message message) {
			if (Log.enable) {
				Log.i("EquipmentController", "盔甲动画播完，收到消息");
			}
			// Begins the countdown state that the equipment-change callback ends once slot index 1
			// is filled.
			needCount = true;
			getViewInterface().setCountWhetherTag(needCount);
			getViewInterface().startTimeTick();
		}
	}
}
