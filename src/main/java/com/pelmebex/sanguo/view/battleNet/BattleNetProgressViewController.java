/*
 * Controls the battle-net progress screen. On attach it binds its BindProcessor, posts message
 * -1401 and wires the exit, history, help and report links; on detach it unbinds everything. The
 * exit button chooses its main-thread message from the current battle state and, in states 3 and
 * 4, from the sign-up flag. The report link forwards the view's session id. The 14707 reply
 * handler unpacks the result code and payload and hands the list and name to the view's update.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BattleNetProgressViewController extends GameViewControllerBase<IBattleNetProgressView>
{
    private final static String TAG = BattleNetProgressViewController.class.getSimpleName();
    
    /** 绑定数据处理对象. */
    private BindProcessor _bindProcessor = new BindProcessor();
    
    /** 绑定管理对象. */
    private BindManager _bindManager = new BindManager(_bindProcessor);
    
    public BattleNetProgressViewController(IBattleNetProgressView viewInterface)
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

        // Binding happens on every attach and is undone by unbindAll in onViewDetachedFromWindow,
        // so the two stay paired.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        
        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
        
        getViewInterface().setExitButtonOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The sign-up flag is only consulted in states 3 and 4.
                int signed = GameModel.getInstance().getModelDataRoot().getBattleNetSignUpModelData().getSigned();
                byte nowBattleState = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
                // States 1–2 send -5300. States 3–4 send -5300 when not signed up, else -5303.
                // States 5–13 send -5304, and 14 sends -650. Any other value, including 0, does
                // nothing. For example, state 4 with signed 1 sends -5303.
                switch (nowBattleState)
                {
                    case 1:
                    case 2:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5300));
                        break;
                    case 3:
                    case 4:
                        if (signed == 0) // 玩家未报名
                        {
                            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5300));
                        }
                        else
                        {
                            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5303));
                        }
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5304));
                        break;
                    case 14:
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-650));
                        break;
                    default:
                        break;
                }
                
            }
        });
        
        getViewInterface().setHistoryLinkOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The history message carries the Integer 5 as its payload.
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5302, Integer.valueOf(5)));
                
            }
        });
        
        getViewInterface().setHelpButtonOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                Bundle extra = new Bundle();
                extra.putInt("type", 17);
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, extra));
                
            }
        });
        
        getViewInterface().setReportLinkOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The session is read at click time, so it reflects the last request call, or 0 if
                // there was none.
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5305, Integer.valueOf(getViewInterface().getSession())));
                
            }
        });
        
    }

    
    @Override
    public void onViewDetachedFromWindow()
    {
        super.onViewDetachedFromWindow();

        _bindManager.unbindAll();
    }

    /**
     * 绑定数据处理类
     */
    private class BindProcessor implements IBindable
    {
        /**
         * The reply array holds a result code at index 0 and, at index 1, an object with a "list"
         * array and a "name". getJSONArray throws when "list" is absent or not an array; the catch
         * then only prints the trace, so the view keeps its old content.
         */
        @BindToMessage(14707)
        public void receiver_battleNet_playoff_list_resp(Message msg)
        {
            if (Log.enable)
            {
                Log.d(TAG, "receiver_battleNet_playoff_list_resp");
            }
            
            JSONArray ja = (JSONArray) msg.obj;
            JSONObject jo = ja.optJSONObject(1);
            
            int result = ja.optInt(0);
            if (result == 0)
            {
                JSONArray list;
                try
                {
                    list = jo.getJSONArray("list");
                    String name = jo.optString("name");
                    getViewInterface().update(list, name);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
        
        /**
         * Always true, so the handler stays active until unbindAll.
         */
        @Override
        public boolean isBindValid()
        {
            return true;
        }
    }
}
