/*
 * Declares a panel that shows boost, will and cooldowns and exposes click-listener setters for a
 * switch button and two inspire buttons. Cooldowns arrive here as ready-made text, a String for
 * boost and Spanned for mine and move, not as raw numbers.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.text.Spanned;
import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IMineFightOperationView extends IGameViewBase
{
	public void setCanBoost(boolean canBoost );
	public boolean canBoost( );
	/**
	 * Takes the current boost, its maximum and the will value together, so the first display has
	 * all three before updateBoost or updateWill change any of them.
	 */
	public void initBoost(int boost, int boostMax,int will );
	public void updateBoost(int boost );
	public void updateWill(int will);
	public boolean isBoostMaximum( );
	public void updateBoostCD(String BoostCD);
	public void updateMineCD(Spanned minefightCD );
	public void updateMoveCD(Spanned minefightCD );
	public boolean hasBoostCD( );
	public void toggle( );
	public void updateDefineContinuous( int number );
	public void setSwitchButtonOnClickListener(View.OnClickListener l ) ;
	public void setJungongInspireButtonOnClickListener(View.OnClickListener l );
	
	public void setGoldInspireButtonOnClickListener(View.OnClickListener l );
	
}
