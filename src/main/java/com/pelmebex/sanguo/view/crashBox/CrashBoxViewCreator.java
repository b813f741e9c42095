/*
 * Handles three main-thread messages for the box activity. -7800 shows the crash_box layout in a
 * PageCard as the main window, and -7801 clears the main window. -7802 shows the reward layout as
 * a child window with page card type 1, so the main window stays.
 */
package com.pelmebex.sanguo.view.crashBox;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

public class CrashBoxViewCreator implements IBindable{

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-7800)
	public void onCRASH_BOX_SHOW(Message msg) {
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.addCard("大宝罐", R.layout.crash_box, true);
		GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
	}

	@BindToMessage(-7801)
	public void onCRASH_BOX_CLOSE(Message msg) {
		GameMain.getInstance().getGameStage().setMainWindow(null, true);
	}

	@BindToMessage(-7802)
	public void onReceiverCRASH_BOX_BIG_REWARD_SHOW(Message msg) {
		PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.addCard("查看大奖",
				R.layout.crash_box_show_reward, true);
		pageCard.setPageCardType(1);
		GameMain.getInstance().getGameStage().setChildWindow(pageCard, true);
	}
}
