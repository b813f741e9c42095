/*
 * Controls the equipment-exchange view. On attach it binds its processor and installs a click
 * listener that sends the two selected general ids to the server. On detach it unbinds and runs
 * the game stage's page-card-close handling. The exchange reply refreshes the view's general list,
 * resets a shared static flag and posts local message -219 to the main thread.
 */
package com.pelmebex.sanguo.view.general.eqExchange;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;

public class EqExchangeController extends GameViewControllerBase<IEqExchangeView> {

    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);
    
    public EqExchangeController(IEqExchangeView viewInterface) {
        super(viewInterface);
    }
    
    @Override
    public void onViewAttachedToWindow() {
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        // The listener is installed again on each attach. Both ids are read at click time, so the
        // request carries whichever generals are selected when the button is pressed.
        getViewInterface().setChangeOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                int leftId = getViewInterface().getLeftGeneralId();
                int rightId = getViewInterface().getRightGeneralId();
                // Sends protocol 831 with both ids. 10837 is the reply id handled by
                // reveive_hero_equip_all_change_resp below.
                GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(831,leftId,rightId), 10837);
            }
        });
    }
    
    @Override
    public void onViewDetachedFromWindow() {
        _bindManager.unbindAll();
        // Runs after unbindAll, so no exchange reply can reach the view while the stage restores
        // its page-card state.
        GameMain.getInstance().getGameStage().showViewsForPageCardClose();
    }
    
    private class BindProcessor implements IBindable {

        @Override
        public boolean isBindValid() {
            return true;
        }

        @BindToMessage(10837)
        public void reveive_hero_equip_all_change_resp(Message msg)
        {
            Log.i("test", "装备互换啦~~"+msg.toString());
            getViewInterface().updataGenList();
            // Common._isExchangeEquipment is static state shared across the app. It is reset to
            // false only after the list has been refreshed, and then message -219 is posted to the
            // main thread.
            Common._isExchangeEquipment = false;
            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-219));
            
        }
        
        /**
         * Bound only to log general-model updates; it changes no state.
         */
        @BindToMessage(10800)
        public void reveive_general_model_update_resp(Message msg) {
            Log.i("test", "武将模型层更新~~~~~~"+msg.toString());

        }
        
        
        
        
    }
    
}
