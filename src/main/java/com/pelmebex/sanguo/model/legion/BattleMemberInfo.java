/*
 * Holds one battle member's record as Gson reads it from JSON. Each field is bound to a short key
 * through the public constants, so other code can use the same keys. The fields are
 * package-private and have getters but no setters, so values come only from deserialization or
 * from code in the same package.
 */
package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 记录战斗中军团成员信息 
 *
 */
public class BattleMemberInfo extends ModelDataSimple {
	
	/**
	 * These constants are also the SerializedName values, so changing one changes the JSON key
	 * that Gson maps to its field.
	 */
	public static final String PLAYER_ID = "id";
	public static final String PLAYER_NAME = "n";
	public static final String DISTANCE = "d";
	public static final String LAST_WIN_N = "lwn";
	public static final String IS_NPC = "inpc";
	public static final String LAST_LOSE_NUMBER = "lln";

	//玩家ID
	@SerializedName(PLAYER_ID)
	int playerId;
	//玩家名称
	@SerializedName(PLAYER_NAME)
	String playerName;
	//距离
	@SerializedName(DISTANCE)
	int distance;
	//上一场连胜场数
	@SerializedName(LAST_WIN_N)
	int lastWinN;
	//是否为NPC
	@SerializedName(IS_NPC)
	int isNpc;
	//上一场失败数
	@SerializedName(LAST_LOSE_NUMBER)
	int lastLoseNumber;
	
	public int getPlayerId() {
		return playerId;
	}
	public String getPlayerName() {
		return playerName;
	}
	public int getDistance() {
		return distance;
	}
	public int getLastWinN() {
		return lastWinN;
	}
	public int getIsNpc() {
		return isNpc;
	}
	public int getLastLoseNumber() {
		return lastLoseNumber;
	}
	@Override
	public String toString() {
		return "BattleMemberInfo [playerId=" + playerId + ", playerName="
				+ playerName + ", distance=" + distance + ", lastWinN="
				+ lastWinN + ", isNpc=" + isNpc + ", lastLoseNumber="
				+ lastLoseNumber + "]";
	}
	
}
