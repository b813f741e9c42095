/*
 * Contract for the merge card; the controller reads getSelectedLevel and getMergeNum on each click
 * and calls updateGemList on open, on replies and on gmd.gl updates.
 */
package com.pelmebex.sanguo.view.gem;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 合成: soul stones turn into level 1 souls, souls of a level into souls of the next level.
 */
public interface IGemMergeView extends IGameViewBase {
	public void updateGemList();
	public void setMergeButtonOnClickListener(View.OnClickListener l);
	/** Checked level of gmd.gl (0: the soul stones), -1 when none. */
	public int getSelectedLevel();
	/** The typed count, -1 when it is no positive number. */
	public int getMergeNum();
}
