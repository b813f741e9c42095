/*
 * Drives this screen by trading server messages and passing the results to an
 * IPassGateKillGeneralView. Each attach binds BindProcessor's handlers and requests 6600 and 6601;
 * the map id sent with 6601 comes from a saved preference or from the last win step. Detach
 * unbinds everything. Replies are JSONArrays with a result code at index 0: code 0 takes the
 * success path, and codes 3 or 10 show the "screen changed" toast. Map replies are kept in
 * mapInfoModelData. After -6800 they are held back until the battle-play-end message -502 shows
 * them and runs the result prompts.
 */
package com.pelmebex.sanguo.view.passGateKillGeneral;

import android.content.SharedPreferences;
import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralMapInfoModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import org.json.JSONArray;
import org.json.JSONObject;

public class PassGateKillGeneralViewController extends GameViewControllerBase<IPassGateKillGeneralView> {
	public static final String TAG = "PassGateKillGeneralViewController";
	/**
	 * Field initializers run in order, so _bindProcessor exists before it is passed to the
	 * BindManager constructor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	private SharedPreferences _pref = null;
	/**
	 * Read once, on first attach; it forms the per-player suffix of the preference key.
	 */
	private int _playerId = 0;

	/**
	 * Set only by -6800 and cleared only by -502; while set, map replies are stored but not shown.
	 */
	private boolean isDelayRefresh = false;// 地图信息延迟刷新，等待战斗播放结束后再刷新
	/**
	 * Null until the first successful 16601 reply; the -6801 and -502 handlers read it.
	 */
	private PassGateKillGeneralMapInfoModelData mapInfoModelData = null;

	public PassGateKillGeneralViewController(IPassGateKillGeneralView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		_pref = PreferenceManager.getInstance();

		_playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
	}

