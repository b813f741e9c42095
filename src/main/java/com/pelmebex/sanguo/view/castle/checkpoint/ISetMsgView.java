/*
 * Contract for a dialog that returns its message text through getMsg and takes OK and cancel
 * listeners.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ISetMsgView extends IGameViewBase {
	String getMsg();
	void setOkButtonOnClickListener(View.OnClickListener listener);
	void setCancelButtonOnClickListener(View.OnClickListener listener);
}
