/*
 * Links a FriendView to game actions and server traffic while the view is on the window. On attach
 * it registers its BindProcessor for message delivery and sets the close, apply and add button
 * listeners. On detach it unbinds everything, so the -6301 refresh only reaches a view that is
 * attached. The buttons work with FriendViewCreator through the static flags in FriendCommon and
 * through message codes that FriendViewCreator handles.
 */
package com.pelmebex.sanguo.view.friends;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * 文件名：FriendViewController.java
 * 功能：玩家好友信息界面
 */
public class FriendViewController extends GameViewControllerBase<IFriendView>
{
    /**
     * 绑定处理类
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    /**
     * 绑定管理类，负责与接受器绑定
     */
    private BindManager _bindManager = new BindManager(_bindProcessor);
    
    public FriendViewController(IFriendView viewInterface)
    {
        super(viewInterface);
    }
    
    @Override
    public void onViewFirstAttachedToWindow()
    {
        
    }
    
    @Override
    public void onViewAttachedToWindow()
    {
        super.onViewAttachedToWindow();
        // Bound on each attach and released in onViewDetachedFromWindow.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        // 绑定关闭按钮点击事件监听
        getViewInterface().setCloseOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clearing isFLOpend makes FriendViewCreator ignore later 16300 replies, so they
                // do not rebuild the panel. Resetting the page means the next opening starts at
                // page 1.
                FriendCommon.isFLOpend = false;
                FriendCommon.FL_LAST_PAGE=1;
                GameMain.getInstance().getGameStage().setMainWindow(null, false);
            }
        });
        
        getViewInterface().setApplyOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 申请按钮
                GameMain.getInstance().getGameStage().setMainWindow(null, false);
                // The flags are switched before the request is sent, because FriendViewCreator
                // shows the 16305 apply list reply only while isALLOpend is true. Both remembered
                // pages go back to 1.
                FriendCommon.isFLOpend = false;
                FriendCommon.isALLOpend=true;
                FriendCommon.FL_LAST_PAGE=1;
                FriendCommon.ALL_LAST_PAGE=1;
                GameMain.getInstance().sendMsgToServerCheckWaiting(
                        ProtocolDefine.makeProtocolMsg(6305), 16305);//好友申请列表协议
            }
        });
        
        getViewInterface().setAddOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 请求显示好友添加面板
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(
                                -6300,
                                Integer.valueOf(0)));
            }
        });
    }
    
    @Override
    public void onViewDetachedFromWindow()
    {
        super.onViewDetachedFromWindow();
        _bindManager.unbindAll();
    }
    
    @SuppressWarnings("unused")
    private class BindProcessor implements IBindable
    {
        @Override
        public boolean isBindValid()
        {
            return true;
        }
        /**
         * Runs each time FriendViewCreator has stored a new list in FriendCommon.friendListData
         * and posted -6301, and redraws this view with that list.
         */
        @BindToMessage(-6301)
        public void showAddFriends(Message msg)
        {
            //加载新的条目显示在上面
            getViewInterface().replaceInfo(FriendCommon.friendListData);
            
        }
    }
}
