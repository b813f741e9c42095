/*
 * Holds no state and binds no data or messages; everything it does comes from
 * GameViewControllerBase acting on the view passed in.
 */
package com.pelmebex.sanguo.view.harem.showgirl;

import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * Controller of the show girl card. The card sends no requests and waits for no replies: the
 * screens that hold it fill it, so it only ties the view to the base controller.
 */
public class ShowGirlViewController extends GameViewControllerBase<IShowGirlView> {

	public ShowGirlViewController(IShowGirlView viewInterface) {
		super(viewInterface);
	}
}
