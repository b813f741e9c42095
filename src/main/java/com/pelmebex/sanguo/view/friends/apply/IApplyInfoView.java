/*
 * Lets ApplyInfoController attach the close and good-friends listeners through an interface rather
 * than the concrete view.
 */
package com.pelmebex.sanguo.view.friends.apply;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IApplyInfoView extends IGameViewBase {
	public void setGDOnClickListener(View.OnClickListener l);

	public void setCloseOnClickListener(View.OnClickListener l);

}
