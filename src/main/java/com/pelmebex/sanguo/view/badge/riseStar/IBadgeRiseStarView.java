/*
 * Success callbacks for lowering and raising a badge's star; the controller calls them only when
 * the server returns result 0.
 */
package com.pelmebex.sanguo.view.badge.riseStar;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by BadgeRiseStarViewController.
 */
public interface IBadgeRiseStarView extends IGameViewBase {
	public void successDestar();
	public void successUpstar();
}
