/*
 * Redraw callback: type 1 after a block, type 2 after an unblock.
 */
package com.pelmebex.sanguo.view.friends.blackFriendPanel;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBlackFriend extends IGameViewBase {
	
	void upData(int type);
	
	
	
}
