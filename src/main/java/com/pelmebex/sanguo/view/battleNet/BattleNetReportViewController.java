/*
 * Ties a battle report view to the game's message bindings while the view is attached. On attach
 * it binds the inner processor to data and messages, posts message -1401 to the main thread, and
 * makes the exit button post -5301 with the view's session. On detach it removes every binding.
 * The processor turns the 14707 reply into a call to update or empty.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

public class BattleNetReportViewController extends GameViewControllerBase<IBattleNetReportView> {
    private static final String TAG = BattleNetReportViewController.class.getSimpleName();

    private BindProcessor _bindProcessor = new BindProcessor();
    /**
     * Fields initialise in textual order, so _bindProcessor already exists when BindManager
     * receives it.
     */
    private BindManager _bindManager = new BindManager(_bindProcessor);

    public BattleNetReportViewController(IBattleNetReportView viewInterface) {
        super(viewInterface);
    }

    @Override
    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // Binding happens on every attach and unbindAll runs on detach, so a reattached view is
        // bound again.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        
        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
        
        getViewInterface().setExitButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session is read when the button is clicked, so it is the one from the latest
                // request.
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5301, Integer.valueOf(getViewInterface().getSession())));
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        _bindManager.unbindAll();
    }

    private class BindProcessor implements IBindable {
        @Override
        public boolean isBindValid() {
            return true;
        }

        @BindToMessage(14707)
        public void receiver_battleNet_playoff_list_resp(Message msg) {
            if(Log.enable) Log.d(TAG, "receiver_battleNet_playoff_list_resp");
            // optInt(0) gives 0 when the first element is missing or not a number, so such a reply
            // also calls update. Any result other than 0 or 1 does nothing.
            int result = ((JSONArray)msg.obj).optInt(0);
            if (result == 0) {
                getViewInterface().update();
            } else if (result == 1){
                //没数据
                getViewInterface().empty();
            }
        }
    }
}
