/*
 * Marker interface for the VIP customer-service view; adds nothing to IGameViewBase.
 */
package com.pelmebex.sanguo.view.playerInfo.VipCustomerService;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IVipCustomerServiceView extends IGameViewBase {
	
}
