/*
 * The contract for one army tile: it holds a string map of its data, which update replaces, and a
 * link to the WarpathView it sits on, which the dialog may use.
 */
package com.pelmebex.sanguo.view.warpath;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.HashMap;

/**
 * One army tile of the war path map.
 */
public interface IArmyView extends IGameViewBase {

	public void update(HashMap<String, String> newValue);

	public HashMap<String, String> getData();

	public void setArmyOnClickListener(OnClickListener l);

	public void setWarpathView(WarpathView v);

	public WarpathView getWarpathView();

	/** Opens the army's dialog, or the boss window for a boss. */
	public void openWarpathDialog();
}
