/*
 * Contract between FriendViewController and FriendView. The controller installs button listeners
 * through the setters and pushes new friend list data through replaceInfo. The opened flags let
 * callers read or set panel state.
 */
package com.pelmebex.sanguo.view.friends;

import android.view.View;

import com.pelmebex.sanguo.model.friends.FriendListData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 文件名：IFriendView.java
 * 描 述：好友信息界面
 */
public interface IFriendView extends IGameViewBase
{
    /**
     * 设置关闭按钮点击事件
     */
    void setCloseOnClickListener(View.OnClickListener l);
    
    void setApplyOnClickListener(View.OnClickListener l);
    
    void setAddOnClickListener(View.OnClickListener l);

    boolean isOpened();

    void setOpened(boolean open);

    boolean isALLOpened();

    void setALLOpened(boolean open);

    void replaceInfo(FriendListData fl);
}
