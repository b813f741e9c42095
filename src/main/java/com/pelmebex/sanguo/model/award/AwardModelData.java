/*
 * Pairs a player id and name with an int array under key "gwi", parsed by Gson and exposed
 * read-only. The class comment describes it as the reward of a female general.
 */
package com.pelmebex.sanguo.model.award;

import com.google.gson.annotations.SerializedName;

/**
 * 奖励获得女将
 * 
 */

public class AwardModelData {

	@SerializedName(PLAYER_ID)
	private int playerId;
	
	@SerializedName(PLAYER_NAME)
	private String playerName;
	
	@SerializedName(GETTED_WOMAN_INFO)
	private int[] gettedWomanInfo;

	public int getPlayerId() {
		return playerId;
	}

	public String getPlayerName() {
		return playerName;
	}

	public int[] getGettedWomanInfo() {
		return gettedWomanInfo;
	}

	public static final String PLAYER_ID = "player_id";
	public static final String PLAYER_NAME = "pn";
	public static final String GETTED_WOMAN_INFO = "gwi";
}
