/*
 * Ties the recruit screen's view interface to game-model changes and to server and in-game
 * messages. Each attach registers an inner bindable with a BindManager for both data paths and
 * message ids, and each detach unbinds it and restores the page-card views. Data-change handlers
 * tell the view which data set changed through setNewData codes, then redraw the list or the
 * count. Server-reply handlers read a result code from the first JSONArray element, then refresh
 * the view or open dialogs whose buttons post further messages. The recruit, fire and head-reset
 * listeners are installed once, on first attach.
 */
package com.pelmebex.sanguo.view.general.recruit;

import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.common.IntegerArrayList;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.general.GeneralList;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.Constant;
import com.pelmebex.sanguo.view.general.train.TrainCreator;
import com.pelmebex.sanguo.view.guide.ShowGirlGuideManager;

import java.util.List;

import org.json.JSONArray;

/**
 * 招募Controller
 * 	
 */
public class RecruitController extends GameViewControllerBase<IRecruitView>{
	
	/**
	 * Preferences are fetched once when the controller is built; the head-reset listener below
	 * reads them through PreferenceManager again rather than through this field.
	 */
	SharedPreferences sp = PreferenceManager.getInstance();
	SharedPreferences.Editor ed = sp.edit();

	
	public RecruitController(IRecruitView viewInterface) {
		super(viewInterface);
	}

	/**
	 * Field initializers run in textual order after the super constructor, so the processor must
	 * be declared before the manager that wraps it.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	
	@Override
	public void onViewAttachedToWindow() {
		// Registers both the data-path and message-id bindings on every attach; unbindAll in
		// onViewDetachedFromWindow undoes both, so attach and detach must stay paired.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().getGameStage().hideViewsForPageCard();
		// Fired on every attach, not only the first.
		GuideManager.getInstance().triggerGuidEvent(5);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		_bindManager.unbindAll();
		GameMain.getInstance().getGameStage().showViewsForPageCardClose();
	}
	
	private class BindProcessor implements IBindable
	{

		

		@Override
		public boolean isBindValid() {
			// Reports itself valid unconditionally for as long as it is bound.
			return true;
		}
		
		//请求招募按钮坐标
		@BindToMessage(-4708)
		public void receive_REQ_RECRUIT_BUTTON_COORDS(Message msg)
		{
			getViewInterface().respRecruitBtnCoords();
		}
		
		@BindToData("ge.agl")
		public void update_general_activeList(GeneralList oldValue, GeneralList newValue, Object[] locateKeys)
		{
			if(Log.enable) Log.e("RecruitController", "update_general_activeList newValue.size() : " + newValue.size());
			// Codes follow the handlers' paths here: 1 with ge.agl, 0 with ge.crl, 2 with ge.rgl,
			// 3 with ge.rdl elements and 4 with ge.gm, so the view knows which set changed before
			// redrawing.
			getViewInterface().setNewData(1);
			getViewInterface().showGenralList();
			getViewInterface().showGenralNum();
		}

		@BindToData("ge.crl")
		public void update_general_canRecruitList(IntegerArrayList oldValue, IntegerArrayList newValue, Object[] locateKeys)
		{
			if(Log.enable) Log.e("RecruitController", "update_general_canRecruitList ");
			getViewInterface().setNewData(0);
			getViewInterface().showGenralList();
		}
		
		@BindToData("ge.rgl")
		public void update_general_recruitedList(IntegerArrayList oldValue, IntegerArrayList newValue, Object[] locateKeys)
		{
			if(Log.enable) Log.e("RecruitController", "update_general_recruitedList newValue.size() : " + newValue.size());
			getViewInterface().setNewData(2);
			getViewInterface().showGenralList();
		}
		
		@BindToData("ge.gm")
		public void update_general_genNumMax(byte oldValue, byte newValue, Object[] locateKeys)
		{
			getViewInterface().setNewData(4);
			getViewInterface().showGenralNum();
			if(Log.enable) Log.e("RecruitController", "update_general_genNumMax : " + newValue);
		}
		
		/**
		 * Refreshes exactly as the whole-list ge.agl handler does, so a single-element change
		 * redraws both list and count.
		 */
		@BindToData("ge.agl._E")
		public void update_general_activeList_E(General oldValue, General newValue, Object[] locateKeys)
		{
			if(Log.enable) Log.e("RecruitController", "update_general_activeList_E");
			getViewInterface().setNewData(1);
			getViewInterface().showGenralList();
			getViewInterface().showGenralNum();
		}
		
