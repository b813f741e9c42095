/*
 * Two message handlers build the player-tips popup. Each inflates the player_tips layout as a
 * PlayerTipsView, installs it through setPopupWindow, and then fills it with updateTips. The -201
 * handler receives a ready SimplePlayerInfo in msg.obj. The 10403 handler receives a JSONArray
 * whose first element is a status code and whose second is a JSON string that Gson decodes.
 */
package com.pelmebex.sanguo.view.playerInfo.playerTips;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.playerInfo.SimplePlayerInfo;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class PlayerTipsCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		// Always true, so both handlers stay bound for the whole lifetime of this object.
		return true;
	}

	@BindToMessage(-201)
	public void onReceiver_PLAYER_INFO_TIPS(Message msg) {
		final PlayerTipsView v = (PlayerTipsView) GameMain.getInstance()
				.getActivity().getLayoutInflater()
				.inflate(R.layout.player_tips, null);
		GameMain.getInstance().getGameStage().setPopupWindow(v, false);
		if (Log.enable)
			Log.i("updatemessage", "执行前");
		v.updateTips((SimplePlayerInfo) msg.obj);

		if (Log.enable)
			Log.i("updatemessage", "执行后");
	}

	@BindToMessage(10403)
	public void onReceiver_player_simpleinfo_resp(Message msg) {

		if (Log.enable)
			Log.i("PlayerTipsCreator", "player_simpleinfo_resp");
		// Element 0 is the status code: 0 builds and fills the popup, 1 and -1 each show their own
		// toast, and any other value does nothing.
		JSONArray ja = (JSONArray) msg.obj;
		if (ja.optInt(0) == 0) {
			String jsonStr = ja.optString(1);

			SimplePlayerInfo info = AssetsFileLoader.getInstance().getGson()
					.fromJson(jsonStr, SimplePlayerInfo.class);

			PlayerTipsView v = (PlayerTipsView) GameMain.getInstance()
					.getActivity().getLayoutInflater()
					.inflate(R.layout.player_tips, null);

			GameMain.getInstance().getGameStage().setPopupWindow(v, false);

			v.updateTips(info);
		
		}
		if (ja.optInt(0) == 1) {
			ToastMgr.getInstance().showToast("找不到玩家");
		}
		if (ja.optInt(0) == -1) {
			ToastMgr.getInstance().showToast("非法操作");
		}
	}
	
}
