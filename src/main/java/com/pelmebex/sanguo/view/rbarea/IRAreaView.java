/*
 * Contract for the bottom-right button panel of the game screen. The setters each hand a click
 * listener to one button. Other methods open, collapse or hide the panel and reveal buttons as the
 * player progresses. A further group reports button screen positions to the newbie guide.
 */
package com.pelmebex.sanguo.view.rbarea;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 右下角区域
 * 
 */

public interface IRAreaView extends IGameViewBase{
	
	public void warnButtonOnClickListener(View.OnClickListener listener);
	public void areaButtonOnClickListener(View.OnClickListener listener);
	public void worldButtonOnClickListener(View.OnClickListener listener);
	public void cityButtonOnClickListener(View.OnClickListener listener);
	public void fieldButtonOnClickListener(View.OnClickListener listener);
	public void spreaButtonOnClickListener(View.OnClickListener listener);
	public void secretButtonOnClickListener(View.OnClickListener listener);
	public void haremButtonOnClickListener(View.OnClickListener listener);
	public void badgeButtonOnClickListener(View.OnClickListener listener);
	public void corpsButtonOnClickListener(View.OnClickListener listener);
	public void taskButtonOnClickListener(View.OnClickListener listener);
	public void strongButtonOnClickListener(View.OnClickListener listener);
	public void armysButtonOnClickListener(View.OnClickListener listener);
	/**
	 * The flag says whether the menu is shown now, so true collapses it. In RAreaView, an int of 0
	 * switches the toggle button to the return-to-main image.
	 */
	public void openControl(boolean b, int i);
	public void goneView();
	public void open_world_area();
	public void open_task();
	public void showQuestFlash();
	public void hiddenQuestFlish();
	/**
	 * In RAreaView, each resp method sends one button's on-screen position to the main thread as a
	 * message.
	 */
	public void respWarImgCoords();
	public void respGeneralIconCoords();
	public void respToMainCityCoords();
	public void respWorldCoords();
	public void dealWorldBtnAnim();
	public void showHaramButton();
	public void showBadgeButton();
}
