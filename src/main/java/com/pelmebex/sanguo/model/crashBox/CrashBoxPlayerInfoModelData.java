/*
 * Holds one player's crash box progress as Gson reads it from JSON: creation and refresh times,
 * daily box and refresh counters, and arrays of per-box and per-reward states. The class only
 * stores and returns these values. It does no counting or resetting, and it does not check that
 * the arrays agree in length. toString prints every field, including the arrays, through
 * Arrays.toString.
 */
package com.pelmebex.sanguo.model.crashBox;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

public class CrashBoxPlayerInfoModelData extends ModelDataSimple{

	
	public static final String MODEL_CREATE_TIME = "m_ct";
	public static final String PLAYER_ID = "player_id";
	public static final String LAST_DAY_REFLASH_TIME = "ldrt";
	public static final String CRASH_BOX_GET_HIGHT_REWARD_TIME = "cbghrt";
	public static final String DAY_CRASH_BOX_NUMBER = "dcbn";
	public static final String REFLASH_REWARD_FREE_NUMBER = "rrfn";
	public static final String REFLASH_NUMBER = "rn";
	public static final String GOLD_REFLASH_NUMBER = "grn";
	public static final String BOX_CRASH_STATE_ARRAY = "bcsa";
	public static final String REWARD_GET_STATE_ARRAY = "rgsa";
	public static final String CAN_GET_REWARD_ARRAY = "cgra";
	public static final String CAN_GET_REWARD_MATCH_LEVEL_ARRAY = "cgrmla";
	public static final String KEEP_REFLASH_BUT_HIGHT_LEVEL_REWARD = "krbhlr";
	
	@SerializedName(MODEL_CREATE_TIME)
	int modelCreateTime;
	@SerializedName(PLAYER_ID)
	int playerId;
	/**
	 * The system info record also reads the "ldrt" key, but stores it as a long. Here it is an
	 * int, so a value above 2147483647 makes parsing fail.
	 */
	@SerializedName(LAST_DAY_REFLASH_TIME)
	int lastDayReflashTime;
	@SerializedName(CRASH_BOX_GET_HIGHT_REWARD_TIME)
	int crashBoxGetHightRewardTime;
	@SerializedName(DAY_CRASH_BOX_NUMBER)
	int dayCrashBoxNumber;
	@SerializedName(REFLASH_REWARD_FREE_NUMBER)
	int reflashRewardFreeNumber;
	@SerializedName(REFLASH_NUMBER)
	int reflashNumber;
	@SerializedName(GOLD_REFLASH_NUMBER)
	int goldReflashNumber;
	/**
	 * The state arrays are single-level int arrays, while canGetRewardArray has two levels. Gson
	 * requires exactly that nesting in the JSON, and a key that is missing leaves the field null.
	 */
	@SerializedName(BOX_CRASH_STATE_ARRAY)
	int[] boxCrashStateArray;
	@SerializedName(REWARD_GET_STATE_ARRAY)
	int[] rewardGetStateArray;
	/**
	 * Each inner row is parsed on its own, so rows may differ in length. Code that walks this
	 * array cannot assume it is rectangular.
	 */
	@SerializedName(CAN_GET_REWARD_ARRAY)
	int[][] canGetRewardArray;
	@SerializedName(CAN_GET_REWARD_MATCH_LEVEL_ARRAY)
	int[] canGetRewardMatchLevelArray;
	@SerializedName(KEEP_REFLASH_BUT_HIGHT_LEVEL_REWARD)
	int keepReflashButHightLevelReward;
	
	public int getModelCreateTime() {
		return modelCreateTime;
	}
	public int getPlayerId() {
		return playerId;
	}
	public int getLastDayReflashTime() {
		return lastDayReflashTime;
	}
	public int getCrashBoxGetHightRewardTime() {
		return crashBoxGetHightRewardTime;
	}
	public int getDayCrashBoxNumber() {
		return dayCrashBoxNumber;
	}
	public int getReflashRewardFreeNumber() {
		return reflashRewardFreeNumber;
	}
	public int getReflashNumber() {
		return reflashNumber;
	}
	public int getGoldReflashNumber() {
		return goldReflashNumber;
	}
	/**
	 * Like the other array getters, this returns the stored array itself, so changes made by a
	 * caller are visible to every other holder of this object. A null result means the key was
	 * missing or set to null.
	 */
	public int[] getBoxCrashStateArray() {
		return boxCrashStateArray;
	}
	public int[] getRewardGetStateArray() {
		return rewardGetStateArray;
	}
	public int[][] getCanGetRewardArray() {
		return canGetRewardArray;
	}
	public int[] getCanGetRewardMatchLevelArray() {
		return canGetRewardMatchLevelArray;
	}
	public int getKeepReflashButHightLevelReward() {
		return keepReflashButHightLevelReward;
	}
	/**
	 * Arrays.toString returns "null" for a null array instead of throwing, so this method works on
	 * a partly filled record.
	 */
	@Override
	public String toString() {
		return "CrashBoxPlayerInfoModelData [modelCreateTime="
				+ modelCreateTime + ", playerId=" + playerId
				+ ", lastDayReflashTime=" + lastDayReflashTime
				+ ", crashBoxGetHightRewardTime=" + crashBoxGetHightRewardTime
				+ ", dayCrashBoxNumber=" + dayCrashBoxNumber
				+ ", reflashRewardFreeNumber=" + reflashRewardFreeNumber
				+ ", reflashNumber=" + reflashNumber + ", goldReflashNumber="
				+ goldReflashNumber + ", boxCrashStateArray="
				+ Arrays.toString(boxCrashStateArray) + ", rewardGetStateArray="
				+ Arrays.toString(rewardGetStateArray) + ", canGetRewardArray="
				+ Arrays.toString(canGetRewardArray)
				+ ", canGetRewardMatchLevelArray="
				+ Arrays.toString(canGetRewardMatchLevelArray)
				+ ", keepReflashButHightLevelReward="
				+ keepReflashButHightLevelReward + "]";
	}
	
	
}
