/*
 * View contract the reputation controller uses to redraw the page.
 */
package com.pelmebex.sanguo.view.cruise;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IReputationView extends IGameViewBase {
	/** Shows the player's reputation and the current page of generals again. */
	void updatePage();
}
