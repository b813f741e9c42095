/*
 * Holds one player's entry in a charge ranking, read from JSON. Gson fills the package-private
 * fields by reflection, using the short keys in the constants. Callers only read the values back
 * through the getters, since the class has no setters and no constructor logic.
 */
package com.pelmebex.sanguo.model.chargeRankling;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class ChargeRanklingModelData extends ModelDataSimple{

	@SerializedName(PLAYER_ID)
	int playerId;
	
	@SerializedName(NAME)
	String name;
	
	@SerializedName(KINGDOM)
	int kingdom;
	
	@SerializedName(RANK)
	int rank;
	
	@SerializedName(ACTIVITY_POINT)
	int activityPoint;
	
	@SerializedName(LAST_POINT_CHANGE_TIME)
	int lastPointChangeTime;
	
	@SerializedName(REWARD_STATUS)
	int rewardStatus;
	
	public static final String PLAYER_ID = "player_id";
	public static final String NAME = "nn";
	public static final String KINGDOM = "kid";
	public static final String RANK = "rk";
	public static final String ACTIVITY_POINT = "cp";
	public static final String LAST_POINT_CHANGE_TIME = "lpct";
	public static final String REWARD_STATUS = "rs";

	public int getPlayerId() {
		return playerId;
	}

	public String getName() {
		return name;
	}

	public int getKingdom() {
		return kingdom;
	}

	public int getRank() {
		return rank;
	}

	public int getActivityPoint() {
		return activityPoint;
	}

	public int getLastPointChangeTime() {
		return lastPointChangeTime;
	}

	public int getRewardStatus() {
		return rewardStatus;
	}

}
