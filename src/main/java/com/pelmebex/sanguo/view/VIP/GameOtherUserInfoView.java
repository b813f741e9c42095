/*
 * Binds the account card's layout to IGameOtherUserInfoView. onFinishInflate looks up the account
 * text and both password fields, then creates the controller. The controller's constructor at once
 * registers the confirm and cancel listeners through this view, so the layout must contain both
 * buttons by then. The controller then reads, clears and fills these widgets only through the
 * interface methods below.
 */
package com.pelmebex.sanguo.view.VIP;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * 账号 card of the VIP page (channels with a negative login type).
 */
public class GameOtherUserInfoView extends GameViewBase<IGameOtherUserInfoView> implements IGameOtherUserInfoView {
	private TextView _tvAccount = null;
	private EditText _etOldPassword = null;
	private EditText _etNewPassword = null;

	public GameOtherUserInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_tvAccount = (TextView) findViewById(R.id.otherUserInfo_tvAccount);
		_etOldPassword = (EditText) findViewById(R.id.otherUserInfo_etOldPassword);
		_etNewPassword = (EditText) findViewById(R.id.otherUserInfo_etNewPassword);
		// Created only after the fields are found, because the controller's constructor calls
		// straight back into setConfirmOnClickListener and setCancelOnClickListener.
		setController(new GameOtherUserInfoViewController(this));
	}

	@Override
	public void showAccount(String account) {
		_tvAccount.setText(account);
	}

	@Override
	public String getOldPassword() {
		// Trimmed, so a password of only spaces reads as empty and is refused by the controller's
		// empty check.
		return _etOldPassword.getText().toString().trim();
	}

	@Override
	public String getNewPassword() {
		return _etNewPassword.getText().toString().trim();
	}

	@Override
	public void clearPasswords() {
		// Also used after a successful change, so the old entries do not stay on screen.
		_etOldPassword.setText("");
		_etNewPassword.setText("");
	}

	@Override
	public void setConfirmOnClickListener(OnClickListener l) {
		findViewById(R.id.otherUserInfo_btnConfirm).setOnClickListener(l);
	}

	@Override
	public void setCancelOnClickListener(OnClickListener l) {
		findViewById(R.id.otherUserInfo_btnCancel).setOnClickListener(l);
	}
}
