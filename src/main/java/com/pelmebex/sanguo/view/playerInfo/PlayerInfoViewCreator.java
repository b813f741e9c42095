/*
 * Relays server pushes to the main thread and builds the player-info panel once role creation
 * succeeds. Each handler is dispatched by the id in its BindToMessage annotation. For 10304 and
 * 10305, the incoming payload is wrapped in a new message (-208, -209) and forwarded unchanged.
 * For 13202, -2204 is sent with a fixed payload. For -50, the panel is inflated, given its
 * controller and added to the stage.
 */
package com.pelmebex.sanguo.view.playerInfo;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.lib.utils.TimingLogger;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.RandomName;
import com.pelmebex.sanguo.message.MessageFactory;

import org.json.JSONArray;

public class PlayerInfoViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		// Always true, so this object never invalidates its own bindings.
		return true;
	}

	/*********************************************************************
	 * 
	 * 后台推送全员动画 
	 * 
	 ***********************************************************************/
	@BindToMessage(10304)
	public void receive_client_event_show_up_notice_resp(Message message) {
		if (Log.enable) {
			Log.e("PlayerInfoDataUpdateProcessor","receive_client_event_show_up_notice_resp");
		}
		// Runs even when Log.enable is false, and the cast requires the payload to be a JSONArray.
		Log.i("suzhen", ((JSONArray) message.obj).toString()+"__________");
		Message msg = MessageFactory.creatMessage(-208);
		// The same payload object is attached to the new message, so main-thread handlers see
		// exactly what the server sent.
		msg.obj = message.obj;
		GameMain.getInstance().sendMsgToMainThread(msg);
	}

	/*********************************************************************
	 * 
	 * 服务器驱动全员动画
	 * 
	 ***********************************************************************/
	@BindToMessage(10305)
	public void receive_client_event_flash_notice_resp(Message message) {
		if (Log.enable) {
			Log.e("PlayerInfoDataUpdateProcessor","receive_client_event_flash_notice_resp");
		}
		Message msg = MessageFactory.creatMessage(-209);
		msg.obj = message.obj;
		GameMain.getInstance().sendMsgToMainThread(msg);
	}

	/**
	 * 充值大礼包提示
	 * @param message
	 */
	@BindToMessage(13202)
	public void receive_charge_gift_notice_resp(Message message) {
		Message msg = MessageFactory.creatMessage(-2204);
		// The payload is always the Integer 2, whatever the incoming message carried.
		msg.obj = 2;
		GameMain.getInstance().sendMsgToMainThread(msg);
	}

	/* create role success ,创建角色成功 */
	@BindToMessage(-50)
	public void onCreatRoleSuccess(Message message) {
		TimingLogger timings = TimingLogger.get();
		PlayerInfoView view = (PlayerInfoView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.player_info, null);
		timings.log(" inflate(R.layout.player_info) ");
		// The controller is attached before the panel is added to the player-info container.
		view.setController(new PlayerInfoViewController(view));
		GameMain.getInstance().getGameStage().addToPlayerInfoContainer(view);
		timings.log(" getGameStage().addToPlayerInfoContainer(v); ");
		// RandomName is cleared only after the panel has been built and added.
		RandomName.clear();
	}

}
