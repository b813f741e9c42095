/*
 * Connects the guide view to the message system: while the view is attached, a message with id
 * -1708 carrying a step id in arg1 makes the view show that step. Bindings are made when the view
 * attaches and all removed when it detaches, so messages sent while it is detached never reach it.
 */
package com.pelmebex.sanguo.view.newbieGuide.main;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.rawdata.StepGuideRawMgr;
import com.pelmebex.sanguo.rawdata.common.StepGuideRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.chess.ChessViewController;

public class MainGuideViewController extends GameViewControllerBase<IMainGuideView> {

    private static final String TAG = ChessViewController.class.getSimpleName();

    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);

    public MainGuideViewController(IMainGuideView viewInterface) {
        super(viewInterface);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        this._bindManager.bindIBindableToData(this._bindProcessor);
        this._bindManager.bindIBindableToMessage(this._bindProcessor);
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        this._bindManager.unbindAll();
    }

    private class BindProcessor implements IBindable {
        @Override
        public boolean isBindValid() {
            // Always valid, so attach and detach alone decide whether messages arrive.
            return true;
        }

        @BindToMessage(-1708)
        public void RECEIVE_NEWBIE_STEP_GUIDE_SHOW(Message msg) {
            int stepId = msg.arg1;
            // init receives whatever getData returns for this id.
            StepGuideRaw stepGuideRaw = StepGuideRawMgr.getInstance().getData(stepId);
            MainGuideViewController.this.getViewInterface().init(stepGuideRaw);
        }
    }
}
