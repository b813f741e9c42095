/*
 * Controller for the battle report view that adds no behaviour: first-attach and detach go to the
 * base class, while later attaches are ignored.
 */
package com.pelmebex.sanguo.view.guide.newbieGuide;

import com.pelmebex.sanguo.view.GameViewControllerBase;

public class BattleReportViewController extends GameViewControllerBase<IBattleReportView>{

	public BattleReportViewController(IBattleReportView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow(){
		super.onViewFirstAttachedToWindow();	
	}
	
	@Override
	public void onViewDetachedFromWindow(){
		super.onViewDetachedFromWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		
	}

}
