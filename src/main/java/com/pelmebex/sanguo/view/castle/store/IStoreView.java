/*
 * Declares the store view contract: one update call that rebuilds the store contents.
 */
package com.pelmebex.sanguo.view.castle.store;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IStoreView extends IGameViewBase {
	
	void update();
}
