/*
 * Marker view interface with no members of its own, extending the base game view contract.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.rewardsInfo;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IRewardsInfoView extends IGameViewBase {

}
