/*
 * Contract for the refine panel: the controller installs click listeners for the items and the
 * refine button, and drives the display through show, updatePrice and levelUp.
 */
package com.pelmebex.sanguo.view.gem;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by GemRefineViewController.
 */
public interface IGemRefineView extends IGameViewBase {
	public void setItemOnClickListener(OnClickListener l);
	public void setRefineButtonOnClickListener(OnClickListener l);
	public void show(int index);
	public void updatePrice();
	public void levelUp();
}
