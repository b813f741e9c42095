/*
 * Android view for the friend entrance. It declares only the three standard view constructors,
 * each handed straight to GameViewBase, and implements IFriendEntranceView, which adds no methods
 * of its own.
 */
package com.pelmebex.sanguo.view.friends;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmebex.sanguo.view.GameViewBase;

public class FriendEntranceView extends GameViewBase<IFriendEntranceView> implements IFriendEntranceView
{

    public FriendEntranceView(Context context)
    {
        super(context);
    }

    public FriendEntranceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FriendEntranceView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
    
}
