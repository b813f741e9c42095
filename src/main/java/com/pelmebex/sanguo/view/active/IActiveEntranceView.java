/*
 * Declares the activity entry view: visibility control, a click listener, hiding, and starting or
 * stopping a flash effect.
 */
package com.pelmebex.sanguo.view.active;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IActiveEntranceView extends IGameViewBase{

	void setViewVisi();
	
	void onClickListener(View.OnClickListener listener);
	
	void hidden();
	
	void showFlash();
	
	void hiddenFlash();
}
