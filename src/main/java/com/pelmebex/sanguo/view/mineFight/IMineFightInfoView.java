/*
 * Declares the operations on one mine-fight map cell, as MineFightInfoView implements them. A cell
 * holds an id, level, kingdom, relationship array and player id, and switches on and off markers
 * for move, raid, disturb, double and a head count.
 */
package com.pelmebex.sanguo.view.mineFight;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IMineFightInfoView extends IGameViewBase
{
	public void setBgImg(int rid );
	public void setData(int id , int level,int kindom,int [] relationship );
	public int getMineFightInfoId( );
	public int getKindomId();
	public int getLevel();
	public int [] getRelationship();
	public void setKindomId( int kindom );
	public void setPlayerId(int id);
	public int getPlayerId( );
	public void showMove( );
	public void hiddenMove( );
	public void showRaid( );
	public void hiddenRaid( );
	public void showDisturb( );
	public void hiddenDisturb( );
	public void showNumber(int number);
	public void hiddenNumber();
	public void showDouble( );
	public void hiddenDouble( );
	/**
	 * In MineFightInfoView these return the cell's x and y from its AbsoluteLayout parameters.
	 */
	public int getX_2( );
	public int getY_2( );
}
