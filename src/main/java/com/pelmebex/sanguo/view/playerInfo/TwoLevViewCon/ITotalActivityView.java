/*
 * Lets the activity window's adapter be refreshed from outside.
 */
package com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ITotalActivityView extends IGameViewBase{
	public void notifiyAdapter();
}
