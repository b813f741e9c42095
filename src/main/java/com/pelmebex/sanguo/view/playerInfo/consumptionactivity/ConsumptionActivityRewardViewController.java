/*
 * Connects the spending activity view to the server. On each attach it binds the inner
 * BindProcessor to messages, asks for the player's points and claims, and sets the recharge and
 * claim click handlers; detach unbinds everything. A 13901 reply hands the parsed player info to
 * the view and refreshes both sides. A successful 13902 asks for the player info again and shows
 * the claim result.
 */
package com.pelmebex.sanguo.view.playerInfo.consumptionactivity;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Controller of the spending activity (消费礼包). The activity itself (gift bags, times) is model
 * data "xf" (3900, kept by GameModel); this asks for the player's points and claims (3901 → 13901)
 * and handles the reply to a claim (3902 → 13902) that the view sends.
 */
public class ConsumptionActivityRewardViewController extends
		GameViewControllerBase<IConsumptionActivityRewardView> {

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public ConsumptionActivityRewardViewController(IConsumptionActivityRewardView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Bound before the request so the 13901 reply reaches BindProcessor.
		_bindManager.bindIBindableToMessage(_bindProcessor);
		requestPlayerInfo();

		// 去充值
		getViewInterface().setOnRechargeClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Closes this main window first, then opens the VIP page card with 1 and sends
				// -2203.
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				VIPViewCreator.showPGcard(1);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2203));
			}
		});

		// 兑换礼包
		getViewInterface().setOnConsumptionActivityRewardClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The claim itself is delegated to the view; this controller takes part again only
				// when 13902 arrives.
				getViewInterface().getGiftReward();
			}
		});
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Unbinding on detach stops replies from reaching a view that is off screen. The next
		// attach binds again and requests fresh data.
		_bindManager.unbindAll();
	}

	private void requestPlayerInfo() {
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3901), 13901);
	}

	private class BindProcessor implements IBindable {

		public boolean isBindValid() {
			return true;
		}

		/** 玩家消费积分及礼包领取次数 */
		@BindToMessage(13901)
		public void receive_consumption_activity_player_info_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			// A nonzero result is ignored, so the view keeps its last data.
			if (ja.optInt(0) == 0) {
				JSONObject jo = ja.optJSONObject(1);
				// The JSON object is passed to Gson through its string form; missing fields keep
				// the defaults in ConsumptionActivityPlayerInfoObject.
				ConsumptionActivityPlayerInfoObject playerInfo = GameModel.getGson().fromJson(
						jo.toString(), ConsumptionActivityPlayerInfoObject.class);
				getViewInterface().setPlayerDetail(playerInfo);
				// The player detail is set before both refreshes, so each refresh works from the
				// new points and claim counts.
				getViewInterface().RefreshLeftObjectData();
				getViewInterface().RefreshRightObjectData();
			}
		}

		/**
		 * 兑换礼包结果: index 0 is the result (0 success), index 1 the claim type (1 normal,
		 * otherwise a five-times critical). Points and claim counts are then asked for again.
		 */
		@BindToMessage(13902)
		public void receive_get_consumption_activity_gift_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0) == 0) {
				requestPlayerInfo();
				// optInt(1, 1) treats a missing claim type as a normal claim. The refresh request
				// goes out before the result is shown, and the counts update when its 13901 reply
				// arrives.
				getViewInterface().showGiftReward(ja.optInt(1, 1));
			}
		}
	}
}
