/*
 * Binds its BindProcessor on attach and unbinds on detach, so 13504 replies only redraw the page
 * while the view is on screen. The handler ignores the reply's content and just asks the view to
 * redraw, which reads the current reputation from GameModel.
 */
package com.pelmebex.sanguo.view.cruise;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * Refreshes the reputation exchange page when the exchange of a general (3504, sent by
 * ReputationGenItemView) is answered, since it spends reputation and adds to the recruit list.
 */
public class ReputationViewController extends GameViewControllerBase<IReputationView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public ReputationViewController(IReputationView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToMessage(_bindProcessor);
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

		@BindToMessage(13504)
		public void receive_hero_exchange_resp(Message msg) {
			// Redraws whatever the reply's result code is.
			getViewInterface().updatePage();
		}
	}
}
