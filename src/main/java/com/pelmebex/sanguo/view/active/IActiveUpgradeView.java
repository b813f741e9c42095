/*
 * Declares the activity upgrade view: adapter refresh plus separate click listeners for the
 * upgrade and cancel actions.
 */
package com.pelmebex.sanguo.view.active;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IActiveUpgradeView extends IGameViewBase {
	
	void updateAdater();
	
	void setUpgradeListener(View.OnClickListener listener);
	void setCancelListener(View.OnClickListener listener);
}
