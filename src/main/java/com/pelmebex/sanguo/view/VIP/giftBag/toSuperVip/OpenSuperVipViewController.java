/*
 * Controller for the super VIP popup view; it adds nothing to GameViewControllerBase.
 */
package com.pelmebex.sanguo.view.VIP.giftBag.toSuperVip;

import com.pelmebex.sanguo.view.GameViewControllerBase;

public class OpenSuperVipViewController extends GameViewControllerBase<IOpenSuperVipView> {

	public OpenSuperVipViewController(IOpenSuperVipView viewInterface) {
		super(viewInterface);
	}
}
