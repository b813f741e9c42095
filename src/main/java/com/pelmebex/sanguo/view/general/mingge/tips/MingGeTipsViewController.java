/*
 * Controller for the tips view, adding nothing beyond the base controller.
 */
package com.pelmebex.sanguo.view.general.mingge.tips;

import com.pelmebex.sanguo.view.GameViewControllerBase;

public class MingGeTipsViewController extends GameViewControllerBase<IMingGeTipsView> {
	public MingGeTipsViewController(IMingGeTipsView viewInterface) {
		super(viewInterface);
	}
}
