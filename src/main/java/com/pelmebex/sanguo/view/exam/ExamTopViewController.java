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
 * Controller of the ranking tab: asks for the ranking (4302 → 14302) on every attach. The reply's
 * lists have no fields in the model's "tmd" (TopModelData), so the view is filled from the reply.
 */
public class ExamTopViewController extends GameViewControllerBase<IExamTopView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public ExamTopViewController(IExamTopView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4302), 14302);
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

		@BindToMessage(14302)
		public void receive_exam_top_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0) == 0) {
				getViewInterface().showTop(ja.optJSONObject(1));
			}
		}
	}
}
