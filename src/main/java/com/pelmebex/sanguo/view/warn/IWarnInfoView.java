/*
 * The contract between the CD panel and its controller: the controller installs the row click
 * listener and asks for the rows to be rebuilt, then reads a clicked row's tag to choose its
 * action.
 */
package com.pelmebex.sanguo.view.warn;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by WarnInfoViewController (the CD panel on the stage's left).
 */
public interface IWarnInfoView extends IGameViewBase {
	/** A row's tag is the id of its cooldown, or ADD_BUILD_QUEUE for the row that adds a build queue. */
	public static final int ADD_BUILD_QUEUE = -1;

	/**
	 * Must be set before showCdList, because each row takes the listener when it is created.
	 */
	public void setRowOnClickListener(View.OnClickListener l);

	/** One row per cooldown of "cd.cl", the row that adds a build queue after the build queues. */
	public void showCdList();
}
