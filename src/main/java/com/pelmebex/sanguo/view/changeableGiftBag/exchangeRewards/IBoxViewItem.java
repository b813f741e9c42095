/*
 * Marker interface for a gift box item; it adds nothing to IGameViewBase.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.exchangeRewards;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBoxViewItem extends IGameViewBase {

}
