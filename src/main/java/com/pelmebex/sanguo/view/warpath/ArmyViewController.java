/*
 * Gives an army tile its click behaviour: a listener, installed on the first attach, asks the tile
 * itself to open its dialog.
 */
package com.pelmebex.sanguo.view.warpath;

import android.view.View;
import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * A tap on an army tile opens its dialog.
 */
public class ArmyViewController extends GameViewControllerBase<IArmyView> {

	public ArmyViewController(IArmyView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		// Set on first attach only, so re-attaching the same tile does not install another
		// listener.
		getViewInterface().setArmyOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().openWarpathDialog();
			}
		});
	}
}
