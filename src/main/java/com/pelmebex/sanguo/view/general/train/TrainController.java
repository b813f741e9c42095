/*
 * Drives the training screen: it wires each view button to the view's own action method, forwards
 * clock ticks to the view's timer, and reacts to server replies and model data changes through the
 * inner BindProcessor. Binding happens on every attach, where the page-card views are hidden and
 * protocol 1704 is sent; detaching unbinds everything, removes the tick listener and restores the
 * hidden views. Each reply handler checks the result code in element 0 of the reply's JSON array.
 * It refreshes view data with setNewData before redrawing, and shows toasts or dialogs on failure.
 * Guide messages set flags that raise extra guide events during training and hard training.
 */
package com.pelmebex.sanguo.view.general.train;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.TrainTaskList;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.model.legion.LegionScience;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class TrainController extends GameViewControllerBase<ITrainView>{
	/**
	 * Preference store and its editor, used by the hard-train reply handler to count how often the
	 * low-military-merit dialog has been shown.
	 */
	SharedPreferences sp = PreferenceManager.getInstance();
	SharedPreferences.Editor ed = sp.edit();
	// for binding
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * Manages the annotated bindings of _bindProcessor; attach binds it to data paths and message
	 * ids and detach calls unbindAll, so handlers only run while the view is attached.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);
	private TimeTickTask.TimeTickListener _timeTickListener	 = null;
	/**
	 * Counts successful hard-train replies carrying 399 in element 1 while guideTag is set; the
	 * second such reply ends that guide step.
	 */
	private int upgradeTime = 0;

	public TrainController(ITrainView viewInterface) {
		super(viewInterface);
	}
	/**
	 * Set once a training guide message arrives; on detach it makes the controller clear the
	 * stage's popup window.
	 */
	private boolean isGuiding = false;
	/**
	 * True while a guide flow is running; it gates guide events in the train and hard-train
	 * replies, and is cleared on detach or when the hard-train guide step ends.
	 */
	private boolean guideTag = false;
	/**
	 * Runs on each attach; handlers are bound before the 1704 request is sent, so any reply
	 * arriving afterwards finds them in place.
	 */
	@Override
	public void onViewAttachedToWindow() {
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().getGameStage().hideViewsForPageCard();
		GameMain.getInstance().addTimeTickListener(_timeTickListener);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1704), 0);		
	}

	/**
	 * Unbinding first keeps handlers from touching a detached view, and resetting guideTag keeps a
	 * guide step from carrying over to the next attach.
	 */
	@Override
	public void onViewDetachedFromWindow() {
		_bindManager.unbindAll();
		GameMain.getInstance().removeTimeTickListener(_timeTickListener);
		GameMain.getInstance().getGameStage().showViewsForPageCardClose();
		if(isGuiding){
			GameMain.getInstance().getGameStage().setPopupWindow(null, false);
		}
		guideTag = false;
	}

	/**
	 * Runs once; every listener only forwards the click to the view's matching do-method, so the
	 * actions themselves live in the view.
	 */
	@Override
	public void onViewFirstAttachedToWindow() {
		getViewInterface().setStartTrianOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				getViewInterface().doStartTrain();
			}
		});
		getViewInterface().setEndTrianOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				getViewInterface().doEndTrain();
			}
		});
		getViewInterface().setUseGoldOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				getViewInterface().doUserGold();
			}
		});
		getViewInterface().setUseTokenOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				getViewInterface().doUserToken();
			}
		});
		getViewInterface().setBuyPlaceOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				getViewInterface().doBuyPlace();
			}
		});
		getViewInterface().setClearCDTiimeOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				getViewInterface().doClearCDTime();
			}
		});
		getViewInterface().setChangeTrainModeOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().doChangeTrainMode();
			}
		});
		getViewInterface().setDoChangeModeOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().doChangeMode();
			}
		});
		
		getViewInterface().setDoSwitchStateOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().doSwitchState();
			}
		});
		// The tick listener is created here, and each tick value is passed unchanged to showTimer.
		_timeTickListener = new TimeTickTask.TimeTickListener(){
			@Override
			public void onTimeTick(long tick) {				
				getViewInterface().showTimer(tick);
			}
		};
		GameMain.getInstance().addTimeTickListener(_timeTickListener);
	}
	
	/**
	 * 这里处理有关数据改变是view做出相应
	 */
	private class BindProcessor implements IBindable{
		@Override
		public boolean isBindValid() {
			return true;
		}
		//收到军团科技列表信息
		@BindToMessage(11704)
		public void legionScienceUpdate(Message msg){
			if(Log.enable){
				Log.i("TIGER", "收到军团科技数据==");
			}
			// The reply's first element is a JSON string that Gson decodes into LegionScience; the
			// view stores it before the general list is redrawn.
			JSONArray ja = (JSONArray) msg.obj;
	  		String str = ja.optString(0);
	  		LegionScience info = AssetsFileLoader.getInstance().getGson().fromJson(str, LegionScience.class);
	  		getViewInterface().updateLegionScience(info);
	  		getViewInterface().showGeneralList();
	  		
		}
		/**
		 * 这里更新对应model的数据<br/>
		 * 更新可设置的model最大数量
		 */
		@BindToData("tr.pn")
		public void update_train_posNumMax(byte oldValue, byte newValue, Object[] locateKeys){
			if (Log.enable) {
				Log.e("TrainController", "update_train_posNumMax");
			}
			// Type 2 refreshes the training-slot data before showTrainInfo(-1) redraws, since the
			// maximum slot count changed.
			getViewInterface().setNewData(2);
			getViewInterface().showTrainInfo(-1);
		}
		/**
		 * 突飞次数更新
		 */
		@BindToData("tr.tf")
		public void update_train_tufeiNum(int oldValue, int newValue, Object[] locateKeys){
			if (Log.enable) {
				Log.e("TrainController", "update_train_tufeiNum");
			}
			// A change in the hard-train count refreshes slot data and redraws the general info
			// with refresh forced.
			getViewInterface().setNewData(2);
			getViewInterface().showGeneralInfo(-1, true);
		}
		/**
		 * 修改model的训练状态等信息
		 */
		@BindToData("tr.tl")
		public void update_train_taskList(TrainTaskList oldValue, TrainTaskList newValue, Object[] locateKeys){
			if (Log.enable) {
				Log.e("TrainController", "update_train_taskList");
			}
			// Types 0 and 1 are refreshed before the list is redrawn so it reflects the new task
			// list; the same sequence runs after a successful start or stop.
			getViewInterface().setNewData(0);
			getViewInterface().setNewData(1);
			getViewInterface().showGeneralList();
		}
		/**
		 * 修改model的训练状态等信息（数值有变化时）
		 */
		@BindToData("tr.tl.tl")
		public void update_train_taskList_E(TrainTaskList oldValue, TrainTaskList newValue, Object[] locateKeys){
			if (Log.enable) {
				Log.e("TrainController", "update_train_taskList");
			}
			// Repeats the tr.tl handler for changes at the nested tr.tl.tl path, so either
			// notification gives the same redraw.
			getViewInterface().setNewData(0);
			getViewInterface().setNewData(1);
			getViewInterface().showGeneralList();
		}
		/**
		 * 引导时，训练按钮坐标
		 */
		@BindToMessage(-4710)
		public void receive_REQ_TRAIN_BEGIN_BUTTON_COORDS(Message msg) {
			// Guide requests for button positions are answered by the view itself.
			getViewInterface().respStartTrainBtnCoords();
		}
		/**
		 * 引导时“突飞猛进”按钮的坐标
		 */
		@BindToMessage(-4712)
		public void receive_REQ_TRAIN_TUFEI_BUTTON_COORDS(Message msg) {
			getViewInterface().respTufeiBtnCoords();
		}
		/**
		 * 训练引导
		 */
		@BindToMessage(-710)
		public void receive_SOLDIER_TRAIN_GUIDE(Message msg) {
			// Both flags are set before the step number is examined, so any guide message arms the
			// train and hard-train reply handlers.
			guideTag = true;
			isGuiding  = true;
			// The number of tasks in the train model's list decides between the branches for steps
			// 813 and 78.
			int trainingNum = GameModel.getInstance().getModelDataRoot().getTrainModelData().getTrainTaskList().size();
			// Step numbers above 90000 are folded back; e.g. 90813 becomes 813 and is handled like
			// 813.
			if(msg.arg1>90000){
				msg.arg1 -=90000;
			}
			// 如果正在训练中，则引导项为92000，否则为84000
			if(msg.arg1 == 813){
				if(trainingNum > 0){
					GuideManager.getInstance().triggerGuidEvent(92000);
				}else{
					GuideManager.getInstance().triggerGuidEvent(84000);
				}
			}
			// 没有训练中的武将时才发送
			if(msg.arg1 == 78 && trainingNum <= 0){
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1703, 78));
			}
			//变更模式和突飞猛进引导结束，自动突飞猛进
			if(msg.arg1 == 820){
				if(Log.enable){
					Log.i("trainGuide", "变更模式和突飞猛进引导结束，自动突飞猛进");
				}
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1703, 820));
			}
		}
		/**
		 * 接受突飞猛进回复信息
		 */
		@BindToMessage(10826)
		public void receive_train_hard_train_resp(Message msg) {
			// Element 0 is the result; on success elements 3 and 4 feed the critical tips, and
			// elements 1 and 2 drive the guide check.
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				getViewInterface().setNewData(0);
				getViewInterface().setNewData(1);
				getViewInterface().showGeneralInfo(-1, true);
				getViewInterface().showCriticalTips(ja.optBoolean(3), ja.optInt(4));
				// During a guide, each reply with 399 in element 1 counts up; the step ends with
				// -4716 and event 86000 when element 2 is 0 or on the second count, otherwise
				// -4717 with 820 is posted. E.g. a first reply with element 2 = 5 posts -4717, and
				// the second reply ends the step.
				if (guideTag && ja.optInt(1) == 399) {
					upgradeTime++;
					if (ja.optInt(2) == 0 || upgradeTime >= 2) {
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4716));
						GuideManager.getInstance().triggerGuidEvent(86000);
						guideTag = false;
					}else{
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4717,820));
					}
				}
			}else{
				// Any failure also ends a running guide step before the failure is reported.
				if(guideTag){
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4716));
					GuideManager.getInstance().triggerGuidEvent(86000);
					guideTag = false;
				}
				if (result == 1) {
					int playLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
					int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
					// The key joins the server id and the player id, so the dialog count is kept
					// separately for each server and player.
					String key = ServerInfo.connectedServerInfo.getId() + "_" + "showGirlTufeiNoJg_" + playerId;
					int showedTime = sp.getInt(key, 0);
					// Because a missing key reads as 0, both branches amount to a level below 31
					// and fewer than three showings; e.g. at level 20 with two showings the dialog
					// opens and 3 is stored, after which the toast is shown instead.
					if((playLevel<31 && sp.contains(key) && showedTime<3) || (playLevel<31 && !sp.contains(key))){
						final MsgShowGirlDialog girlMsg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
						girlMsg.setMessage("军功不够突飞了哟，军功主要通过<font color='#ff4115'>征战获得</font>哟，也还有其他很多方法获得，可<font color='#ff4115'>查看游戏帮助了解</font>哟！");
						girlMsg.setCancel("暂不突飞");
						girlMsg.setConfirm("查看帮助").setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(View arg0) {
								girlMsg.close();
								// 打开游戏帮助
								Bundle bundle = new Bundle();
								bundle.putInt("type", 15);
								GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
							}
						});
						girlMsg.show();
						// commit writes synchronously, so the new count is stored before the
						// handler returns.
						ed.putInt(key, showedTime+1);
						ed.commit();
					}else{
						// In batch mode the toast adds a hint to try a single hard train instead.
						if(getViewInterface().isBatchToken()){
							ToastMgr.getInstance().showToast("军功不足，请尝试单次突飞");
						}else{
							ToastMgr.getInstance().showToast("军功不足");
						}
					}
				} else if (result == 2) {
					// Result 2 reports missing gold, with the same batch-mode hint.
					if(getViewInterface().isBatchToken()){
						ToastMgr.getInstance().showToast("金币不足，请尝试单次突飞");
					}else{
						ToastMgr.getInstance().showToast("金币不足");
					}
				}
			}
		}
		/**
		 * 收到购买训练位信息回复
		 */
		@BindToMessage(10827)
		public void receive_train_buy_train_position_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				// 购买成功，提示
				getViewInterface().setNewData(2);
				getViewInterface().showTrainInfo(-1);
				// The new maximum is read from the model after the refresh and put into both
				// placeholders, each wrapped in a yellow font tag.
				int trainNum = GameModel.getInstance().getModelDataRoot().getTrainModelData().getTrainPositionNumMax();
				MsgShowGirlDialog.openconfirmMessage(String.format("恭喜主公，校场的<font color='#ff4115'>训练位已扩充为%1$s个</font>了，您现在可以<font color='#ff4115'>同时训练%2$s名武将</font>了。", 
						"<font color=\"#ffff00\">"+trainNum+"</font>", "<font color=\"#ffff00\">"+trainNum+"</font>"),"我知道了");
			}
		}

		/**
		 * 接收修改单次训练状态信息回复
		 */
		@BindToMessage(10824)
		public void receive_train_change_train_type_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				// 切换成功，提示
				ToastMgr.getInstance().showToast(String.format("已切换到%1$s,花费了%2$s金币", getViewInterface().changeModeTip().get(0),getViewInterface().changeModeTip().get(1)));
				getViewInterface().setNewData(0);
				getViewInterface().setNewData(1);
				getViewInterface().showGeneralInfo(-1, true);
			}
		}
		/**
		 * 修改model状态回复
		 */
		@BindToMessage(10803)
		public void receive_train_model_update_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				getViewInterface().setNewData(0);
				getViewInterface().setNewData(1);
				getViewInterface().showGeneralInfo(-1, true);
			}
		}
		/**
		 * 停止训练
		 */
		@BindToMessage(10825)
		public void receive_train_stop_train_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				// 停止成功
				getViewInterface().setNewData(0);
				getViewInterface().setNewData(1);
				getViewInterface().showGeneralList();
			}
		}
		/**
		 * 收到开始训练回复
		 */
		@BindToMessage(10821)
		public void receive_train_train_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0, -1);//0-正常开始；3-武将等级已满；4-训练位不足；5-武将星级训练已满；6-两种等级均已满
			// The result is passed as both status and error code; a missing or non-numeric element
			// gives -1, which matches no branch below.
			getViewInterface().recordTrainInfo(result, result);
			if (result == 0) {
				// 训练开始成功
				getViewInterface().setNewData(0);
				getViewInterface().setNewData(1);
				getViewInterface().showGeneralList();
				// In a guide, a successful start raises guide event 85000.
				if (guideTag) {
					GuideManager.getInstance().triggerGuidEvent(85000);
				}
			}else if (result == 4) {
				// 提示购买训练位，训练位不足
				if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() <= 30) {
					// Slots allowed per VIP level, indexed by vipLev; e.g. VIP 2 allows 4, so a
					// player who already has 4 slots gets showBuyPlaceMsg instead of the purchase
					// dialog.
					int []trainPositionMaxBylevel = {3, 4, 4, 5, 5, 6, 7, 8, 8, 9, 9, 9, 9, 9};
					int vipLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
					int curTrainMax = GameModel.getInstance().getModelDataRoot().getTrainModelData().getTrainPositionNumMax();
					if (Log.enable) {
						Log.i("TrainGuide", "当前VIP等级可以有的训练位："+trainPositionMaxBylevel[vipLev]+"当前已有的训练位："+curTrainMax);
					}
					if (curTrainMax >= trainPositionMaxBylevel[vipLev]) {
						getViewInterface().showBuyPlaceMsg();
					}	else {
						int []buyPlaceCostGold = {0, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 10000};
						int maxPosition = GameModel.getInstance().getModelDataRoot().getTrainModelData().getTrainPositionNumMax();
						// The cost is indexed by the current maximum, so a player with 3 slots is
						// offered slot 4 for 200 gold.
						final int costGold = buyPlaceCostGold[maxPosition];
						// Gold is read when the dialog opens and compared on confirm; if it is too
						// low, a toast is shown and nothing is sent.
						final int myGold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
						final MsgShowGirlDialog buyMsg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
						buyMsg.setMessage(String.format("主公，校场武将<font color='#ff4115'>训练位不足</font>哟，现在还可以用<font color='#ff4115'>金币开启新的训练位</font>！开启第<font color='#ff4115'>%1$s</font>个训练位需要<font color='#ff4115'>%2$s金</font>哟", maxPosition+1,costGold));
						buyMsg.setCancel("暂不开启");
						buyMsg.setConfirm("开启训练位").setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(View arg0) {
								buyMsg.close();
								if(myGold < costGold){
									ToastMgr.getInstance().showToast("金币不足!");
								}else{
									// Protocol 820 is sent together with 10827, the id whose
									// handler above announces the enlarged slot count.
									GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(820), 10827);
								}
							}
						});
						buyMsg.show();
					}
				}else{
					// Above level 30, the toast depends on whether the view reports 9 generals in
					// training.
					if (getViewInterface().getGeneralTrainNum() == 9) {
						ToastMgr.getInstance().showToast("当前没有空的训练位");
					}else{
						ToastMgr.getInstance().showToast("训练位不足，请购买训练位");
					}
				}
			} else if (result == 3) {
				// 提示武将等级已满
				ToastMgr.getInstance().showToast("武将等级已满");
			} else if(result ==5){
				ToastMgr.getInstance().showToast("武将星级训练已满");
			} else if (result == 6) {
				ToastMgr.getInstance().showToast("两种等级均已满");
			}
		}
		/**
		 * 清除训练位cd回复
		 */
		@BindToMessage(11902)
		public void receive_cd_clear_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				// 更新成功
				getViewInterface().setNewData(0);
				getViewInterface().showGeneralInfo(-1, true);
			}
		}
		/**
		 * 活动参数发生改变
		 */
		@BindToMessage(-5000)
		public void RECEIVE_GAME_SETTING_CHARGED(Message msg) {
			if (Log.enable) {
				Log.e("TrainController", "RECEIVE_GAME_SETTING_CHARGED");
			}
			// Only a change of the hteep setting matters; the info is then redrawn for the id
			// currently shown.
			if (GameSetting.getInstance().isSpecifyParamChanged("hteep")) {
				ToastMgr.getInstance().showToast("活动参数已发生变化");
				getViewInterface().showTrainInfo(getViewInterface().getShowId());
			}
		}
		/**
		 * 红点引导,自动开始训练
		 */
		@BindToMessage(-7601)
		public void AUTO_START_TRAIN(Message msg){
			if (Log.enable) {
				Log.e("TrainController", "AUTO_START_TRAIN");
			}
			// Lets a red-dot guide start training as if the start button had been clicked.
			getViewInterface().doStartTrain();
		}
		/**
		 * 红点引导,自动突飞
		 */
		@BindToMessage(-7602)
		public void AUTO_START_TOKEN(Message msg){
			if (Log.enable) {
				Log.e("TrainController", "AUTO_START_TRAIN");
			}
			// As with automatic start, the hard train runs through the view's token action.
			getViewInterface().doUserToken();
		}
		/**
		 * 接受新手引导训练位不足开启新训练位
		 */
		@BindToMessage(-7613)
		public void RECEIVE_NEWBIE_GUIDE_BUY_PLACE(Message msg){
			getViewInterface().doBuyPlaceGuide();
		}
		/**
		 * 经验武将转换等级类型收到请求回复
		 */
		@BindToMessage(10842)
		public void RECEIVE_train_exp_type_change_req_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj;
			ja.optInt(0, -1);
		}
	}
}
