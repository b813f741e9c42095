/*
 * Handles the friend feature's server replies and local requests, each method bound to one message
 * code through BindToMessage. Each server reply arrives as a JSONArray: element 0 is a status
 * code, and every branch treats 0 as success. Element 1, where it is read, is the JSON object Gson
 * turns into list data. Whether a reply opens a window depends on the static flags in
 * FriendCommon, which the panels set before sending their requests. Deleting a friend, and
 * accepting or removing an application, are each followed by a new request for the matching list,
 * whose reply comes back through the list handlers here.
 */
package com.pelmebex.sanguo.view.friends;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.friends.ApplyListData;
import com.pelmebex.sanguo.model.friends.FriendListData;
import com.pelmebex.sanguo.model.friends.FriendListDataMgr;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.friends.addFriendPanel.AddFriendView;
import com.pelmebex.sanguo.view.friends.apply.ApplyInfoView;

import org.json.JSONArray;

/**
 * 文件名：FriendViewCreator.java
 * 功能：玩家好友信息界面
 */
public class FriendViewCreator implements IBindable
{
    
    @Override
    public boolean isBindValid()
    {
        return true;
    }
    
    /**
     * 显示添加好友面板
     * @param msg
     */
    @BindToMessage(-6300)
    public void showAddFriends(Message msg)
    {
        // The Integer payload is passed unchanged to the add panel; FriendViewController sends 0.
        int iData = (Integer) msg.obj;
        AddFriendView view = (AddFriendView) GameMain
                .getInstance()
                .getActivity()
                .getLayoutInflater()
                .inflate(R.layout.add_friend_panel, null);
        view.setIData(iData);
        // The add panel opens as a child window over the current main window; a success reply to
        // 16301 closes it again.
        GameMain.getInstance().getGameStage().setChildWindow(view, true);
    }
    
