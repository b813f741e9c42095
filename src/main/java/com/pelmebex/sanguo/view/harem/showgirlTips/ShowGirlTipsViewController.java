/*
 * Adds nothing to GameViewControllerBase: no fields, no bindings and no overrides, so the popup's
 * lifecycle handling is entirely the base class's.
 */
package com.pelmebex.sanguo.view.harem.showgirlTips;

import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * Controller of the show girl tips popup. The popup sends no requests and waits for no replies
 * (ShowgirlTipsCreator fills it), so it only ties the view to the base controller.
 */
public class ShowGirlTipsViewController extends GameViewControllerBase<IShowGirlTipsView> {

	public ShowGirlTipsViewController(IShowGirlTipsView viewInterface) {
		super(viewInterface);
	}
}
