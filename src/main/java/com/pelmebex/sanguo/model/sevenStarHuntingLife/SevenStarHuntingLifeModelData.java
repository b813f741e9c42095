/*
 * Holds one player's seven-star tower hunting state as read from server JSON: can-trap counts for
 * gold and jungong, owned blue and purple souls, the last trap result grid, the last update time
 * and the player id. Each field is bound to a short JSON key by @SerializedName using the
 * constants below, and the class itself offers only getters.
 */
package com.pelmebex.sanguo.model.sevenStarHuntingLife;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class SevenStarHuntingLifeModelData extends ModelDataSimple {	
	/**
	 * 服务器认为能捕捉的木灵制金狱塔次数
	 */
	@SerializedName(GOLD_CAN_TRAP_NUMBER)
	int goldCanTrapNumber;

	/**
	 * 服务器认为能捕捉的木灵功勋狱塔次数
	 */
	@SerializedName(JUNGONG_CAN_TRAP_NUMBER)
	int jungongCanTrapNumber;

	/**
	 * 玩家拥有蓝环7星狱塔捕捉魂
	 */
	@SerializedName(BLUE_SOUL)
	int blueSoul;

	/**
	 * 玩家拥有紫环7星狱塔捕捉魂
	 */
	@SerializedName(PURPLE_SOUL)
	int purpleSoul;

	/** Json对应字段开始 */
	public static final String PLAYER_ID = "player_id";
	/**
	 * These keys must match the server's JSON exactly; if a key does not match, Gson leaves the
	 * field at its default of 0 or null.
	 */
	public static final String GOLD_CAN_TRAP_NUMBER = "gctn";
	public static final String JUNGONG_CAN_TRAP_NUMBER = "jctn";
	public static final String BLUE_SOUL = "bs";
	public static final String PURPLE_SOUL = "ps";
	public static final String LAST_TRAP_RESULT_ARRAY = "ltra";
	public static final String LAST_UPDATE_TIME = "lut";
	/** Json对应字段结束 */

	/**
	 * 金环七星狱塔玩家上次狱塔守护木灵捕捉结果
	 */
	@SerializedName(LAST_TRAP_RESULT_ARRAY)
	int[][] lastTrapResultArray;

	/**
	 * 七星狱塔最近一次更新时间
	 */
	@SerializedName(LAST_UPDATE_TIME)
	int lastUpdateTime;

	/**
	 * 玩家ID
	 */
	@SerializedName(PLAYER_ID)
	int playerId;

	public int getPlayerId() {
		return playerId;
	}

	public int getBlueSoul() {
		return blueSoul;
	}

	public int getPurpleSoul() {
		return purpleSoul;
	}

	public int getGoldCanTrapNumber() {
		return goldCanTrapNumber;
	}

	public int getJungongCanTrapNumber() {
		return jungongCanTrapNumber;
	}

	/**
	 * Returns the stored array itself rather than a copy, so callers that modify it change this
	 * model's data.
	 */
	public int[][] getLastTrapResultArray() {
		return lastTrapResultArray;
	}

	public int getLastUpdateTime() {
		return lastUpdateTime;
	}

}
