package com.pelmebex.sanguo.view.kindomFight;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

/**
 * Controller of the 战报 card: asks for the past fights (3312 → 13312) on every attach. The
 * reply's list "bl" has no field in the model's "bh" (BattleHistoryModelData), so the view is
 * filled from the reply.
 */
public class KindomFightBattleHistoryViewController extends GameViewControllerBase<IKindomFightBattleHistoryView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public KindomFightBattleHistoryViewController(IKindomFightBattleHistoryView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3312), 13312);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(13312)
		public void receiver_kindomFight_battleHistory_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0) == 0) {
				getViewInterface().showBattleHistory(ja.optJSONObject(1).optJSONArray("bl"));
			}
		}
	}
}
