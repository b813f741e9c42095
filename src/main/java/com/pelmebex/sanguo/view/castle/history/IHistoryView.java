/*
 * Contract the history controller drives: clear and updateAll refresh the screen, updateData takes
 * one history entry as JSON, and the setters install the paging and name listeners.
 */
package com.pelmebex.sanguo.view.castle.history;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONObject;

public interface IHistoryView extends IGameViewBase{

	public void clear();
	
	public void updateAll();
	
	public void updateData(JSONObject data);
	
	public void setPreButtonOnClickListener(View.OnClickListener l);
	public void setNextButtonOnClickListener(View.OnClickListener l);
	
	public void setKingNameOnClickListener(View.OnClickListener l);
	public void setMenbersOnClickListener(View.OnClickListener l);
}
