/*
 * Contract the add-friend controller uses to wire the close and OK buttons and read the trimmed
 * name and the mode value.
 */
package com.pelmebex.sanguo.view.friends.addFriendPanel;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IAddFriendView extends IGameViewBase {

	public void setCloseOnClickListener(View.OnClickListener l);

	public void setOkOnClickListener(View.OnClickListener l);

	public String getEnterName() ;

	public boolean isFullFriends();

	public boolean isExist();

	public int getIData();

}
