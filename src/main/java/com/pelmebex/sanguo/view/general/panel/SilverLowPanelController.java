/*
 * The constructor wires the four panel buttons, each to its own Go listener holding one message
 * id. A tap clears the child window and then posts that id to the main thread, so the target
 * screen opens only after the panel is gone.
 */
package com.pelmebex.sanguo.view.general.panel;

import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * Sends each way of earning silver to its screen: production (workshop, -1900), title-up
 * (official, -1300), levy (tax, -604) and quests (-1200). The panel itself is closed first.
 */
public class SilverLowPanelController extends GameViewControllerBase<ISilverLowPanelView> {

	public SilverLowPanelController(ISilverLowPanelView viewInterface) {
		super(viewInterface);
		viewInterface.setProductionButtonOnClickListener(new Go(-1900));
		viewInterface.setTitleupButtonOnClickListener(new Go(-1300));
		viewInterface.setLevyButtonOnClickListener(new Go(-604));
		viewInterface.setQuestButtonOnClickListener(new Go(-1200));
	}

	/**
	 * One class serves all four buttons, and instances differ only in the final message id fixed
	 * at construction.
	 */
	private static class Go implements View.OnClickListener {
		private final int _msgId;

		Go(int msgId) {
			_msgId = msgId;
		}

		@Override
		public void onClick(View v) {
			// The child window is cleared first so the panel does not stay over the screen the
			// message opens.
			GameMain.getInstance().getGameStage().setChildWindow(null, false);
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(_msgId));
		}
	}
}
