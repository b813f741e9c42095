/*
 * Sets the dialog's two click handlers once, on the first attach. Confirm sends 2301 and names
 * 12301 as the reply. Close clears the child window slot that holds this dialog.
 */
package com.pelmebex.sanguo.view.playerInfo.onlineReward;

import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * Controller of the online reward dialog: the confirm button claims the reward (2301; the 12301
 * reply is handled by OnlineRewardViewController, which closes the dialog on success), the close
 * button closes the dialog.
 */
public class OnlineRewardDialogViewController extends GameViewControllerBase<IOnlineRewardDialogView> {

	public OnlineRewardDialogViewController(IOnlineRewardDialogView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		getViewInterface().setComfirmButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing here waits for or reads 12301, so the dialog stays open until another
				// handler closes it, and each further press sends another claim.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2301), 12301);
			}
		});
		getViewInterface().setCloseButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
			}
		});
	}
}
