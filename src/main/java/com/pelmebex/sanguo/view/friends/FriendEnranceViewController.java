/*
 * Controller for the friend entrance view; it only passes its view interface on to
 * GameViewControllerBase.
 */
package com.pelmebex.sanguo.view.friends;

import com.pelmebex.sanguo.view.GameViewControllerBase;

public class FriendEnranceViewController extends GameViewControllerBase<IFriendEntranceView>
{

    public FriendEnranceViewController(IFriendEntranceView viewInterface)
    {
        super(viewInterface);
    }
    
}
