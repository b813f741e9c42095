/*
 * Declares the main mine-fight screen: click-listener setters for its buttons, queries about what
 * the player may do now, and update methods fed with server JSON. The map cells are reached
 * through getMineFightInfoView, and the history log through addToHistoryList and updateHistoryLog.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IMineFightView extends IGameViewBase
{
	/**
	 * Starts boost state from a whole JSON object, while updateBoost below only changes the boost
	 * number.
	 */
	public void initBoost(JSONObject json );
	public void setCanBoost(boolean canBoost );
	public void setExitButtonOnClickListener(View.OnClickListener l );
	public void setConscriptionButtonOnClickListener(View.OnClickListener l );
	public void setMineButtonOnClickListener(View.OnClickListener l );
	public void setMineFightInfoOnClickListener(View.OnClickListener l );
	public void setRunButtonOnClickListener(View.OnClickListener l );
	public void setDisturbButtonOnClickListener(View.OnClickListener l );
	public void setRaidButtonOnClickListener(View.OnClickListener l );
	public void setHelpButtonOnClickListener(View.OnClickListener l );
	public void setDetectButtonOnClickListener(View.OnClickListener l );
	/**
	 * Returns the concrete MineFightInfoView class, not IMineFightInfoView, so callers can use
	 * members beyond the interface.
	 */
	public MineFightInfoView getMineFightInfoView( );
	public void requestFocusFromPlayerView( );
	public void addToHistoryList(JSONObject json );
	public void updatePlayerId(int playerId );
	public int initPlayerId( ) ;
	/**
	 * The three toggle methods return a boolean instead of void, so the caller learns the
	 * resulting state from the same call.
	 */
	public boolean raidToggle( );
	public boolean disturbToggle( );
	public boolean runToggle( );
	public int getAllianceKindomId( );
	/**
	 * These updates each take a whole JSONArray from the server, not single values.
	 */
	public void updateAlliance(JSONArray jsonArray );
	public void updateStatus(JSONArray jsonArray );
	public void updateToken(JSONArray jsonArray);
	public void updateWeakBuff(JSONArray jsonArray); 
	public boolean canMove( );
	public boolean canMine( );
	public void updateMinePeopleNum(int num);
	public boolean isAlliance( );
	public void showCanMove( );
	public void showCanAttack( );
	public void updateWill(int will);
	public void updateDefineContinuous(int number );
	public boolean isSpectators( );
	/**
	 * Cooldowns come in here as raw longs. The move cooldown also carries an isRun flag, unlike
	 * the mine and boost cooldowns.
	 */
	public void updateMineCD(  long minefightCD );
	public void updateMoveCD(long minefightCD , boolean isRun);
	public void updateBoostCD(long boostCD );
	public void updateBoost(int boost );
	public void updateHistoryLog(JSONArray jsonArray );
	public void showTokenFromId(int id);
	public void hiddenTokenFromId(int id);
	public void showDouble( int id );
	/**
	 * Takes a status array to fill cell head counts, and hiddenNumberFromDetect clears them again.
	 */
	public void showNumberFromDetect(JSONArray status );
	public void hiddenNumberFromDetect( );
	
}