	@Override
	public void onViewAttachedToWindow() {
		// 发送消息或者获取数据包
		super.onViewAttachedToWindow();
		// Binding on each attach is matched by unbindAll on detach, so handlers fire only while
		// the view is in the window.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		//请求霸主信息
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6600), 16600);
		
		//请求地图信息,请求lastWinStep所在的大关
		int lastWinStep = GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData().getWinStep();
		// Integer division gives the map, e.g. win step 305 gives map 3. Zero or negative gives 1,
		// while 1 to 99 give 0.
		int map = lastWinStep <= 0 ? 1 : (lastWinStep / 100);
		// Fetched again here because detach sets _pref to null.
		_pref = PreferenceManager.getInstance();
		// For player 42 the key is passGateKillGeneralMapId42; a stored non-zero id replaces the
		// map worked out from the win step.
		int lastBrowseMapId = _pref.getInt("passGateKillGeneralMapId" + _playerId, 0);
		map = lastBrowseMapId == 0 ? map : lastBrowseMapId;
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6601, map), 16601);
	}

	@Override
	public void onViewDetachedFromWindow() {
		// 取消消息接收
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
		// Cleared on detach; onViewAttachedToWindow fetches it again before reading it.
		_pref = null;
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			// Always valid; when handlers run is decided by the bind and unbind calls in attach
			// and detach.
			return true;
		}

		/*
		 * 请求地图信息返回
		 */
		@BindToMessage(16601)
		public void receive_warstory_master_map_info_resp(Message msg) {
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "receive_warstory_master_map_info_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				// Element 1 is turned into the model through its JSON text with Gson.
				mapInfoModelData = GameModel.getGson().fromJson(jo.toString(),
						PassGateKillGeneralMapInfoModelData.class);
				// The data is stored even when display is deferred, so the -502 handler shows the
				// latest reply.
				if (!isDelayRefresh) {// 未标记延迟刷新时才立即刷新地图
					getViewInterface().loadWarpathMap(mapInfoModelData);
				}
			}
		}

		/*
		 * 请求挑战返回
		 */
		@BindToMessage(16602)
		public void receive_warstory_master_attack_resp(Message msg) {
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "receive_warstory_master_attack_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "resultCode[" + resultCode + "]");
			}
			// Only code 3 is handled; success makes no view call, and any other code is ignored.
			if (resultCode == 3) {
				ToastMgr.getInstance().showToast("当前界面已发生变化，请退出重进");
			}
		}

		/*
		 * 请求重置本大关返回
		 */
		@BindToMessage(16603)
		public void receive_warstory_master_reset_map_resp(Message msg) {
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "receive_warstory_master_reset_map_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "resultCode[" + resultCode + "]");
			}
			// Success only shows a toast; the map is not requested again here.
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("重置成功");
			}
			if (resultCode == 10) {
				ToastMgr.getInstance().showToast("当前界面已发生变化，请退出重进");
			}
		}

		/*
		 * 请求鼓舞返回
		 */
		@BindToMessage(16606)
		public void receive_warstory_master_inspire_resp(Message msg) {
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "receive_warstory_master_inspire_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				getViewInterface().inspireSuccess();
			}
			if (resultCode == 10) {
				ToastMgr.getInstance().showToast("当前界面已发生变化，请退出重进");
			}
		}

		/*
		 * 请求领取通关奖励返回
		 */
		@BindToMessage(16607)
		public void receive_warstory_master_get_reward_resp(Message msg) {
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "receive_warstory_master_get_reward_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				// Key "r" holds an array of int arrays. An empty one leaves rewardsContent as "",
				// and getRewardsSuccess is still called with it.
				int[][] rewards = GameModel.getGson().fromJson(jo.optJSONArray("r").toString(), int[][].class);
				String rewardsContent = "";
				if (rewards != null && rewards.length > 0) {
					rewardsContent = RewardType.getRewardContent(rewards);
				}
				getViewInterface().getRewardsSuccess(rewardsContent);
			}
			if (resultCode == 10) {
				ToastMgr.getInstance().showToast("当前界面已发生变化，请退出重进");
			}
		}

		/*
		 * 请求扫荡返回
		 */
		@BindToMessage(16604)
		public void receive_warstory_master_auto_kill_resp(Message msg) {
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "receive_warstory_master_auto_kill_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				// Code 0 only starts the sweep in the view. Completion arrives through 16610,
				// which calls sweepSuccess, and -6801, which refreshes the map.
				getViewInterface().sweepStart();
			}
			if (resultCode == 10) {
				ToastMgr.getInstance().showToast("当前界面已发生变化，请退出重进");
			}
		}

		/*
		 * 请求立即完成扫荡返回
		 */
		@BindToMessage(16610)
		public void receive_warstory_master_finish_auto_kill_now_resp(Message msg) {
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "warstory_master_finish_auto_kill_now_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "resultCode[" + resultCode + "]");
			}
			if (resultCode == 0) {
				getViewInterface().sweepSuccess();
			}
			if (resultCode == 10) {
				ToastMgr.getInstance().showToast("当前界面已发生变化，请退出重进");
			}
		}

		/*
		 * 标记地图延迟到战斗播放结束后刷新
		 */
		@BindToMessage(-6800)
		public void RECEIVE_DELAY_REFRESH(Message msg) {
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "RECEIVE_DELAY_REFRESH");
			}
			// Only raises the flag. The next map reply is stored, and -502 shows it.
			isDelayRefresh = true;
		}

		/*
		 * 扫荡动画播放完毕刷新地图
		 */
		@BindToMessage(-6801)
		public void RECEIVE_SWEEP_END(Message msg) {
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "RECEIVE_SWEEP_END");
			}
			//刷新
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6600), 16600);
			// Re-requests the map of the last stored data instead of working it out again from the
			// win step or preferences.
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6601, mapInfoModelData.getMapId()), 16601);
		}

		/*
		 * 战斗播放结束
		 */
		@BindToMessage(-502)
		public void receive_BATTLE_DUEL_PLAY_END(Message msg) {
			if (Log.enable) {
				Log.e("PassGateKillGeneralViewController", "receive_BATTLE_DUEL_PLAY_END");
			}


			//根据标记刷新地图
			if (isDelayRefresh) {
				// Shows whatever map data was stored while deferred. The flag is then cleared, so
				// later replies display at once.
				getViewInterface().loadWarpathMap(mapInfoModelData);
				isDelayRefresh = false;
			}
			
			// The view's isFirstPassGate decides whether the cleared-stage dialog opens after this
			// battle.
			if(getViewInterface().isFirstPassGate()){
				Log.i("gaga", "bbb");
				MsgDialog.getInstance().OpenMessage("恭喜！您已经成功闯过本大关！可领取本大关通关奖励！您可以继续选择挑战守将，或者闯下一大关！");
			}else{
				Log.i("gaga", "ccc");
			}				
			
			//根据挑战守将的结果进行提示
			if(getViewInterface().isMasterDefeated()){
				if (getViewInterface().isMaster()) {
					// 关闭主界面并提示
					GameMain.getInstance().getGameStage().setMainWindow(null, false);
					ToastMgr.getInstance().showToast("挑战成功！您已成为本关守将");
				}
			}else{
				if(getViewInterface().isMaster()){
					ToastMgr.getInstance().showToast("挑战失败");
				}
			}
		}
	}

}
