/*
 * View contract for one general row of the reputation exchange page.
 */
package com.pelmebex.sanguo.view.cruise;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IReputationGenItemView extends IGameViewBase {
	/** Shows the general and the reputation its exchange costs. */
	void updateGenItem(int generalId, int needReputationNum);
}
