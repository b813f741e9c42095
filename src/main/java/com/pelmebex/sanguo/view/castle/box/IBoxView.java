/*
 * Contract the box controller drives: click handler setters, box counts, gold option flags and a
 * full refresh.
 */
package com.pelmebex.sanguo.view.castle.box;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IBoxView extends IGameViewBase {
	
	void updateAll();
	
	void setDefBoxOnClickListener(OnClickListener listener);
	
	void setAtkBoxOnClickListener(OnClickListener listener);
	
	void setWinBoxOnClickListener(OnClickListener listener);
	
	void setAtkBoxTimeOnClickListener(OnClickListener listener);
	
	int getDefBoxNum();
	
	int getAtkBoxNum();
	
	int getWinBoxNum();
	
	/**
	 * The controller treats 1 as spending 30 gold per defence claim.
	 */
	int isUseGold();
	
	int isUseMobilizeGold();

}
