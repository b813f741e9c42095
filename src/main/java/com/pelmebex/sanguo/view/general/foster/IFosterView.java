/*
 * Contract the training-screen view fulfils for FosterController: data refresh and redraw calls,
 * button actions, and setters through which the controller installs click listeners.
 */
package com.pelmebex.sanguo.view.general.foster;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IFosterView extends IGameViewBase{
	/**
	 * The controller always passes 0 here, after a general-list change or a successful training
	 * reply.
	 */
	public void setNewData(int dataType);
	public void doChangeProperty();
	public void doRecoveryProperty();
	public void doKeepProperty();
	public void doReplaceProperty();
	public void doMingGe();
	public void setChangePropertyClickListener(View.OnClickListener onClickListener);
	public void setRecoverPropertyClickListener(View.OnClickListener onClickListener);
	public void setKeepPropertyClickListener(View.OnClickListener onClickListener);
	public void setReplacePropertyClickListener(View.OnClickListener onClickListener);
	public void setMingGeClickListener(View.OnClickListener onClickListener);
	public void update();
	public void doReBorn();
	public void showGeneralList();
	public void showGeneralInfo(int generalIndex);
	/**
	 * The controller passes pageIndex 1 or 2 and sets showOpenEff to true after switch and rebirth
	 * replies.
	 */
	public void showGeneralInfo(int generalIndex, int pageIndex, boolean showOpenEff);
	public void showResult(int result);
	public void setReBornClickListener(View.OnClickListener onClickListener);
	public void setBtnInheritOnClickListener(View.OnClickListener onClickListener);
	public void toInheritView();
}
