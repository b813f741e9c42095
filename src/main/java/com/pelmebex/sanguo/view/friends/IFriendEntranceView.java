/*
 * Friend entrance view interface that adds nothing to IGameViewBase.
 */
package com.pelmebex.sanguo.view.friends;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IFriendEntranceView extends IGameViewBase
{

}
