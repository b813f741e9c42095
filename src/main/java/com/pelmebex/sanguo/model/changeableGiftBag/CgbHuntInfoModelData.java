/*
 * Holds one player's treasure-hunt counters and timestamps as Gson reads them; each of the seven
 * fields is bound to one of the key constants and exposed through a getter, with no logic of its
 * own.
 */
package com.pelmebex.sanguo.model.changeableGiftBag;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 寻宝信息
 *
 */
public class CgbHuntInfoModelData extends ModelDataSimple {
	public static final String PLAYER_ID = "player_id";
	public static final String CUR_DAY_JUNLING_TREASURE_HUNT_TIME = "cdjtht";
	public static final String CUR_DAY_GOLD_TREASURE_HUNT_TIME = "cdgtht";
	public static final String ATTACKED_PUBLIC_NPC_ENSURE_ID_JSON = "apneil";
	public static final String LAST_TREASURE_HUNT_TIME = "ltht";
	public static final String LAST_ATTACK_TIME = "lat";
	public static final String LAST_DAY_TREASURE_NUMBER_UPDATE_TIME = "ldtnut";
	
	@SerializedName(LAST_ATTACK_TIME)
	long lastAttackTime; //上一次攻击公共Npc时间

	/**
	 * Read from the LAST_TREASURE_HUNT_TIME key and returned by getLastJunlingHuntTime.
	 */
	@SerializedName(LAST_TREASURE_HUNT_TIME)
	long lastJunlingHuntTime; //上一次宝物搜寻时间

	@SerializedName(LAST_DAY_TREASURE_NUMBER_UPDATE_TIME)
	long lastDayTreasureNumberUpdateTime; //上一次刷新玩家当天宝物数量时间
	
	@SerializedName(PLAYER_ID)
	int playerId;//玩家Id
	
	/**
	 * Counted apart from junlingHuntedTimeToday, and each count has its own key.
	 */
	@SerializedName(CUR_DAY_GOLD_TREASURE_HUNT_TIME)
	int goldHuntedTimeToday; //玩家在当天已花费元宝搜寻过的宝物数量
	
	@SerializedName(CUR_DAY_JUNLING_TREASURE_HUNT_TIME)
	int junlingHuntedTimeToday; //玩家在当天已用军令搜寻过的宝物数量
	
	/**
	 * Kept as raw text under the ATTACKED_PUBLIC_NPC_ENSURE_ID_JSON key and not parsed here; it
	 * stays an empty string when the key is absent.
	 */
	@SerializedName(ATTACKED_PUBLIC_NPC_ENSURE_ID_JSON)
	String defeatedCommmonNpcIdJson = "";
	
	public String getDefeatedCommmonNpcIdJson() {
		return defeatedCommmonNpcIdJson;
	}
	
	public int getPlayerId() {
		return playerId;
	}

	public int getJunlingHuntedTimeToday() {
		return junlingHuntedTimeToday;
	}

	public int getGoldHuntedTimeToday() {
		return goldHuntedTimeToday;
	}

	public long getLastAttackTime() {
		return lastAttackTime;
	}

	public long getLastJunlingHuntTime() {
		return lastJunlingHuntTime;
	}

	public long getLastDayTreasureNumberUpdateTime() {
		return lastDayTreasureNumberUpdateTime;
	}

}
