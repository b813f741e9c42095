/*
 * View contract for the embattle screen: attack click hook, type-based refresh, formation list
 * display.
 */
package com.pelmebex.sanguo.view.warpath.embattle;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IWarpathEmbattle extends IGameViewBase {
	
	public void setEmbattleAttackOnclick(View.OnClickListener listener); 
	public void setNewDate(int type);
	public void showFormationList();
}
