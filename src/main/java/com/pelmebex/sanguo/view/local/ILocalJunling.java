/*
 * Lets the junling controller push the order count and the campaign CD into the local page's box,
 * and read the CD left back to price a clear.
 */
package com.pelmebex.sanguo.view.local;

import android.os.Bundle;
import android.view.View;

import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * The campaign-orders (jun ling) count and campaign CD box of the local page.
 */
public interface ILocalJunling extends IGameViewBase {
	/** Bundle keys: "Junling" (int), "cdFT" (CD finish time), "cdIL" (CD locked). */
	void refreschView(Bundle bundle);

	/**
	 * Registers the click handler of the CD clear button.
	 */
	void CdClearListener(View.OnClickListener l);

	/** The CD left in whole minutes, rounded up. */
	int getJunLingCD();

	void updateZhengZhanCD(CdInfo cdinfo);

	void updateJunling(int newValue);
}
