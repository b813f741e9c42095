/*
 * Forwards one bound message to the guide view: when message -4737 arrives, its arg1 is passed to
 * switchView(int) as a record index. Binding is done when the view attaches to the window.
 */
package com.pelmebex.sanguo.view.guide.newbieGuide;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;

public class NewbieGuideViewController  
    extends GameViewControllerBase<INewbieGuideView> {

	public NewbieGuideViewController(INewbieGuideView viewInterface) {
		super(viewInterface);
	}

	private class BindProcessor implements IBindable {
		
		@SuppressWarnings("unused")
		@BindToMessage(-4737)
        public void onReceiver_get_charge_gift_info_resp(final Message msg) {
			// arg1 must be a valid index into the view's record array.
			getViewInterface().switchView(msg.arg1);
	    }
        
        @Override
        public boolean isBindValid() {
            return true;
        }
		
	}

	private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);

    @Override
	public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();

        // Binding happens on attach, so messages sent before then are not handled here.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
    }
}
