/*
 * Listens for game messages that should refresh the main target widget and wires its click
 * handlers, reaching the view only through IMainTargetView. Each time the view attaches, the
 * handlers are bound and a target request is sent to the server. On the same attach, the frame
 * animation starts if any activity has a running slot this season. The server reply with a result
 * of 0, the refresh message and the main city message all rerun getCurTarget.
 */
package com.pelmebex.sanguo.view.playerInfo.mainTarget;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.Activity;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.ActivityUtil;
import com.pelmebex.sanguo.view.mainTargetPanel.activityShow.Time;
import com.pelmebex.sanguo.view.quest.QuestViewCreator;

import java.util.List;

import org.json.JSONArray;

public class MainTargetViewController extends
		GameViewControllerBase<IMainTargetView> {

	/**
	 * Handlers for the message ids in their annotations, registered through _bindManager each time
	 * the view attaches.
	 */
	private class BindProcessor implements IBindable {
		@BindToMessage(-654)
		public void RECEIVE_MAIN_TARGET_REFRESH(Message msg) {

			if (Log.enable) {
				Log.e("MainTargetViewController", "RECEIVE_MAIN_TARGET_REFRESH");
			}

			getViewInterface().getCurTarget();

		}

		@BindToMessage(-650)
		public void RECEIVE_MAIN_CITY_SHOW(Message msg) {

			if (Log.enable) {
				Log.e("MainTargetViewController", "RECEIVE_MAIN_CITY_SHOW");
			}

			// getCurTarget must run first because it recomputes isActivityActive, which the check
			// below reads.
			getViewInterface().getCurTarget();
			if (getViewInterface().isActivityActive()) {
				getViewInterface().startAnim();
			}
		}

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(12500)
		public void receive_mainTarget_update(Message msg) {
			JSONArray data = (JSONArray) msg.obj;
			// The first array element is the result code; only 0 triggers a refresh, and an empty
			// array also refreshes because optInt then returns 0.
			int result = data.optInt(0);
			switch (result) {
			case 0:
				getViewInterface().getCurTarget();
				break;

			default:
				break;
			}
		};
	}

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public MainTargetViewController(IMainTargetView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameModel.getInstance().getModelDataRoot()
				.getExamModelData().getHasReward();

		// 12500 is the same id that receive_mainTarget_update is bound to.
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine
						.makeProtocolMsg(2500),
				12500);

		// Same season scan as in getCurTarget but without the activity 8 rule; returning at the
		// first running slot means startAnim runs at most once per attach.
		List<Activity> list = ActivityUtil.getAllActivities();

		for (int i = 0; i < list.size(); i++) {
			Activity activity = list.get(i);
			Time[] times = activity.getTimes();
			for (int j = 0; j < times.length; j++) {
				Time time = times[j];
				if (time.getSeason().contains("" + (int) ActivityUtil.season)) {
					if (time.isDuringActivity()) {
						getViewInterface().startAnim();
						return;
					}
				}
			}

		}

	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		// Listeners are set only on the first attach, so later attaches do not add them again.
		getViewInterface().setLayoutRLOnClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int pageId = R.layout.main_target_panel;

				// Once all targets are finished, the tap opens the activity list instead of the
				// target panel, and the highlight animation stops after the page is shown.
				if (getViewInterface().isFinishAll()) {
					pageId = R.layout.activity_list;
				}

				QuestViewCreator.showQuestPagecard(pageId);
				getViewInterface().stopAnim();
			}
		});
		getViewInterface().setPuckImageOnClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getViewInterface().puckUp();
			}
		});

	}
}
