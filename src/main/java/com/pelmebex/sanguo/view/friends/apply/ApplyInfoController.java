/*
 * Wires the apply list's close and good-friends buttons. Both clear the main window and reset the
 * shared FriendCommon flags. ALL_LAST_PAGE is set back to 1, so the next apply list opens on its
 * first page.
 */
package com.pelmebex.sanguo.view.friends.apply;

import android.view.View;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.friends.FriendCommon;

public class ApplyInfoController extends GameViewControllerBase<IApplyInfoView> {

	public ApplyInfoController(IApplyInfoView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {

	}

	@Override
	public void onViewAttachedToWindow() {

		getViewInterface().setCloseOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				// Both open flags are cleared so shared state does not report either list as open
				// after closing.
				FriendCommon.isALLOpend = false;
				FriendCommon.isFLOpend = false;
				FriendCommon.ALL_LAST_PAGE = 1;
				Log.i("007", "FriendCommon.isALLOpend close"+FriendCommon.isALLOpend);
			}
		});

		// Besides resetting the page, this marks the friend list as opened, then sends request
		// 6300, paired with 16300, after the main window is cleared.
		getViewInterface().setGDOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FriendCommon.isALLOpend = false;
				FriendCommon.isFLOpend = true;
				FriendCommon.ALL_LAST_PAGE = 1;
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(6300), 16300);
			}
		});
	}

	@Override
	public void onViewDetachedFromWindow() {

	}
}
