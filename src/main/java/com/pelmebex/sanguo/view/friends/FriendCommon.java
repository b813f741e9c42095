/*
 * Holds static state shared by the friend panel, the apply panel and FriendViewCreator: open flags
 * that decide whether server replies are shown, remembered page numbers, names being sent and the
 * latest friend list. The values are static, so they outlast any one panel, and closing a panel
 * has to reset its page explicitly.
 */
package com.pelmebex.sanguo.view.friends;

import com.pelmebex.sanguo.model.friends.FriendListData;

/**
 * 文件名：FriendCommon.java
 * 功能：好友界面共用状态
 */
public class FriendCommon {
    /**
     * 好友面板是否显示
     */
    public static boolean isFLOpend = false;
    /**
     * 好友申请面板是否显示
     */
    public static boolean isALLOpend = false;
    /**
     * 是否为首次加载好友列表
     */
    public static boolean isInit = true;
    /**
     * 是否显示好友面板
     */
    public static boolean open = false;
    /**
     * 好友面板最后一页
     */
    public static int FL_LAST_PAGE = 1;
    /**
     * 好友申请面板最后一页
     */
    public static int ALL_LAST_PAGE = 0;
    /**
     * 最后的玩家头像id
     */
    public static int LAST_HEAD_ID=0;
    /**
     * 当前的玩家头像id
     */
    public static int NOW_HEAD_ID=0;
    /**
     * 要申请的好友
     */
    public static String addFriendName = "";
    /**
     * 要通过的好友
     */
    public static String passFriendName = "";
    
    /**
     * Set by FriendViewCreator when a friend list reply arrives while the friend panel is open.
     * FriendView reads it when it inflates and on each -6301 refresh. It is null until that first
     * assignment.
     */
    public static FriendListData friendListData = null;
    
    /**
     * 黑名单面板最后一页
     */
    public static int FL_LAST_PAGE_black = 1;
    /**
     * 黑名单对应的申请面板最后一页
     */
    public static int ALL_LAST_PAGE_black = 0;
    
    
}
