/*
 * A formation controller uses this contract to drive the formation screen without touching its
 * widgets. Through it the controller fills the general and formation lists, shows a chosen general
 * or formation, starts animations and guides, wires the use-formation button and switches the time
 * tick.
 */
package com.pelmebex.sanguo.view.general.formation;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View operations driven by FormationController.
 */
public interface IFormationView extends IGameViewBase {
	public void setNewData(int dType);
	public void showGeneralList();
	public void showGeneralInfo(int genId);
	public void setUseFormationClickListener(OnClickListener l);
	public void doUseFormation();
	public void showFormationList();
	public void openShowGirlGuide(boolean appearOnlyOnce);
	public void startAnim(int formationId, boolean openGuide,int guideId);
	public void showFormation(int formationId);
	public void openTimeTick();
	public void setIfNeedTimeTick(boolean ifNeed);
	public void openFormationAnimForBigScreen();
}
