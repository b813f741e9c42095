/*
 * Lets the controller read and clear the two password fields, show the account and hook the two
 * buttons without holding any widget.
 */
package com.pelmebex.sanguo.view.VIP;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 账号 card: the current account and the change of its password.
 */
public interface IGameOtherUserInfoView extends IGameViewBase {
	public void showAccount(String account);
	public String getOldPassword();
	public String getNewPassword();
	public void clearPasswords();
	public void setConfirmOnClickListener(View.OnClickListener l);
	public void setCancelOnClickListener(View.OnClickListener l);
}
