/*
 * A read-only view of one player's legion membership as parsed from JSON. It holds the player and
 * legion ids, points and when they were updated, inspire level, join cooldown, rejoin time, a
 * taxed count, a rejoin-clear count and a last-loss count. Each field is bound to a short key
 * through a public constant, and the class has no setters.
 */
package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 军团玩家信息
 *
 */
public class LegionPlayerInfo extends ModelDataSimple {
	
	/**
	 * These constants are both the SerializedName keys and public names that other code can use
	 * for the same keys. LAST_LOSE_NUMBER uses the same "lln" key as BattleMemberInfo.
	 */
	public static final String PLAYER_ID = "player_id";
	public static final String LEGION_ID = "lid";
	public static final String POINT_UPDATE_TIME = "put";
	public static final String LEGION_POINT = "lp";
	public static final String INSPIRE_LEVEL = "ilv";
	public static final String JOIN_CD = "j_cd";
	public static final String REJOIN_TIME = "rjt";
	public static final String TAXED_NUMBER = "tn";
	public static final String CLEAN_REJOIN_TIME_NUMBER = "crtn";
	public static final String LAST_LOSE_NUMBER = "lln";
	
	@SerializedName(PLAYER_ID)
	int playerId;
	@SerializedName(LEGION_ID)
	int legionId;
	@SerializedName(POINT_UPDATE_TIME)
	int pointUpdateTime;
	@SerializedName(LEGION_POINT)
	int legionPoint;
	@SerializedName(INSPIRE_LEVEL)
	int inspireLevel;
	@SerializedName(JOIN_CD)
	int joinCd;
	@SerializedName(REJOIN_TIME)
	int rejoinTime;
	@SerializedName(TAXED_NUMBER)
	int taxedNumber;
	@SerializedName(CLEAN_REJOIN_TIME_NUMBER)
	int cleanRejoinTimeNumber;
	@SerializedName(LAST_LOSE_NUMBER)
	int lastLoseNumber;
	
	public int getPlayerId() {
		return playerId;
	}
	public int getLegionId() {
		return legionId;
	}
	public int getPointUpdateTime() {
		return pointUpdateTime;
	}
	public int getLegionPoint() {
		return legionPoint;
	}
	public int getInspireLevel() {
		return inspireLevel;
	}
	public int getJoinCd() {
		return joinCd;
	}
	public int getRejoinTime() {
		return rejoinTime;
	}
	public int getTaxedNumber() {
		return taxedNumber;
	}
	public int getLastLoseNumber() {
		return lastLoseNumber;
	}
	public int getCleanRejoinTimeNumber() {
		return cleanRejoinTimeNumber;
	}
	
	
	/**
	 * The output lists every field except cleanRejoinTimeNumber.
	 */
	@Override
	public String toString() {
		return "LegionPlayerInfo [playerId=" + playerId + ", legionId="
				+ legionId + ", pointUpdateTime=" + pointUpdateTime
				+ ", legionPoint=" + legionPoint + ", inspireLevel="
				+ inspireLevel + ", joinCd=" + joinCd + ", rejoinTime="
				+ rejoinTime + ", taxedNumber=" + taxedNumber
				+ ", lastLoseNumber=" + lastLoseNumber + "]";
	}
	
	
}
