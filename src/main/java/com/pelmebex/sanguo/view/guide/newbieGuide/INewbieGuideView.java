/*
 * Contract for a newbie guide view: four setters each attach a click listener to one button, and
 * switchView takes an int flag whose meaning the implementation decides.
 */
package com.pelmebex.sanguo.view.guide.newbieGuide;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface INewbieGuideView extends IGameViewBase {

	public void setZfjButtonOnClickListener(View.OnClickListener listener);

	public void setJxjButtonOnClickListener(View.OnClickListener listener);

	public void setCljButtonOnClickListener(View.OnClickListener listener);

	public void setFzjButtonOnClickListener(View.OnClickListener listener);

	public void switchView(int typeFlag);
}