    /**
     * 显示好友信息
     * @param msg
     */
    @BindToMessage(16300)
    public void onReceiver_show_friends_resp(Message msg)
    {
        Object object = msg.obj;
        JSONArray ja = (JSONArray) object;
        // The first list reply only caches the data in FriendListDataMgr and builds no UI. isInit
        // is cleared whatever the status is, so every later reply takes the isFLOpend branch.
        // Replies that arrive while isFLOpend is false are dropped.
        if(FriendCommon.isInit){
            FriendCommon.isInit=false;
            if (ja.optInt(0) == 0)
            {
                FriendListData friendListData = GameModel.getGson().fromJson(
                        ja.optJSONObject(1).toString(), FriendListData.class);
                FriendListDataMgr.getInstance().setFriendListData(friendListData);
            }
        }else if(FriendCommon.isFLOpend){
            //判断返回结果是否成功
            if (ja.optInt(0) == 0)
            {
                //以下代码创建好友和黑名单分页
                PageCard pacard = new PageCard(GameMain.getInstance()
                        .getActivity(), (short) 1);
                // One PageCard holds two tabs, friends as card 1 and the blacklist as card 2; card
                // 1 is selected below.
                pacard.addCard("好 友", R.layout.friend_show, 1);
                pacard.addCard("黑名单", R.layout.friend_black_show, 2);
                // The list is stored both in FriendListDataMgr and in FriendCommon.friendListData.
                // The FriendCommon copy is the one FriendView and the -6301 handler read, so it is
                // assigned before -6301 is posted.
                FriendListData friendListData = GameModel.getGson().fromJson(
                        ja.optJSONObject(1).toString(), FriendListData.class);
                FriendListDataMgr.getInstance().setFriendListData(friendListData);
                FriendCommon.friendListData=friendListData;
                pacard.selectCard(1);
                // -6301 is posted both before and after the card becomes the main window. Each
                // delivery reaches any attached FriendViewController, which redraws with
                // FriendCommon.friendListData.
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(
                                -6301));
                GameMain.getInstance().getGameStage()
                        .setMainWindow(
                                pacard,
                                true);
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(
                                -6301));
            }
        }
        
    }
    
    /**
     * 获取好友申请列表后，显示申请内容
     * @param msg
     */
    @BindToMessage(16305)
    public void onReceiver_show_apply_resp(Message msg)
    {
        Log.i("007", "FriendCommon.isALLOpend " + FriendCommon.isALLOpend);
        // Apply list replies are shown only while isALLOpend is set, which the friend panel's
        // apply button does; otherwise the reply is dropped.
        if (FriendCommon.isALLOpend)
        {
            Object object = msg.obj;
            JSONArray ja = (JSONArray) object;
            //判断数据是否正确
            if (ja.optInt(0) == 0)
            {
                ApplyInfoView applyInfoView = (ApplyInfoView) GameMain
                        .getInstance().getActivity().getLayoutInflater()
                        .inflate(R.layout.apply_friend_show, null);
                ApplyListData friendListData = GameModel.getGson().fromJson(
                        ja.optJSONObject(1).toString(), ApplyListData.class);
                // A new ApplyInfoView is inflated and filled for each reply that is shown, and it
                // replaces the main window.
                applyInfoView.updateApplyInfo(friendListData);
                GameMain.getInstance().getGameStage()
                        .setMainWindow(applyInfoView, true);
            }
        }
    }
    
    /**
     * 添加好友信息返回
     * @param msg
     */
    @BindToMessage(16301)
    public void onReceiver_friends_add_apply_resp(Message msg)
    {
        Log.i("007", "onReceiver_add_friends_resp " + msg.obj);
        Object object = msg.obj;
        JSONArray ja = (JSONArray) object;
        Log.i("007", "onReceiver_add_friends_resp " + ja);
        Log.i("007", "FriendCommon.addFriendName " + FriendCommon.addFriendName);
        
        // Status codes map to toasts: -1 network error, 0 request sent, 1 no such player, 2
        // already friends, 3 already in their application list, 4 own friend list full, 5 their
        // application list full. Any other code shows nothing.
        switch (ja.optInt(0))
        {
            case -1:
                ToastMgr.getInstance().showToast("网络异常，稍后尝试");
                break;
            case 0:
                ToastMgr.getInstance().showToast("已向对方发起好友申请，请耐心等待对方通过");
                // Only success closes the add panel child window; the error codes leave it open.
                GameMain.getInstance().getGameStage().setChildWindow(null, false);
                break;
            case 1:
                ToastMgr.getInstance().showToast("此玩家不存在");
                break;
            case 2:
                ToastMgr.getInstance().showToast("该玩家已经是你的好友，不再需要添加");
                break;
            case 3:
                ToastMgr.getInstance().showToast("您已经在对方好友申请列表中");
                break;
            case 4:
                ToastMgr.getInstance().showToast("您的好友名单已满，请先删除一些好友再申请");
                break;
            case 5:
                ToastMgr.getInstance().showToast("对方好友申请列表已满");
                break;
            default:
                break;
        }
    }
    /**
     * 删除好友
     * @param msg
     */
    @BindToMessage(16304)
    public void onReceive_friends_del_resp(Message msg)
    {
        Object object = msg.obj;
        JSONArray ja = (JSONArray) object;
        
        if (ja.optInt(0) == 0)
        {
            ToastMgr.getInstance().showToast("删除成功");
            // Asks for the friend list again. Its 16300 reply rebuilds the panel only while
            // FriendCommon.isFLOpend is set.
            GameMain.getInstance().sendMsgToServer(
                    ProtocolDefine.makeProtocolMsg(6300), 16300);
        }
    }
    /**
     * 通过好友申请
     * @param msg
     */
    @BindToMessage(16302)
    public void onReceiver_friends_add_confirm_resp(Message msg)
    {
        Log.i("007", "通过好友申请:" + FriendCommon.passFriendName);
        Object object = msg.obj;
        JSONArray ja = (JSONArray) object;
        
        if (ja.optInt(0) == 0)
        {
            // On success the apply list is requested again through 6305, and its 16305 reply is
            // shown only while isALLOpend is set. Every nonzero status shows the same 'other
            // side's list is full' toast.
            ToastMgr.getInstance().showToast("已通过该好友申请");
            //通过申请后刷新申请列表
            GameMain.getInstance().sendMsgToServer(
                    ProtocolDefine.makeProtocolMsg(6305), 16305);
        } else
        {
            ToastMgr.getInstance().showToast("对方好友列表已满");
        }
    }
    /**
     * 删除好友申请
     * @param msg
     */
    @BindToMessage(16303)
    public void onReceiver_friends_add_reject_resp(Message msg)
    {
        Object object = msg.obj;
        JSONArray ja = (JSONArray) object;
        
        if (ja.optInt(0) == 0)
        {
            ToastMgr.getInstance().showToast("已删除该好友申请");
            //删除申请后刷新申请列表
            GameMain.getInstance().sendMsgToServer(
                    ProtocolDefine.makeProtocolMsg(6305), 16305);
        } else
        {
            // Every nonzero status shows the network error toast.
            ToastMgr.getInstance().showToast("网络异常，稍后尝试");
        }
    }
    
    
}
