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
 * Controller of the 朝代纪 card: asks for the past kings (3306 → 13306) on every attach, with the
 * arguments 0, 0 of ModelDataRoot.getKindomFightKingHistoryModelData's first request. The reply's
 * list "kl" has no field in the model's "kks" (KingHistoryModelData), so the view is filled from
 * the reply.
 */
public class KindomFightKingHistoryViewController extends GameViewControllerBase<IKindomFightKingHistoryView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public KindomFightKingHistoryViewController(IKindomFightKingHistoryView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3306, 0, 0), 13306);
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

		@BindToMessage(13306)
		public void receiver_kindomFight_history_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0) == 0) {
				getViewInterface().showKingHistory(ja.optJSONObject(1).optJSONArray("kl"));
			}
		}
	}
}
