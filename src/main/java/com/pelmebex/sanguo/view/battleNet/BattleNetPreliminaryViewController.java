/*
 * Controls the battle-net preliminary screen. When the view attaches, it subscribes its private
 * BindProcessor to model data and messages through BindManager, raises the battle-net and teaming
 * flags, posts message -1401 to the main thread, and requests protocol 4711 from the server. It
 * also wires the exit, progress and help buttons to main-thread messages. Replies come back into
 * BindProcessor: the 14711 reply stores the report URL and then requests 4703, and message -502
 * requests 4703 again while the state is 3. Battle-state model changes refresh the battle log in
 * states 3 and 4. Detaching unbinds everything and clears both flags.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battleNet.BattleNetStateModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

public class BattleNetPreliminaryViewController extends GameViewControllerBase<IBattleNetPreliminaryView>
{
    private final static String TAG = BattleNetPreliminaryViewController.class.getSimpleName();
    /**
     * Must be declared before _bindManager, because field initialisers run in order and
     * BindManager is built with this instance.
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    
    /** 绑定管理对象. */
    private BindManager _bindManager = new BindManager(_bindProcessor);

    
    public BattleNetPreliminaryViewController(IBattleNetPreliminaryView viewInterface)
    {
        super(viewInterface);
    }

    
    @Override
    public void onViewFirstAttachedToWindow()
    {
        super.onViewFirstAttachedToWindow();
    }

    
    @Override
    public void onViewAttachedToWindow()
    {
        super.onViewAttachedToWindow();

        // Binding is done on every attach, not only the first, and is paired with unbindAll in
        // onViewDetachedFromWindow.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        
        // Both flags stay raised only while the view is attached; onViewDetachedFromWindow resets
        // them to false.
        BattleNetConstant.isBattleNet = true;
        GameMain.getInstance()._isTeaming = true;
        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
        // The second argument, 14711, is the same id that receive_battleNet_getUrl_resp binds to,
        // which is where the reply is handled.
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4711), 14711);
        
        getViewInterface().setExitButtonOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-650));
                
            }
        });
        
        getViewInterface().setProgressButtonOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5301));
                
            }
        });
        
        getViewInterface().setHelpButtonOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                Bundle extra = new Bundle();
                // The same type value of 17 with message -3900 is used by the help link in
                // BattleNetProgressViewController.
                extra.putInt("type", 17);
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, extra));
                
            }
        });
    }

    
    @Override
    public void onViewDetachedFromWindow()
    {
        super.onViewDetachedFromWindow();

        // 解除绑定
        _bindManager.unbindAll();
        
        BattleNetConstant.isBattleNet = false;
        GameMain.getInstance()._isTeaming = false;
    }

    
    /**
     * isBindValid always returns true, so these handlers stay live until unbindAll runs on detach.
     */
    private class BindProcessor implements IBindable
    {

        
        @Override
        public boolean isBindValid()
        {
            return true;
        }

        /**
         * Ignores oldValue and newValue and rereads the current state from GameModel; only states
         * 3 and 4 refresh the log.
         */
        @BindToData("bsmd")
        public void update_battleNetState(BattleNetStateModelData oldValue, BattleNetStateModelData newValue, Object[] locateKeys)
        {
            if (Log.enable)
            {
                Log.e(TAG, "update_battleNetState");
            }
            byte nowBattleState = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
            if (nowBattleState == 3 || nowBattleState == 4)
            {
                getViewInterface().updateBattleLog();
            }
            
        }
        
        /**
         * Only state 3 re-requests protocol 4703 here; state 4 and all other states ignore the
         * message.
         */
        @BindToMessage(-502)
        public void receive_BATTLE_DUEL_PLAY_END(Message msg)
        {
            if (Log.enable)
            {
                Log.w(TAG, "receive_BATTLE_DUEL_PLAY_END");
            }
            byte nowBattleState = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
            if (nowBattleState == 3)
            {
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4703), 0);
            }
        }
        
        @BindToMessage(14711)
        public void receive_battleNet_getUrl_resp(Message msg)
        {
            if (Log.enable)
            {
                Log.e(TAG, "receive_battleNet_getUrl_resp");
            }
            // The reply array holds a result code at index 0, where 0 means success, and the
            // report URL at index 1.
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0)
            {
                // The URL is stored in the static BattleNetConstant before the follow-up 4703
                // request is sent.
                BattleNetConstant.urlReport = ja.optString(1);
                Log.e(TAG, "urlReport:[" + BattleNetConstant.urlReport + "]");
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4703), 0);
            }
        }
    }
}