		@BindToData("ge.rgl._E")
		public void update_general_recruitedList_E(Integer oldValue, Integer newValue, Object[] locateKeys)
		{
			if(Log.enable) Log.e("RecruitController", "update_general_recruitedList_E");
			// A recruited-list element change marks both the recruited (2) and active (1) sets
			// before one list redraw; the count is not redrawn here.
			getViewInterface().setNewData(2);
			getViewInterface().setNewData(1);
			getViewInterface().showGenralList();
		}
		
		@BindToData("ge.rdl._E")
		public void update_general_recruitedDataList_E(General oldValue, General newValue, Object[] locateKeys)
		{
			if(Log.enable) Log.e("RecruitController", "update_general_recruitedDataList_E");
			// Marks the recruited data (3) and active (1) sets, then redraws once.
			getViewInterface().setNewData(3);
			getViewInterface().setNewData(1);
			getViewInterface().showGenralList();
		}
		
		//监听招募信息返回
		@BindToMessage(10811)
		public void receive_recruit_recruit_resp(Message msg)
		{
			if(Log.enable) Log.e("RecruitController", "receive_recruit_recruit_resp");
			JSONArray ja = (JSONArray) msg.obj;
			// optInt returns 0 when the element is missing or not numeric, so an empty reply array
			// takes the success branch below.
			int result = ja.optInt(0);
			
			// The same result code is passed as both arguments.
			getViewInterface().recordRecruitGenInfo(result, result);
			if(result == 0)
			{
				getViewInterface().setNewData(1);
				getViewInterface().setNewData(2);
				getViewInterface().showGenralList();
				getViewInterface().showGenralNum();
				getViewInterface().recruitSuccess();
				
					// Fetched once and reused by both size checks below; it may be null, hence the
					// null guards.
					List<General> activeGeneralList = GameModel.getInstance()
							.getModelDataRoot().getGeneralModelData()
							.getActiveGeneralList();
					// Fires only when the active list holds exactly two generals, e.g. right after
					// the second recruit; a third recruit (size 3) skips it.
					if (activeGeneralList != null
							&& activeGeneralList.size() == 2) {
						GameMain.getInstance().getTapjoyActionHandler()
								.sendAction(0);
					}
				
				int gameStep = GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getGameStep();
				//董卓剧情中 招到第2名武将
				if (gameStep >= 1000
						&& gameStep <= 2000) {
					if (activeGeneralList != null
							&& activeGeneralList.size() == 2) {
						ShowGirlGuideManager.getInstance()
								.fromDongZhuoToRecruit(false);
					}
				}
				
				//新招武将等级差距超过40，且本次登录未点过“取消”时，推荐去传承
				if (!Constant.isNotShowGotoInheritDialog
						&& getViewInterface().generalDifferenceThan40()) {
						final MsgShowGirlDialog msgDialog = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
						String showMessage = "<font color='#ffffff'>主公，新招募的武将等级过低，是否前去进行</font><font color='#ff0000'>武将传承</font><font color='#ffffff'>快速提升武将等级？</font>\n" +
								"<font color='#ffff00'>(取消后该次登陆不再弹出传承提示)</font>";
						msgDialog.setMessage(showMessage);
						msgDialog.setCancel("取消").setOnClickListener(
								new OnClickListener() {
									public void onClick(View v) {
										//点击取消，不会再弹出武将传承的提示
										Constant.isNotShowGotoInheritDialog = true;
										msgDialog.close();
									}
								});
						msgDialog.setConfirm("前去传承").setOnClickListener(
								new OnClickListener() {
									public void onClick(View arg0) {
										msgDialog.close();
										// Re-reads the active list at click time rather than
										// reusing the one captured when the reply arrived.
										List<General> activeGeneralList = GameModel
												.getInstance().getModelDataRoot()
												.getGeneralModelData()
												.getActiveGeneralList();
										Message msgMessage = MessageFactory
												.creatMessage(-306);
										// arg1 carries the neighbour index from getIngeritIdInLeft
										// and arg2 the current active count.
										msgMessage.arg1 = getIngeritIdInLeft();
										msgMessage.arg2 = activeGeneralList
												.size();
										GameMain.getInstance()
												.sendMsgToMainThread(msgMessage);
									}
								});
						msgDialog.show();
				}else if (gameStep >= 1000
						&& gameStep <= 2000) {
					if (activeGeneralList != null
							&& activeGeneralList.size() == 3) {
						final MsgShowGirlDialog girlMsg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
						String showMessage = "主公现已<font color='#ff4115'>3名武将</font>啦！武将需<font color='#ff4115'>布阵才能出战</font>哟，现在就让新武将<font color='#ff4115'>上阵</font>么？";
						girlMsg.setMessage(showMessage);
						// No listener is attached to this cancel button here.
						girlMsg.setCancel("暂不布阵");
						girlMsg.setConfirm("进入布阵").setOnClickListener(
								new OnClickListener() {
									public void onClick(View arg0) {
										girlMsg.close();
										TrainCreator.showPageCards(R.layout.general_formation); // 布阵
										// Posted after the formation page is shown, so both happen
										// on one click.
										GameMain.getInstance().sendMsgToMainThread(
												MessageFactory.creatMessage(-4720));
									}
								});
						girlMsg.show();
					}
				}
			}
			else if(result == 2)
			{
				final MsgDialog msgDialog = MsgDialog.getInstance();
				// At a maximum of 12 or more the plain message is shown; below 12 the message adds
				// a hint on how to raise the carry limit.
				if (getViewInterface().getMaxNumGen() >= 12) {
					msgDialog.setMessage("武将数已达当前最大值，无法再招募！");
					msgDialog.setConfirm("").setOnClickListener(
							new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									msgDialog.close();
									
								}
							});
					msgDialog.setCancel(null);
					msgDialog.showAuto();
				}else {
					msgDialog.setMessage("武将数已达当前最大值，无法再招募！\n可通过攻打玩家、在世界投资获得威望提升官职来增加武将携带上限。");
					msgDialog.setConfirm("").setOnClickListener(
							new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									msgDialog.close();
									
								}
							});
					msgDialog.setCancel(null);
					msgDialog.showAuto();
				}
			}
		}
		
		//监听解雇信息返回 
		@BindToMessage(10812)
		public void receive_recruit_fire_resp(Message msg)
		{
			if(Log.enable) Log.e("RecruitController", "receive_recruit_fire_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			getViewInterface().recordFireGenInfo(result, result);
			if(result == 0)
			{
				getViewInterface().setNewData(1);
				getViewInterface().setNewData(2);
				getViewInterface().showGenralList();
				getViewInterface().showGenralNum();
			}
			else if(result == 1)
			{
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage("当前仓库库存无法容纳下当前解雇武将卸下的装备，无法解雇武将，要进入仓库整理库存么？");
				// Cancel gets an empty label and no listener, unlike the confirm button.
				msgDialog.setCancel("");
				msgDialog.setConfirm("整理仓库").setOnClickListener(
						new OnClickListener() {
							@Override
							public void onClick(View v) {
								msgDialog.close();
								// Asks the main thread to open the warehouse layout, passing its
								// resource id as the integer argument.
								GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-301, R.layout.warehouse));
							}
						});
				msgDialog.showAuto();
			}
		}
		
		//监听已招募武将属性更新返回 
		@BindToMessage(10806)
		public void receive_recruit_recruited_general_update_resp(Message msg)
		{
			if(Log.enable) Log.e("RecruitController", "recruit_recruited_general_update_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			
			if(result == 0)
			{
				getViewInterface().setNewData(3);
				// Called with -1 after marking the recruited data set (3) as changed.
				getViewInterface().showGenralInfo(-1);
			}
		}
		
		//监听武将位置增加返回 
		@BindToMessage(10813)
		public void receive_recruit_add_general_position_resp(Message msg)
		{
			if(Log.enable) Log.e("RecruitController", "recruit_add_general_position_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			
			if(result == 0)
			{
				getViewInterface().setNewData(4);
				getViewInterface().showGenralNum();
			}
		}
		
		//监听玩家重置个人头像返回消息
		@BindToMessage(10205)
		public void receive_reset_role_head_resp(Message msg)
		{
			if(Log.enable) Log.e("RecruitController", "reset_role_head_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			
			if(result == 0)
			{
				PlayerInfoData playerInfoData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
				// Captured as final so the confirm listener can build its request after the reply
				// handler returns.
				final int playerId = playerInfoData.getPlayerId();
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage("设置成功！您的个人信息头像和群英会头像已改变");
				msgDialog.setConfirm("查看").setOnClickListener(
						new OnClickListener() {
							
							@Override
							public void onClick(View arg0) {
								msgDialog.close();
								// Requests the player's info panel with protocol 406 and waits for
								// reply id 10403.
								GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(406, playerId), 10403);
							}
						});
				msgDialog.setCancel("返回").setOnClickListener(
						new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								msgDialog.close();
								
							}
						});
				
				msgDialog.show();
				
			}
			else if(result == -1)
			{
				// Only -1 shows a toast; any other non-zero code is ignored.
				ToastMgr.getInstance().showToast("更换失败");
			}
		}
		
		//自动选择武将
		@BindToMessage(-7607)
		public void AUTO_CHOICE_GENERAL_FROM_RECRUIT(Message msg)
		{
			if(Log.enable) Log.e("RecruitController", "AUTO_CHOICE_GENERAL_FROM_RECRUIT");
			// Unboxing assumes msg.obj is an Integer; any other type throws ClassCastException
			// here.
			int id = (Integer) msg.obj;
			getViewInterface().choiceGeneral(id);
		}
		
		//自动招募武将
		@BindToMessage(-7612)
		public void AUTO_RECRUIT_GENERAL(Message msg)
		{
			if(Log.enable) Log.e("RecruitController", "AUTO_RECRUIT_GENERAL");
			getViewInterface().noMSGDialogDoRecruit();
		}
		
		
		/**
		 * Finds the active-list position of the general selected in the view and returns the index
		 * before it. With four generals and a match at index 2 it returns 1; a match at index 0
		 * gives -1, which becomes the list size, 4; no match leaves 0.
		 */
		private int getIngeritIdInLeft() {
			int genIdInRight = getViewInterface().getGenRawId();
			List<General> activeGeneralList = GameModel.getInstance()
					.getModelDataRoot().getGeneralModelData()
					.getActiveGeneralList();
			int genLeftIndex = 0;
			for (int i = 0; i < activeGeneralList.size(); i++) {
				General general = activeGeneralList.get(i);
				if (general.getGeneralRaw().getId() == genIdInRight) {
					genLeftIndex = i - 1;
					break;
				}
			}
			if (genLeftIndex < 0) {
				// 需要传承的武将排在队伍第一位时
				// 取队伍中武将的数量
				genLeftIndex = activeGeneralList.size();
			}
			return genLeftIndex;

		}
	}


	@Override
	public void onViewFirstAttachedToWindow() {
		
		// Installed only on first attach, so repeated attach and detach cycles do not stack
		// listeners.
		getViewInterface().setRecruitOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				getViewInterface().doRecruit();
			}
		});
		getViewInterface().setFireOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				getViewInterface().doFire();
			}
		});
		
		//重设个人头像
		getViewInterface().doResetHead(new OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean bool = PreferenceManager.getInstance().getBoolean("402",true);
				// When preference "402" is false the request goes out at once, with no
				// confirmation and no gold check; its default is true, so without a stored value
				// the dialog path is taken.
				if(!bool)
				{
					//发送请求协议
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(205,getViewInterface().getGenRawId()), 10205);
					
				}
				else
				{
					// String.format with no arguments just returns the text unchanged.
					String askMsg = String.format("更换头像消耗10金币，要设定本头像为竞技场和个人信息面板头像么？");
					final MsgDialog dialog = MsgDialog.getInstance();
					dialog.setConfirm("确定").setOnClickListener(
							new OnClickListener() {

								@Override
								public void onClick(View v) {
									//判断金币是否足够
									PlayerInfoData playerInfoData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
									int gold = playerInfoData.getGold();
									// Exactly 10 gold is enough; 9 or less closes the dialog and
									// shows the shortfall message instead.
									if(gold < 10)
									{
										dialog.close();
										MsgDialog.getInstance().OpenMessage("金币不足!");
									}
									else
									{
										// This path sends with an extra false argument and through
										// sendMsgToServer, whereas the direct path uses
										// sendMsgToServerCheckWaiting.
										dialog.close();
										//发送消息
										GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(205,getViewInterface().getGenRawId(),false), 10205);
									}
								}
							});
					dialog.setMessage(askMsg);
					dialog.setCancel("取消").setOnClickListener(
							new OnClickListener() {

								public void onClick(View v) {
									dialog.close();
								}
							});
					dialog.show();
				}
			}
		});
	}
}
