/*
 * Callbacks to redraw the default exchange list and to handle a successful exchange by the raw id
 * received.
 */
package com.pelmebex.sanguo.view.badge.exchange;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by BadgeExchangeViewController.
 */
public interface IBadgeExchangeView extends IGameViewBase {
	public void defaultShow();
	public void successExchange(int rawID);
}
