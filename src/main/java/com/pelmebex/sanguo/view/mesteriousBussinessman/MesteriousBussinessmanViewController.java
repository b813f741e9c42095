/*
 * Drives the shop activity screen. When the view attaches, it binds a private handler object to
 * server messages and sends three requests. Each reply is a JSON array with a result code at index
 * 0 and, on success, a payload object at index 1. The handlers parse that payload with Gson and
 * push it to the view interface. A buy reply either reports success to the view or shows a toast
 * chosen by its code, and code 4 also re-requests the config. Detaching calls unbindAll on the
 * same manager that did the binding.
 */
package com.pelmebex.sanguo.view.mesteriousBussinessman;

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
import com.pelmebex.sanguo.model.hungryShopActivity.HungryShopActivityModelData;
import com.pelmebex.sanguo.model.hungryShopActivity.HungryShopActivityPlayerInfoModelData;
import com.pelmebex.sanguo.model.hungryShopActivity.HungryShopActivitySystemInfoModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class MesteriousBussinessmanViewController extends
		GameViewControllerBase<IMesteriousBussinessmanView> {

	private static final String TAG = MesteriousBussinessmanViewController.class
			.getSimpleName();

	/**
	 * Field initializers run in textual order, so this must stay above _bindManager; swapped, the
	 * manager would receive null.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * The manager is built around the same processor instance that the attach step later binds to
	 * data and messages.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);

	/**
	 * Stays null until a 15400 reply arrives with code 0. It is overwritten by every later
	 * successful config reply, including the one re-requested after buy code 4.
	 */
	private HungryShopActivityModelData hungryShopActivityModelData = null;

	public MesteriousBussinessmanViewController(
			IMesteriousBussinessmanView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		// Binding happens before the requests below so the handlers are in place when their
		// replies arrive.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		// request activity config, system info and player info
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(5400),
				15400);
		// Each send pairs an outgoing protocol number with the message id its reply is bound to;
		// for example 5401 is answered by the handler annotated with 15401.
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(5401),
				15401);
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(5402),
				15402);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Removes the bindings made on attach. A later attach binds again and re-sends all three
		// requests.
		_bindManager.unbindAll();
	}

	/**
	 * A non-static inner class, so its handlers can reach getViewInterface and the config field of
	 * the enclosing controller. isBindValid returns true, so the binding never reports itself
	 * invalid from here.
	 */
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		public BindProcessor() {

		}

		/**
		 * Handles the config reply, both after attach and after a buy reply with code 4.
		 */
		@BindToMessage(15400)
		public void receive_hungry_shop_activity_config_info_resp(Message msg) {

			if (Log.enable)
				Log.e(  TAG,
						"receive_hungry_shop_activity_config_info_resp");
			JSONArray ja = (JSONArray) msg.obj;
			// optInt returns 0 when index 0 is absent or not a number, so that case takes the
			// success branch.
			int resultCode = ja.optInt(0);
			if (Log.enable)
				Log.d(TAG, "resultCode[" + resultCode + "]");

			// Result codes other than 0 and -1 fall through with no action.
			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				// The payload object is turned back into a string and parsed by the shared Gson
				// into the model. It is stored in the field before init receives it.
				hungryShopActivityModelData = GameModel.getGson().fromJson(
						jo.toString(), HungryShopActivityModelData.class);

				getViewInterface().init(hungryShopActivityModelData);
			} else if (resultCode == -1) {

				// Shows a modal "activity has ended" notice. No cancel listener is set and the
				// close icon is hidden, so the dialog offers only its confirm button.
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage("活动已结束");
				msgDialog.setConfirm("确定").setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Confirm sends an int message to the main thread, clears the main
								// window and closes the dialog. msgDialog is final so this
								// listener can capture it.
								GameMain.getInstance().sendMsgToMainThread(
										MessageFactory.creatMessageInt(
												-211,
												14));
								GameMain.getInstance().getGameStage()
										.setMainWindow(null, false);
								msgDialog.close();
							}
						});
				msgDialog.setCancel(null);
				msgDialog.setCloseIcon(View.GONE);
				msgDialog.show();
			}
		}

		@BindToMessage(15401)
		public void receive_hungry_shop_activity_sys_info_resp(Message msg) {

			if (Log.enable)
				Log.e(  TAG,
						"receive_hungry_shop_activity_sys_info_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable)
				Log.d(TAG, "resultCode[" + resultCode + "]");

			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				HungryShopActivitySystemInfoModelData systemInfoModelData = GameModel
						.getGson()
						.fromJson(jo.toString(),
								HungryShopActivitySystemInfoModelData.class);

				// Only a code-0 reply updates the per-item sold counts; on any other code the view
				// keeps its previous numbers.
				getViewInterface().updateGoodsNumber(
						systemInfoModelData.getCurItemSellNum());
			}
		}

		@BindToMessage(15402)
		public void receive_hungry_shop_activity_player_info_resp(Message msg) {

			if (Log.enable)
				Log.e(  TAG,
						"receive_hungry_shop_activity_player_info_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable)
				Log.d(TAG, "resultCode[" + resultCode + "]");

			if (resultCode == 0) {
				JSONObject jo = ja.optJSONObject(1);
				HungryShopActivityPlayerInfoModelData playerInfoModelData = GameModel
						.getGson()
						.fromJson(jo.toString(),
								HungryShopActivityPlayerInfoModelData.class);

				// Both arrays come from the same reply and are pushed in this order: last buy
				// times as long values, then buy counts as int values.
				getViewInterface().updateLastBuyTime(playerInfoModelData.getLastBuyTimeList());
				getViewInterface().updateBuyNumberList(playerInfoModelData.getBuyNumberList());
			}
		}

		/**
		 * Handles the buy reply. The shown code sends no 5403 request itself, yet this reply is
		 * bound while the view is attached.
		 */
		@BindToMessage(15403)
		public void receive_hungry_shop_activity_buy_item_resp(Message msg) {

			if (Log.enable)
				Log.e(  TAG,
						"receive_hungry_shop_activity_buy_item_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (Log.enable)
				Log.d(TAG, "resultCode[" + resultCode + "]");

			if (resultCode == 0) {
				getViewInterface().showSuccessTips();
				// On success the view shows its tips and then disables the buy button.
				getViewInterface().disableRobbuyBtn();
			} else if (resultCode == 1) {
				ToastMgr.getInstance().showToast("购买时间冷却中，请稍后再试");
			} else if (resultCode == 2) {
				// no message shown for this code
			} else if (resultCode == 3) {
				ToastMgr.getInstance().showToast("当前商品已抢购完，不能再购买");
			} else if (resultCode == 4) {
				ToastMgr.getInstance().showToast("活动信息已发生改变,请更新后再试");
				// Re-requests the config; the fresh data reaches the view later through the 15400
				// handler's init call.
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(5400),
						15400);

				// Runs right away, before the re-requested config has arrived.
				getViewInterface().setConfigChanged();
			} else if (resultCode == 5) {
				ToastMgr.getInstance().showToast("当前不在抢购时间内");
			} else if (resultCode == 11) {
				ToastMgr.getInstance().showToast("金币不足");
			} else if (resultCode == 12) {
				ToastMgr.getInstance().showToast("银币不足");
			} else if (resultCode == 13) {
				ToastMgr.getInstance().showToast("军功不足");
			} else if (resultCode == 14) {
				ToastMgr.getInstance().showToast("威望不足");
			} else if (resultCode == 16) {
				ToastMgr.getInstance().showToast("魂石不足");
			} else if (resultCode == 17) {
				ToastMgr.getInstance().showToast("战魂不足");
			} else if (resultCode == 19) {
				ToastMgr.getInstance().showToast("荣誉不足");
			} else if (resultCode == 20) {
				ToastMgr.getInstance().showToast("战绩不足");
			} else if (resultCode == 21) {
				ToastMgr.getInstance().showToast("军令不足");
			} else if (resultCode == 22) {
				ToastMgr.getInstance().showToast("银币不足");
			} else if (resultCode == 23) {
				ToastMgr.getInstance().showToast("仕女图碎片不足");
			} else if (resultCode == 24) {
				ToastMgr.getInstance().showToast("徽章碎片不足");
			} else if (resultCode == 25) {
				ToastMgr.getInstance().showToast("高级仕女图碎片不足");
			} else if (resultCode == 26) {
				ToastMgr.getInstance().showToast("蓝命魂不足");
			} else if (resultCode == 27) {
				ToastMgr.getInstance().showToast("紫命魂不足");
			} else if (resultCode == 28) {
				ToastMgr.getInstance().showToast("兽羽不足");
			} else if (resultCode == 29) {
				ToastMgr.getInstance().showToast("珠贝不足");
			} else if (resultCode == 30) {
				ToastMgr.getInstance().showToast("森木不足");
			} else if (resultCode == 31) {
				ToastMgr.getInstance().showToast("美玉不足");
			} else if (resultCode == 32) {
				ToastMgr.getInstance().showToast("赤铜不足");
			} else if (resultCode == 33) {
				ToastMgr.getInstance().showToast("神武点不足");
			} else if (resultCode == 34) {
				ToastMgr.getInstance().showToast("军团功勋不足");
			}
		}
	}
}
