/*
 * Holds a player id and an int id list under key "il", parsed by Gson. toString prints the list's
 * elements through Arrays.toString, which prints "null" when the list is absent.
 */
package com.pelmebex.sanguo.model.badge;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

public class BadgeExchangeModelData extends ModelDataSimple {
	public static final String PLAYER_ID = "player_id";
	public static final String BADGE_EXCHANGE_ARRAY = "il";//id list
	@SerializedName(PLAYER_ID)
	int playerId;
	@SerializedName(BADGE_EXCHANGE_ARRAY)
	int[] badgeExchangeArray;
	public int getPlayerId() {
		return playerId;
	}
	
	public int[] getBadgeExchangeArray() {
		return badgeExchangeArray;
	}
	@Override
	public String toString() {
		return "BadgeExchangeModelData [playerId=" + playerId
				+ ", badgeExchangeArray=" + Arrays.toString(badgeExchangeArray)
				+ "]";
	}	
}
