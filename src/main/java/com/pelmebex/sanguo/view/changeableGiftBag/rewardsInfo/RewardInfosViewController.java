/*
 * Ties the reward view's data and message bindings to window attachment: it binds on each attach
 * and unbinds everything on detach, so bindings never outlive the view's presence in a window.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.rewardsInfo;

import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;

public class RewardInfosViewController extends GameViewControllerBase<IRewardsInfoView> {

	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * The manager is built around this processor and receives the same instance on each bind call.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public RewardInfosViewController(IRewardsInfoView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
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
			// Always reports valid, so the bindings stay active until unbindAll runs.
			return true;
		}
	}
}
