/*
 * Listeners are set once, in the constructor, while the reply handler is bound only while the view
 * is attached, so a reply arriving after detach is not handled here. The new password is held in a
 * field between sending the request and getting the reply, because the reply carries only a result
 * code and a text.
 */
package com.pelmebex.sanguo.view.VIP;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionCommon;

import org.json.JSONArray;

/**
 * Changes the password of the logged-in account: changePassword_req (14) with account, old and
 * new password; reply 114 [result, text]. On success the new password is kept for the next login.
 */
public class GameOtherUserInfoViewController extends GameViewControllerBase<IGameOtherUserInfoView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * Set on every confirm click, even one refused by validation; the success handler saves
	 * whatever value it holds when the reply arrives.
	 */
	private String _newPassword = null;

	public GameOtherUserInfoViewController(IGameOtherUserInfoView viewInterface) {
		super(viewInterface);
		viewInterface.setConfirmOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String oldPassword = getViewInterface().getOldPassword();
				_newPassword = getViewInterface().getNewPassword();
				// The empty check comes first, so an empty field gets its own toast rather than
				// the format one; only the new password is checked against the pattern.
				if (oldPassword.equals("") || _newPassword.equals("")) {
					ToastMgr.getInstance().showToast("密码输入不能为空");
				} else if (!Common.chkStr(_newPassword, "^[a-zA-Z0-9\\.\\@]{6,20}$")) {
					ToastMgr.getInstance().showToast("密码限6-20字，不可使用非法字符");
				} else {
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(ProtocolDefine.changePassword_req,
							ServerInfo.loginInfo.getAccount(), oldPassword, _newPassword), ProtocolDefine.changePassword_resp);
				}
			}
		});
		viewInterface.setCancelOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().clearPasswords();
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Bound on each attach and released on each detach, so the handler exists only while the
		// card is shown; the account is also re-read on every attach.
		_bindManager.bindIBindableToMessage(_bindProcessor);
		getViewInterface().showAccount(ServerInfo.loginInfo.getAccount());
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

		@BindToMessage(ProtocolDefine.changePassword_resp)
		public void receive_changePassword_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			ToastMgr.getInstance().showToast(ja.optString(1));
			// The default of -1 makes a missing or non-numeric code count as failure; the server's
			// text at index 1 is toasted in every case.
			if (ja.optInt(0, -1) == 0) {
				UnionCommon.WriterLoginInfo(ServerInfo.loginInfo.getAccount(), _newPassword);
				getViewInterface().clearPasswords();
			}
		}
	}
}
