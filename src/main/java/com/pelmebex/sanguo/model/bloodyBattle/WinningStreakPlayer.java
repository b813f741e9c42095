/*
 * Records one entry in BloodyBattleModelData's winning streak list: a nickname, a win count and a
 * remaining forces value.
 */
package com.pelmebex.sanguo.model.bloodyBattle;

import com.google.gson.annotations.SerializedName;

public class WinningStreakPlayer {
	public static final String NICKNAME = "nn";
	public static final String NUMBERWIN = "nw";
	public static final String OVERTROOPS = "ot";
	
	
	@SerializedName(NICKNAME)
	String nickName;
	@SerializedName(NUMBERWIN)
	int winNum;
	/**
	 * remainingForces is filled from key ot, named by the constant OVERTROOPS.
	 */
	@SerializedName(OVERTROOPS)
	int remainingForces;
	
	public String getNickName() {
		return nickName;
	}
	public int getWinNum() {
		return winNum;
	}
	public int getRemainingForces() {
		return remainingForces;
	}
	
}
