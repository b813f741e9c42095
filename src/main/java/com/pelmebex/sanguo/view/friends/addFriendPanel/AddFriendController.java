/*
 * Wires the add-friend panel's two buttons each time the view is attached. Close clears the
 * stage's child window. OK checks the trimmed name the view reports, then sends one of two server
 * requests, chosen by the view's mode value from getIData.
 */
package com.pelmebex.sanguo.view.friends.addFriendPanel;

import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.friends.FriendCommon;

public class AddFriendController extends GameViewControllerBase<IAddFriendView> {

	public AddFriendController(IAddFriendView viewInterface) {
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
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
			}
		});

		getViewInterface().setOkOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getEnterName trims its text, so input made only of spaces is treated as empty
				// and never reaches the server.
				if( getViewInterface().getEnterName().equals("")) {
					ToastMgr.getInstance().showToast("名字不能为空");
				} else 	if( getViewInterface().getEnterName().equals(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName())) {
					ToastMgr.getInstance().showToast("不能添加自己");
				} else if(getViewInterface().getIData()==1) {
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8302, getViewInterface().getEnterName()), 18302);

				}else {
					// The name is put into the shared FriendCommon field before the request goes
					// out.
					FriendCommon.addFriendName = getViewInterface().getEnterName();
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(6301, getViewInterface().getEnterName()), 16301);
				}
			}
		});
	}

	@Override
	public void onViewDetachedFromWindow() {

	}
}
