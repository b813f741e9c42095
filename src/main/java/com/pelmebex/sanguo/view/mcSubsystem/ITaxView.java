package com.pelmebex.sanguo.view.mcSubsystem;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONObject;

/**
 * Tax tab (layout mcsubsystem_tax): what can be levied now, the levies left today, the levy CD,
 * the gold of a forced levy, and the levy / forced levy buttons.
 */
public interface ITaxView extends IGameViewBase {
	/** Shows the tax object of 11308. */
	void showTax(JSONObject tax);

	void setImposeOnClickListener(View.OnClickListener l);

	void setForceImposeOnClickListener(View.OnClickListener l);
}
