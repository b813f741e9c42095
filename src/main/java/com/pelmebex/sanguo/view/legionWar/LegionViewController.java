/*
 * Drives the legion war screen: on construction it requests the player's own battle info and the
 * details of the castle held in the fighting model, and while the view is attached it routes
 * server replies and local messages to the inner processor. The processor updates the shared game
 * model, then tells the view interface what to redraw. Bindings are made on attach and all are
 * dropped on detach, so replies arriving while detached reach no handler here. Castle detail
 * refresh and roster removal both lock the CavalrySurfaceView class, so those two updates never
 * interleave with each other.
 */
package com.pelmebex.sanguo.view.legionWar;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.legion.BattleMemberInfo;
import com.pelmebex.sanguo.model.legion.BattleMemberInfoList;
import com.pelmebex.sanguo.model.legion.LegionRankModelData;
import com.pelmebex.sanguo.model.legion.LegionVSInfo;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class LegionViewController extends GameViewControllerBase<ILegionView> {
	
	/**
	 * Single bindable target for both the data bindings and the message bindings; the manager is
	 * built around this same instance.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public LegionViewController(ILegionView viewInterface) {
		super(viewInterface);
		//个人基本信息
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7604), 17604);
		//城池详细情况
		int selId = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().getCastleId();
		
		// Each reply id is the request id plus 10000 (7604 → 17604, 7603 → 17603), matching the
		// handlers below; the castle requested is whichever one the fighting model holds at
		// construction time.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7603,selId), 17603);
	}
	
	@Override
	public void onViewAttachedToWindow(){
		super.onViewAttachedToWindow();
		// Data bindings are made before message bindings, and both are undone together by
		// unbindAll on detach.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}
	
	@Override
	public void onViewDetachedFromWindow(){
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	
	
	
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		/**
		 * 系统信息
		 */
		@BindToMessage(17601)
		public void receiver_legion_pvp_system_info_resp(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			// Index 0 carries the status code; a missing entry reads as -1 and is ignored.
			if(ja.optInt(0,-1) == 0){
				// Only when the system stage id is 4 is the castle detail requested again, the
				// same request the constructor sends, so the sand table is refreshed.
				if(GameModel.getInstance().getModelDataRoot().getLegionSystemInfoModelData().getStage_id()==4){
					Log.i("legion", "++++++++++++stageId==4+++++++++++++++++++" + GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().toString());
					//城池详细情况
					int selId = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().getCastleId();
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7603,selId), 17603);
		
				}
			}
		}

		/**
		 * 城池的具体信息
		 */
		@BindToMessage(17603)
		public void receiver_legion_pvp_battle_info_resp(Message msg){
			Log.i("castle", GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().toString());
			JSONArray ja = (JSONArray)msg.obj;
			if(ja.optInt(0,-1)==0){
				synchronized (CavalrySurfaceView.class) {
					//第1次进入城池初始化列表，之后通过加减玩家来维护列表
					if(ja.optJSONObject(1).has("bm_i_l")){
						getViewInterface().initFirstLegionCavalryAnimView();
					}
					getViewInterface().refreshCavalryAnimView();//沙盘刷新界面
				}
			}
			
		}
		
		/**
		 * 加入战斗队列结果
		 */
		@BindToMessage(17608)
		public void receiver_legion_pvp_join_battle_list_resp(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			// Index 0 gives the overall result. Index 1 is then checked regardless of index 0, and
			// index 2 only when index 1 is not 0, so one reply can show two toasts.
			if(ja.optInt(0,-1)==0){//成功加入
				ToastMgr.getInstance().showToast("成功加入");
			}else if(ja.optInt(0,-1)==-1){//非法操作
				ToastMgr.getInstance().showToast("非法操作");
			}
			if(ja.optInt(1,-1)==0){//加入失败，已占领的两个军团比新加入的玩家所在军团强
				ToastMgr.getInstance().showToast("加入失败，已占领的两个军团比新加入的玩家所在军团强");
			}else if(ja.optInt(2,-1)==0){//当前队列已达上限
				ToastMgr.getInstance().showToast("当前队列已达上限");
			}
		}
		
		/**
		 * 用户信息
		 */
		@BindToMessage(17604)
		public void receiver_legion_pvp_player_info_resp(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			if(ja.optInt(0,-1)==0){
				getViewInterface().initVSInfo();
			}
		}
		
		/**
		 * 玩家加入的公告
		 */
		@BindToMessage(17612)
		public void receiver_legion_pvp_player_add_notice(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
    		// Element 0 is the member as a JSON string and element 2 is the index of the queue
    		// line it joins; optInt yields 0 if that index is absent.
    		BattleMemberInfo data = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(0), BattleMemberInfo.class);
    		if(data!=null){
    			int lineIndex = ja.optInt(2);
    			// The member is appended to that line's list in the model before the view is told,
    			// so the view reads the updated list.
    			GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().getBattleMemberInfoList()[lineIndex].add(data);
    			getViewInterface().playerAddNotice(lineIndex);
    			// Adding the current player's own entry marks the player as joined.
    			if(data.getPlayerId() == GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId()){
    				getViewInterface().setIsJoined(true);
    			}
    		}
		}
		
		/**
		 * 玩家删除的公告
		 */
		@BindToMessage(17613)
		public void receiver_legion_pvp_player_delete_notice(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			// Index 2 is the removed player's id and index 1 the line index; an id of 0 or less,
			// including a missing one, is ignored.
			int playerId = ja.optInt(2);
			if(playerId > 0){
				int lineIndex = ja.optInt(1);
				synchronized (CavalrySurfaceView.class) {
						BattleMemberInfoList data = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().getBattleMemberInfoList()[lineIndex];
						// 从队首逐个移除，直到移除指定玩家
						for(int index = 0; data.size()>0; ){
							// If any entry removed on the way is the current player, the joined
							// flag is cleared.
							if(data.get(index).getPlayerId() == GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId()){
								getViewInterface().setIsJoined(false);
							}
							if(data.get(index).getPlayerId() == playerId){		
								data.remove(index);
								getViewInterface().playerDeleteNotice(lineIndex);
								break;
							}else{
								data.remove(index);
								getViewInterface().playerDeleteNotice(lineIndex);
								Log.i("LegionView", "删除玩家id与首位不一致  id="+playerId);
							}
						}
				}
			}
		}		
		
		/**
		 * 战斗广播消息，累计刷新
		 */
		@BindToMessage(17615)
		public void receiver_legion_pvp_msg_broad_cast_resp(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			// Code 0 or 1 passes the result array to the view along with that code; code 2
			// announces the winner.
			if(ja.optInt(0,-1)==0){
				JSONArray result = ja.optJSONArray(1);
				if(result!=null){
					getViewInterface().addFightingResult(result,0);
				}
			}else if(ja.optInt(0,-1)==1){
				JSONArray result = ja.optJSONArray(1);
				if(result!=null){
					getViewInterface().addFightingResult(result,1);
				}
			}else if(ja.optInt(0,-1)==2){
				JSONArray result = ja.optJSONArray(1);
				final MsgDialog msgDialog = MsgDialog.getInstance();
				// The winning legion's name is read from index 2 of the result array.
				msgDialog.setMessage( String.format("%s军团获得胜利,请所有参战玩家点击征税按钮进行征税",result.optString(2)) );
				msgDialog.setCancel(null);
				// The dialog cannot be dismissed without confirming, and confirming sends -7501,
				// which closes the legion war screen.
				msgDialog.setCloseAble(false);
				msgDialog.setConfirm("确定").setOnClickListener(new android.view.View.OnClickListener() {		
					@Override
					public void onClick(View v) {
						msgDialog.close();
						//关闭军团战界面
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7501));
					}
				});
				msgDialog.show();
			}
		}

		/**
		 * 个人鼓舞结果
		 */
		@BindToMessage(17609)
		public void receiver_legion_pvp_player_inspire_resp(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			if(ja.optInt(0,-1)==0){
				ToastMgr.getInstance().showToast("个人鼓舞成功");
				// On success the VS panel is rebuilt so it shows the new inspire state.
				getViewInterface().initVSInfo();
			}else if(ja.optInt(0,-1)==1){
				ToastMgr.getInstance().showToast("个人鼓舞失败");
			}else if(ja.optInt(0,-1)==-1){
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
		
		/**
		 * 军团鼓舞结果
		 */
		@BindToMessage(17610)
		public void receiver_legion_pvp_legion_inspire_resp(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			if(ja.optInt(0,-1)==0){
				ToastMgr.getInstance().showToast("军团鼓舞成功");
				getViewInterface().initVSInfo();
			}else if(ja.optInt(0,-1)==1){
				ToastMgr.getInstance().showToast("军团鼓舞失败");
			}else if(ja.optInt(0,-1)==-1){
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
		
		/**
		 * 城池信息变更
		 */
		@BindToMessage(17614)
		public void receiver_legion_pvp_a_caslte_info_change_resp(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			// Index 0 is the castle id and index 1 an object whose "cl1ia" field holds the array
			// of legion VS info for that castle.
			LegionVSInfo[] info = AssetsFileLoader.getInstance().getGson().fromJson((ja.optJSONObject(1)).optString("cl1ia"), LegionVSInfo[].class);
			int castleId = ja.optInt(0);
			// The model is updated first, so the rebuild on the next line reads the new castle
			// info.
			GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData().updataCastleInfo(castleId, info);
			getViewInterface().initVSInfo();
		}
		
		/**
		 * 积分排行榜
		 */
		@BindToMessage(17605)
		public void receiver_legion_pvp_point_rank_list_info_resp(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			if(ja.optInt(0,-1)==0){
				// Two rankings are read from indexes 1 and 2 and passed to the view in that order.
				LegionRankModelData[] data = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(1), LegionRankModelData[].class);
				LegionRankModelData[] data2 = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(2), LegionRankModelData[].class);
				getViewInterface().updateIntegralRank(data,data2);
			}
		}
		
		/**
		 * 清除CD
		 */
		@BindToMessage(17611)
		public void receiver_legion_pvp_clean_rejoin_cd_resp(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			if(ja.optInt(0,-1)==0){
				ToastMgr.getInstance().showToast("清除CD成功");
				// On success the rejoin cooldown shown in the view is reset to 0.
				getViewInterface().setJoinCD(0);
			}else if(ja.optInt(0,-1)==1){
				ToastMgr.getInstance().showToast("清除CD失败");
			}else if(ja.optInt(0,-1)==-1){
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
		
		/**
		 * 被移出军团
		 */
		@BindToMessage(11721)
		public void receiver_legion_wasKicked_resp(Message msg){
			JSONArray ja = (JSONArray)msg.obj;
			// Index 0 holds the name of the legion the player was removed from.
			String tip = String.format("您已经被移出%s军团", ja.optString(0));
			final MsgDialog msgDialog = MsgDialog.getInstance();
			msgDialog.setMessage(tip);
			msgDialog.setCancel(null);
			msgDialog.setConfirm("确定").setOnClickListener(new android.view.View.OnClickListener() {		
				@Override
				public void onClick(View v) {
					//调用关闭界面消息
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7501));
					msgDialog.close();
				}
			});
			msgDialog.show();
		}
		
		
		/**
		 * 开始战斗动画
		 */
		@BindToMessage(-7503)
		public void receiver_LEGION_FIGHTING_SHOW(Message msg){
			getViewInterface().startFightingAnim();
		}
		
		/**
		 * 停止战斗动画
		 */
		@BindToMessage(-7504)
		public void receiver_LEGION_FIGHTING_HIDE(Message msg){
			getViewInterface().stopFightingAnim();
		}
		
		/**
		 * 沙盘动画结束
		 */
		@BindToMessage(-502)
		public void receive_BATTLE_DUEL_PLAY_END(Message msg){
			// When the duel playback ends (-502), the fighting animation restarts, just as it does
			// for -7503.
			getViewInterface().startFightingAnim();
		}
	}

}
