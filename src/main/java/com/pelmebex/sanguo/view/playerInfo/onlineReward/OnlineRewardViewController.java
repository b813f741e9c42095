/*
 * Drives the online reward widget from server replies. Attaching the view binds the inner
 * BindProcessor to messages and sends request 2300, whose reply 12300 fills the view's detail with
 * the reward index, target timestamp and rate and copies them into OnlineRewardConstant; detaching
 * unbinds everything. Clicking the view, or an update reply after an activity-show request
 * (-3801), opens OnlineRewardDialogView with that detail plus the index. Reply 12301 reports a
 * claim and toasts the computed amount, and a setting change refreshes an open dialog.
 */
package com.pelmebex.sanguo.view.playerInfo.onlineReward;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.OnlineRewardRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.OnlineRewardRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.ActivityInfo;

import java.math.BigDecimal;

import org.json.JSONArray;

public class OnlineRewardViewController extends GameViewControllerBase<IOnlineRewardView> {

	private final static String TAG = OnlineRewardViewController.class.getSimpleName();

	/**
	 * Set only by a successful update reply; it stays 0 until then, so an early click opens the
	 * dialog with index 0.
	 */
	private int _index;
	/** IBindable接口的实现 */
	private BindProcessor _bindProcessor = new BindProcessor();
	/** 绑定管理器 */
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	private OnlineRewardDialogView dialogView  = null;
	private boolean isActivityShowComein = false;
	
