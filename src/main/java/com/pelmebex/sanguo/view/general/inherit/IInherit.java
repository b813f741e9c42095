/*
 * The inheritance controller and its screen meet through this contract. The screen fills the
 * inheriting and inherited general slots from selected indexes and shows silver, and the
 * controller supplies the listener for the begin button.
 */
package com.pelmebex.sanguo.view.general.inherit;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by InheritController (general inheritance).
 */
public interface IInherit extends IGameViewBase {
	public void setSivler();
	public void initInheritGen(int selectIndex);
	public void initBeInheritGen(int selectIndex, short inheritType, boolean isChecked);
	public void setBeginInhertiOnClickListener(View.OnClickListener l);
	public void dealBeginOnClick();
	public void setRightSelectedIndex(int rightSelectedIndex);
	public void setLeftSelectedIndex(int leftSelectedIndex);
}
