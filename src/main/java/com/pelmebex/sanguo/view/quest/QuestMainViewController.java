/*
 * Drives the main quest tab. The first attach installs the reward click handler once. Every attach
 * binds BindProcessor to model data and messages, shows what the model already holds and sends
 * 2100; detach unbinds everything. Changes at "mq.al" redraw the list, and a successful 12101
 * reward reply sends 2100 again so the list refreshes through the data binding.
 */
package com.pelmebex.sanguo.view.quest;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

/**
 * Asks the main quests (2100 mainQuest_update; the model's "mq" starts filled, so its getter never
 * asks) on each attach, shows "mq.al" as 12100 updates it and draws a finished quest's reward
 * (2101 mainQuest_getReward with the quest id; result 0 asks the list again).
 */
public class QuestMainViewController extends GameViewControllerBase<IQuestMainView> {

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public QuestMainViewController(IQuestMainView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		getViewInterface().setRewardOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The clicked button's tag, the quest id set during row binding, goes out as the
				// argument of 2101.
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(2101, v.getTag()), 12101);
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// The bindings are made before the request, so the model update from the reply is not
		// missed.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Shows the cached data right away, before the server answers.
		getViewInterface().updateList();
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2100), 12100);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToData("mq.al")
		public void onQuestListUpdate(Object oldValue, Object newValue, Object[] locateKeys) {
			getViewInterface().updateList();
		}

		@BindToMessage(12101)
		public void receive_mainQuest_getReward_resp(Message msg) {
			// A nonzero result leaves the list as it is.
			if (((JSONArray) msg.obj).optInt(0) == 0)
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2100), 12100);
		}
	}
}
