/*
 * Drives the general-training screen. On each attach it binds an inner processor to general-list
 * data and to server reply ids and hides the page-card views. On detach it removes the bindings
 * and restores those views. The first attach loads the view and wires each button to the view's
 * own action, which produces the requests. The processor maps each reply's result code, read from
 * index 0 of a JSONArray, to a refresh, toast, sound or dialog.
 */
package com.pelmebex.sanguo.view.general.foster;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.audio.sound.SoundEffects;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.GeneralList;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class FosterController extends GameViewControllerBase<IFosterView>{
	private BindProcessor 								_bindProcessor = new BindProcessor();
	/**
	 * The manager is built around the same processor it later binds, so one object owns all
	 * callbacks for this screen.
	 */
	private BindManager 								_bindManager = new BindManager(_bindProcessor);
	public FosterController(IFosterView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		// Bound on every attach and released in onViewDetachedFromWindow, so replies are handled
		// only while the screen is shown.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().getGameStage().hideViewsForPageCard();
		GameModel.getInstance().getModelDataRoot().getGeneralModelData();
	}

	@Override
	public void onViewDetachedFromWindow() {
		_bindManager.unbindAll();
	    GameMain.getInstance().getGameStage().showViewsForPageCardClose();
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		// update() runs once, before the listeners are attached, on the first attach only.
		getViewInterface().update();
		// Each listener just forwards to a view method; the view sends the requests, and the
		// processor handles the replies.
		getViewInterface().setChangePropertyClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().doChangeProperty();
			}
		});
		getViewInterface().setRecoverPropertyClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().doRecoveryProperty();
			}
		});
		getViewInterface().setKeepPropertyClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().doKeepProperty();
			}
		});
		getViewInterface().setReplacePropertyClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().doReplaceProperty();
			}
		});
		getViewInterface().setReBornClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		
		getViewInterface().setBtnInheritOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().toInheritView();
			}
		});
		
		getViewInterface().setMingGeClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getViewInterface().doMingGe();
			}
		});
	}

	
	
	private class BindProcessor implements IBindable{

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		/**
		 * A new active-general list refreshes data set 0 and redraws the list.
		 */
		@BindToData("ge.agl")
		public void update_general_activeList(GeneralList oldValue, GeneralList newValue, Object[] locateKeys){
			if(Log.enable){
				Log.e("RecruitController", "general_activeList newValue.size() : " + newValue.size());
			}
			getViewInterface().setNewData(0);
			getViewInterface().showGeneralList();
		}
		
		/**
		 * A change to one general's added attributes refreshes data set 0 and shows page 1 without
		 * the opening effect.
		 */
		@BindToData("ge.agl._E.aa")
		public void update_general_activeList_E_addAttribute(short[] oldValue, short[] newValue, Object[] locateKeys) {
			if(Log.enable){
				Log.e("FosterController", "general_activeList_E_addAttribute ");
			}
			int generalIndex = (Integer)locateKeys[0];
			getViewInterface().setNewData(0);
			getViewInterface().showGeneralInfo(-1, 1, false);
		}
		
		
		/**
		 * Keep-points reply: on result 0 it shows general info with the single-argument overload;
		 * other results leave the view untouched.
		 */
		@BindToMessage(10819)
		public void receive_culture_keep_point_resp(Message msg){
			if(Log.enable){
				Log.e("RecruitController", "culture_keep_point_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if(result == 0){	
				getViewInterface().setNewData(0);
				getViewInterface().showGeneralInfo(-1);
			}
		}
		
		/**
		 * Recovery reply has three outcomes: 0 shows the success toast, -1 an illegal-operation
		 * toast, and any other value a not-enough-gold toast.
		 */
		@BindToMessage(10832)
		public void receive_hero_roll_point_recover_resp(Message msg){
			if(Log.enable){
				Log.e("RecruitController", "hero_roll_point_recover_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			Log.e("RecruitController", "result:"+result);
			if(result == 0){	
				ToastMgr.getInstance().showToast("恢复成功");
			}else if(result == -1){
				ToastMgr.getInstance().showToast("非法操作");
			}
			else{
				ToastMgr.getInstance().showToast("金币不足");
		    }
		}
		
		/**
		 * Switch-points reply: on result 0 shows page 1 with the opening effect, unlike the gamble
		 * reply, which shows it without.
		 */
		@BindToMessage(10818)
		public void receive_culture_switch_point_resp(Message msg){
			if(Log.enable){
				Log.e("RecruitController", "culture_switch_point_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if(result == 0){	
				getViewInterface().setNewData(0);
				getViewInterface().showGeneralInfo(-1, 1, true);
			}
		}
		
		/**
		 * Gamble-points reply refreshes only on result 0; failures give no feedback here.
		 */
		@BindToMessage(10817)
		public void receive_culture_gamble_point_resp(Message msg){
			if(Log.enable){
				Log.e("RecruitController", "culture_gamble_point_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if(result == 0){	
				getViewInterface().setNewData(0);
				// 显示刷新后的属性加点信息
				getViewInterface().showGeneralInfo(-1, 1, false);		
			}
		}
			
		/**
		 * Rebirth reply: 0 refreshes, opens page 2 with the effect and plays the level-up sound; 2
		 * shows a not-enough-silver toast; any other code opens a dialog showing that code.
		 */
		@BindToMessage(10828)
		public void receive_train_reborn_resp(Message msg){
			if(Log.enable){
				Log.e("RecruitController", "general_train_reborn_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if(result == 0){
				getViewInterface().setNewData(0);			
				getViewInterface().showGeneralInfo(-1,2,true);
				GameMain.getInstance().getAudioManager().playSoundEffect(SoundEffects.UI_Level_up);
			}else if(result == 2){
				ToastMgr.getInstance().showToast("银币不足");
			}else{
				MsgDialog.getInstance().OpenMessage(String.format("操作失败，出错代码：%s", result));
			}
		}
		
	}
}
