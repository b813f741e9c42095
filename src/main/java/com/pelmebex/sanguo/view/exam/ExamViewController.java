/*
 * Click listeners are set once, at first attach. Data and message bindings are made at every
 * attach and all removed at detach, and every attach also asks for a fresh 4300 state. A submit
 * sends the 0-based option as 4305. On success the score is shown, answered is set and the state
 * is asked for, and the "emd" update that follows opens the result notice (-5103) when no exam is
 * under way any more.
 */
package com.pelmebex.sanguo.view.exam;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.exam.ExamModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * Controller of the exam tab. The exam state is model data "emd" (4300 → 14300, merged by
 * GameModel); begin (4301), answer (4305, with the option index) and reward (4304) each ask for the
 * state again once the server accepted them.
 */
public class ExamViewController extends GameViewControllerBase<IExamView> {

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/** Set while an answered exam waits for the state that tells whether it was the last question. */
	private boolean answered = false;

	public ExamViewController(IExamView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		getViewInterface().setOnBeginClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4301), 14301);
			}
		});
		getViewInterface().setOnSubmitClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int option = getViewInterface().getSelectedOption();
				// getSelectedOption gives -1 when nothing is checked, so no request is sent and
				// the toast asks for an answer.
				if (option < 0) {
					ToastMgr.getInstance().showToast("请选择答案");
					return;
				}
				// The option is sent as its 0-based index, e.g. the second option as 1.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4305, option), 14305);
			}
		});
		getViewInterface().setOnRewardClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4304), 14304);
			}
		});
		getViewInterface().setOnTopClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5101));
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		requestUpdate();
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private void requestUpdate() {
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4300), 14300);
	}

	private class BindProcessor implements IBindable {

		public boolean isBindValid() {
			return true;
		}

		@BindToData("emd")
		public void update_exam(ExamModelData oldValue, ExamModelData newValue, Object[] locateKeys) {
			getViewInterface().showExam(newValue);
			// The last answer ends the exam: the state then reports no exam under way.
			if (answered && newValue.getUnderWay() == 0) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5103));
			}
			// The flag is reset after every state, so only the state that follows an accepted
			// answer can open the notice.
			answered = false;
		}

		/** 开始考试 */
		@BindToMessage(14301)
		public void receive_exam_begin_resp(Message msg) {
			// Element 0 equal to 0 means success; any other code leaves the view unchanged.
			if (((JSONArray) msg.obj).optInt(0) == 0) {
				requestUpdate();
			}
		}

		/** 提交答案: index 1 is the score of this question */
		@BindToMessage(14305)
		public void receive_exam_submit_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0) == 0) {
				getViewInterface().showQuestionScore(ja.optInt(1));
				answered = true;
				// The state asked for here is the one update_exam checks against answered.
				requestUpdate();
			}
		}

		/** 领取奖励 */
		@BindToMessage(14304)
		public void receive_exam_reward_resp(Message msg) {
			if (((JSONArray) msg.obj).optInt(0) == 0) {
				ToastMgr.getInstance().showToast("领取奖励成功");
				// Reloading the state lets showExam hide the reward button once getHasReward is no
				// longer 1.
				requestUpdate();
			}
		}
	}
}
