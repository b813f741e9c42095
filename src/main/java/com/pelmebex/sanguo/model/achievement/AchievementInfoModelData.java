/*
 * Holds one player's achievement standing: player id, kingdom id, score, level and nickname. Gson
 * fills it from JSON through the short keys declared below, and it has only getters, so its values
 * come only from parsing.
 */
package com.pelmebex.sanguo.model.achievement;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class AchievementInfoModelData extends ModelDataSimple {
	@SerializedName(PLAYER_ID)
	int playerId;
	@SerializedName(KINGDOM_ID)
	int kingId;
	@SerializedName(SCORE)
	int score;
	@SerializedName(LEVEL)
	int level;
	@SerializedName(NICKNAME)
	String nickName;
	
	/**
	 * Each annotation above reads one of these constants, so changing a value here changes the
	 * JSON key Gson expects for that field.
	 */
	public static final String PLAYER_ID = "pi";
	public static final String KINGDOM_ID = "kid";
	public static final String SCORE= "sc"; 
	public static final String LEVEL = "lv";
	public static final String NICKNAME = "nn"; 
	
	public int getPlayerId() {
		return playerId;
	}
	public int getKingId() {
		return kingId;
	}
	public int getScore() {
		return score;
	}
	public int getLevel() {
		return level;
	}
	public String getNickName() {
		return nickName;
	}

	
}
