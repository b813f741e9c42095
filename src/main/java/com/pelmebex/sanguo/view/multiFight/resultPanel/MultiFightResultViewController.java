/*
 * Binds only to messages, and only while the panel is attached. Attach registers the processor
 * with BindManager and detach unbinds everything, so a -2000 sent while the panel is detached has
 * no effect here.
 */
package com.pelmebex.sanguo.view.multiFight.resultPanel;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.battle.MultiFightData;
import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * While the panel is attached, -2000 (MUTILFIGHT_RESULTPANEL_SHOW, obj = the MultiFightData)
 * fills it and shows it.
 */
public class MultiFightResultViewController extends GameViewControllerBase<IMultiFightResultView> {
	/**
	 * The BindManager is created around the same processor that it later binds and unbinds.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public MultiFightResultViewController(IMultiFightResultView viewInterface) {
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

		@BindToMessage(-2000)
		public void receive_MUTILFIGHT_RESULTPANEL_SHOW(Message msg) {
			// The details are filled before the panel is made visible, so it appears with this
			// fight's data already set.
			getViewInterface().setDetail((MultiFightData) msg.obj);
			getViewInterface().setResultPanelVisible(true);
		}
	}
}
