/*
 * Both account messages inflate the same account window and place it in the child window slot.
 * open then checks arg1. For modes 1 and 2 it hides the frame and forwards the mode to the main
 * thread as -2604.
 */
package com.pelmebex.sanguo.view.other.account;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

/**
 * 账号注册和绑定: ACCOUNT_SHOW (-1800) and ACCOUNT_MGR_SHOW (-2601) open the account window
 * (layout account_admin, AccountMgrView). arg1 1 goes on to the account switch, 2 to the guest
 * binding (ACCOUNT_LOGIN_SHOW -2604, handled by its controller).
 */
public class AccountCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-1800)
	public void onAccountShow(Message msg) {
		open(msg.arg1);
	}

	@BindToMessage(-2601)
	public void onAccountMgrShow(Message msg) {
		open(msg.arg1);
	}

	private void open(int mode) {
		View v = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.account_admin, null);
		GameMain.getInstance().getGameStage().setChildWindow(v, true);
		// Any other arg1, including 0 when the sender set none, leaves the plain account window
		// with its frame visible.
		if (mode == 1 || mode == 2) {
			v.findViewById(R.id.accountadmin_fl_frame).setVisibility(View.GONE);
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-2604, mode));
		}
	}
}
