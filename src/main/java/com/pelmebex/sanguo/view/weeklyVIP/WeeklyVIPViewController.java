/*
 * Fetches and shows the weekly-VIP purchase state. The constructor touches two model data objects
 * and sends requests 8401 and 8402, whose replies come back as 18401 and 18402. An inner bindable
 * handles those replies and the purchase reply 18403, but only while the view is attached: binding
 * happens on attach and every binding is dropped on detach. Each handler reads a status code from
 * the first element of the reply array, then either refreshes the view interface or shows a toast.
 */
package com.pelmebex.sanguo.view.weeklyVIP;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class WeeklyVIPViewController extends GameViewControllerBase<IWeeklyVIPView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * The manager is built around the same processor it later binds, so both binding calls in
	 * onViewAttachedToWindow register that one object.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public WeeklyVIPViewController(IWeeklyVIPView viewInterface) {
		super(viewInterface);
		// The returned objects are not kept; only the calls themselves matter here.
		GameModel.getInstance().getModelDataRoot().getWeekVipModelData(); // 每周限购
		GameModel.getInstance().getModelDataRoot().getWeekVipInfoModelData(); // 每周限购数据-VIP情况/玩家信息
		// Each request code is paired with the reply code that one of the handlers below binds to,
		// 8401 with 18401 and 8402 with 18402.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8401), 18401); // 获取每周限购活动商品状态列表
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8402), 18402); // 获取每周限购活动个人信息
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Dropping the bindings on detach stops the handlers from calling into this view while it
		// is off screen; attaching again rebinds them.
		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(18401)
		public void receiver_activity_goods_resp(Message msg) {
			Log.i("star", msg.toString());
			JSONArray arr = (JSONArray) msg.obj;
			// A missing or non-integer first element yields -1, which matches no branch, so
			// nothing is refreshed.
			int error = arr.optInt(0, -1);
			if (0 == error) {
				getViewInterface().initDynamicWeeklyBuyRaw(); // 更新商品状态
			} else if (1 == error) {
				getViewInterface().initDynamicWeeklyBuyRaw(); // 更新商品状态
			}
		}
		
		@BindToMessage(18402)
		public void receiver_activity_goods_player_info_resp(Message msg) {
			Log.i("star", msg.toString());
			JSONArray arr = (JSONArray) msg.obj;
			int error = arr.optInt(0, -1);
			if (0 == error) {
				getViewInterface().initRewardStatus();
			}
		}
		
		@BindToMessage(18403)
		public void receiver_activity_purchase_goods_resp(Message msg) {
			Log.i("star", msg.toString());
			JSONArray arr = (JSONArray) msg.obj;
			// Code 0 refreshes the reward status and confirms the purchase, codes 1 to 5 each show
			// a specific failure toast, and any other code, including the -1 default, is dropped
			// without feedback.
			int error = arr.optInt(0, -1);
			if (0 == error) {
				getViewInterface().updateRewardStatus();
				ToastMgr.getInstance().showToast("购买成功");
			} else if (1 == error) {
				ToastMgr.getInstance().showToast("活动信息变更，请重新请求活动信息");
			} else if (2 == error) {
				ToastMgr.getInstance().showToast("本周已经购买该商品");
			} else if (3 == error) {
				ToastMgr.getInstance().showToast("VIP等级不够");
			} else if (4 == error) {
				ToastMgr.getInstance().showToast("金币不足");
			} else if (5 == error) {
				ToastMgr.getInstance().showToast("金券不足");
			}
		}
	}
}
