/*
 * Gives the badge tip view a controller whose binding follows window attachment. On attach it
 * binds a processor through a BindManager to both data and messages, and on detach it unbinds
 * everything. The processor declares only isBindValid, which always returns true.
 */
package com.pelmebex.sanguo.view.badge.tips;

import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;

public class BadgeTipsViewController extends GameViewControllerBase<IBadgeTipsView> {
	
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * The manager is built around the same processor it later binds, so both bind calls and
	 * unbindAll go through this one object.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public BadgeTipsViewController(IBadgeTipsView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewAttachedToWindow(){
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}
	
	@Override
	public void onViewDetachedFromWindow(){
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable{

		@Override
		public boolean isBindValid() {
			return true;
		}
		
	}

}
