/*
 * Holds at most one duel-fail popup. Each -510 with a non-empty report first removes any panel
 * already shown, then inflates a new one, fills its hint from the report and adds it as a popup.
 * Both -514 and the next -510 go through hide, which nulls the field, so a second hide does
 * nothing.
 */
package com.pelmebex.sanguo.view.duel.duelFail;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

/**
 * 决斗失败板: -510 (BATTLE_FAIL, obj = the lost duel's report JSON) opens the panel as a popup;
 * -514 (BATTLE_HIDE_DUEL, sent by each of its buttons) closes it.
 */
public class DuelFailViewCreator implements IBindable {
	private DuelFailView _duelFailView = null;

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-510)
	public void receive_BATTLE_FAIL(Message msg) {
		String jsonStr = (String) msg.obj;
		// A missing or empty report shows nothing and leaves any current panel up.
		if (jsonStr == null || jsonStr.equals("")) {
			return;
		}
		DuelData duelData = AssetsFileLoader.getInstance().getGson().fromJson(jsonStr, DuelData.class);
		hide();
		_duelFailView = (DuelFailView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.duel_fail, null);
		_duelFailView.updateduelFailToast(duelData);
		GameMain.getInstance().getGameStage().addPopupWindow(_duelFailView);
	}

	@BindToMessage(-514)
	public void receive_BATTLE_HIDE_DUEL(Message msg) {
		hide();
	}

	private void hide() {
		if (_duelFailView != null) {
			GameMain.getInstance().getGameStage().removePopupWindow(_duelFailView);
			_duelFailView = null;
		}
	}
}
