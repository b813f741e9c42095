/*
 * Holds a player's science state as parsed from JSON: a player id, a point total and an int array
 * called the science list. It is read-only apart from a readable toString.
 */
package com.pelmebex.sanguo.model.brilliantHouse;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

public class BrilliantHouseScienceModelData extends ModelDataSimple {
	
	public static final String PLAYER_ID = "player_id";
	public static final String POINT = "p";
	public static final String SCIENCE_LIST = "sl";
	
	@SerializedName(PLAYER_ID)
	int playerId;
	@SerializedName(POINT)
	int point;
	/**
	 * The science list is null when the JSON lacks this key, because it has no default value.
	 */
	@SerializedName(SCIENCE_LIST)
	int[] scienceList;
	
	public int getPlayerId() {
		return playerId;
	}
	
	public int getPoint() {
		return point;
	}
	
	public int[] getScienceList() {
		return scienceList;
	}

	/**
	 * Arrays.toString prints the array's elements instead of its identity hash, and prints "null"
	 * when the array is absent.
	 */
	@Override
	public String toString() {
		return "BrilliantHouseScienceModelData [playerId=" + playerId + ", point=" + point + ", scienceList="
				+ Arrays.toString(scienceList) + "]";
	}

	
}
