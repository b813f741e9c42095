package com.pelmebex.sanguo.view.exam;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

/**
 * Controller of the history tab: asks for the past years (4303 → 14303) on every attach, with
 * the arguments 0, 0 of ModelDataRoot.getHistoryModelData's first request. The reply's list "h"
 * has no field in the model's "hmd" (HistoryModelData), so the view is filled from the reply.
 */
public class ExamHistoryViewController extends GameViewControllerBase<IExamHistoryView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public ExamHistoryViewController(IExamHistoryView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4303, 0, 0), 14303);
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

		@BindToMessage(14303)
		public void receive_exam_history_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0) == 0) {
				getViewInterface().showHistory(ja.optJSONObject(1).optJSONArray("h"));
			}
		}
	}
}
