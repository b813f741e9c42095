/*
 * Country choice contract: one click listener each for the Weiguo, Shuguo, Wuguo and random
 * buttons, plus getRewardSilver for the view's silver value.
 */
package com.pelmebex.sanguo.view.city.countryChoose;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ICountryChooseView extends IGameViewBase {
	public void setWeiguoOnClickListener(View.OnClickListener l);

	public void setShuguoOnClickListener(View.OnClickListener l);

	public void setWuguoOnClickListener(View.OnClickListener l);

	public void setRandomOnClickListener(View.OnClickListener l);

	public int getRewardSilver();
}
