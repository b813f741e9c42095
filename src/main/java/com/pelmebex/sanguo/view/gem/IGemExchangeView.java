/*
 * Contract for the exchange card; the controller calls updateGemNum and updateExchangeList on open
 * and on model changes, and installs the one listener shared by all buttons.
 */
package com.pelmebex.sanguo.view.gem;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 兑换: equipment bought with soul stones or souls, each offer with its purchase limit.
 */
public interface IGemExchangeView extends IGameViewBase {
	public void updateGemNum();
	public void updateExchangeList();
	/** Each offer's button carries its row of gemd.el as tag. */
	public void setExchangeButtonOnClickListener(View.OnClickListener l);
}
