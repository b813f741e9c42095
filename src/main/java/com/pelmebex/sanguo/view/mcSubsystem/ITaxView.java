/*
 * The view side of the tax tab: one redraw from the model and two button hooks to which a
 * controller attaches its levy actions.
 */
package com.pelmebex.sanguo.view.mcSubsystem;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Tax tab (layout mcsubsystem_tax): what can be levied now, the levies left today, the levy CD,
 * the gold of a forced levy, and the levy / forced levy buttons.
 */
public interface ITaxView extends IGameViewBase {
	/** Shows the tax of the model (ms.tx, merged from 11308); keeps the widgets while there is none. */
	void showTax();

	void setImposeOnClickListener(View.OnClickListener l);

	void setForceImposeOnClickListener(View.OnClickListener l);
}