	public OnlineRewardViewController(IOnlineRewardView view) {
		super(view);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens before the request is sent so the 12300 reply reaches the processor.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		// 向服务器请求在线奖励更新
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2300),
				12300);
		
		// The listener is set again on each attach; the Bundle it passes is the view's own
		// instance, so the added "index" key stays in the view's detail.
		getViewInterface().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialogView = (OnlineRewardDialogView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.online_reward_dialog, null);
				Bundle bundle = getViewInterface().getDetail();
				bundle.putInt("index", _index);
				dialogView.setDetail(bundle);
				GameMain.getInstance().getGameStage().setChildWindow(dialogView, true);
			}
		});
	}

	private class BindProcessor implements IBindable {
		private final String TAG = BindProcessor.class.getSimpleName();

		@Override
		public boolean isBindValid() {
			return true;
		}

		/*============ 服务器更新在线奖励回复 ============*/
		@SuppressWarnings("unused")
		@BindToMessage(12300)
		public void receive_onlineReward_update_resp(Message msg) {
			if (Log.enable) {
				Log.i(TAG, "receive_onlineReward_update_resp");
			}
			OnlineRewardConstant.isReceiver_onlineReward_update_resp=true;
			JSONArray ja = (JSONArray) msg.obj;
			// optInt returns 0 when element 0 is missing, so a reply without a result code is
			// handled as success.
			int result = ja.optInt(0);
			if (Log.enable) {
				Log.e(TAG, "result code:" + result);
			}
			switch (result) {
			case 0://成功
				_index = ja.optInt(1);
				OnlineRewardRawDataMgr.getInstance().getData(_index);
				Bundle bundle = getViewInterface().getDetail();
				bundle.putLong("timestamp", ja.optLong(2));
				bundle.putDouble("rate", ja.optDouble(3));
				getViewInterface().setDetail(bundle);
				
				OnlineRewardConstant.index=_index;
				OnlineRewardConstant.timestamp=ja.optLong(2);
				OnlineRewardConstant.rate = ja.optDouble(3);
				// isActivityShowComein is set by the -3801 handler and cleared here, so that
				// request opens the dialog once, on the next successful update.
				if(isActivityShowComein){
					dialogView = (OnlineRewardDialogView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.online_reward_dialog, null);
					Bundle bundle2 = getViewInterface().getDetail();
					bundle2.putInt("index", _index);
					dialogView.setDetail(bundle2);
					GameMain.getInstance().getGameStage().setChildWindow(dialogView, true);
					isActivityShowComein=false;
				}
				break;
			case -1://非法操作
				ToastMgr.getInstance().showToast("非法操作");
				break;
			case 1://全部领取完
				// Hiding the widget and setting ActivityInfo.isGetAllReward mark that every reward
				// has been taken.
				getViewInterface().setVisibility(View.GONE);
				ActivityInfo.isGetAllReward=true;
				break;
			default:
				break;
			}
		}

		/*============ 服务器领在线奖励回复 ============*/
		@SuppressWarnings("unused")
		@BindToMessage(12301)
		public void receive_onlineReward_reward_resp(Message msg) {
			if (Log.enable) {
				Log.i(TAG, "receive_onlineReward_reward_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (Log.enable) {
				Log.e(TAG, "result code:" + result);
			}
			switch (result) {
			case 0://成功
				int index = ja.optInt(1);
				OnlineRewardRaw onlineReward = OnlineRewardRawDataMgr.getInstance().getData(index);
				short level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
				int i = 0;
				int[] number = onlineReward.getNumber();
				// Rewards with index 2 or lower scale with player level: in each band above level
				// 20 the band's number is multiplied by level, while higher indices pay the band's
				// number as is; e.g. level 30 with number[1] = 5 gives 150 at index 1 but 5 at
				// index 3.
				if (index <= 2) {
					if (level <= 20) {
						i = number[0];
					} else if (level > 20 && level <= 40) {
						i = (int) (level * number[1]);
					} else if (level > 40 && level <= 60) {
						i =  (int) (level * number[2]);
					} else if (level > 60 && level <= 80) {
						i =  (int) (level * number[3]);
					} else if (level > 80) {
						i = (int) (level * number[4]);
					}
					
				} else {
					if (level <= 20) {
						i = number[0];
					} else if (level > 20 && level <= 40) {
						i = number[1];
					} else if (level > 40 && level <= 60) {
						i = number[2];
					} else if (level > 60 && level <= 80) {
						i = number[3];
					} else if (level > 80) {
						i = number[4];
					}
				}
				String type = onlineReward.getType();
				// Known type codes become display names for the toast; any other code is shown
				// unchanged.
				if (type.equals("sl")) {
					type = "银币";
				} else if (type.equals("jg")) {
					type = "军功";
				} else if (type.equals("jl")) {
					type = "军令";
				} else if (type.equals("gl")) {
					type = "金币";
				}
				
				double rate = GameSetting.getInstance().getOrp();
				// The orp setting, not the rate from the update reply, raises the amount by that
				// fraction, and HALF_UP rounds to a whole number; e.g. i = 3 and rate 0.5 give
				// 4.5, which rounds to 5.
				BigDecimal b = new BigDecimal(i * (1+rate));   //第一个参数是要被四舍五入的数字，第二个参数是保留小数点的位数
				i = b.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
				
				ToastMgr.getInstance().showToast(String.format("恭喜您成功领取%1$s %2$s", i, type));
				// Setting a null child window clears the open window once the claim succeeds.
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
				
				break;
			case 1://未到领取的时间
				ToastMgr.getInstance().showToast("未到领取奖励的时间");

				break;
			case -1://非法操作
				ToastMgr.getInstance().showToast("非法操作");
				break;
			}
		}
		
		
		/**监听游戏配置变化处理**/
		@SuppressWarnings("unused")
		@BindToMessage(-5000)
		public void RECEIVE_GAME_SETTING_CHARGED(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "RECEIVE_GAME_SETTING_CHARGED");
			}	
			// Only an open dialog is touched, and only when the orp value changed; it is refreshed
			// by calling setDetail again with the current index.
			if(dialogView!=null&&dialogView.isOnlineRewardDialogOpen()){
				if(GameSetting.getInstance().isSpecifyParamChanged("orp")){
					ToastMgr.getInstance().showToast("活动参数已发生变化");
					Bundle bundle2 = getViewInterface().getDetail();
					bundle2.putInt("index", _index);
					dialogView.setDetail(bundle2);
				}
			}
		}
		
		/**活动展示要求打开在线奖励，下次更新回复时弹出对话框**/
		@SuppressWarnings("unused")
		@BindToMessage(-3801)
		public void RECEIVE_ACTIVITY_SHOW_ONLINE_REWARD_SHOW(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "ACTIVITY_SHOW_ONLINE_REWARD_SHOW");
			}	
			isActivityShowComein = true;
		}
	}
}
