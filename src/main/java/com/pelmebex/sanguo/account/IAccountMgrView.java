/*
 * Operations the account management view offers: show its frame, refresh the login status, attach
 * one click listener, and return its root view.
 */
package com.pelmebex.sanguo.account;

import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IAccountMgrView extends IGameViewBase {

	void showFrame();

	void changeStatus();

	void setOnClickAction(View.OnClickListener l);

	ViewGroup getNewView();

}
