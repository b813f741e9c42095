/*
 * Marker interface for the super VIP popup view; it declares no members of its own.
 */
package com.pelmebex.sanguo.view.VIP.giftBag.toSuperVip;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IOpenSuperVipView extends IGameViewBase {

}
