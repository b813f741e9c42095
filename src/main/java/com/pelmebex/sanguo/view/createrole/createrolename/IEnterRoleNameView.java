/*
 * The name-entry view contract: a confirm listener, the typed name, and a tip text given by
 * resource id.
 */
package com.pelmebex.sanguo.view.createrole.createrolename;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IEnterRoleNameView extends IGameViewBase {
	public void setroleComfirmButtonListener(View.OnClickListener l);

	public String getRoleName();

	public void setRoleRequestTextView(int Rid);
}
