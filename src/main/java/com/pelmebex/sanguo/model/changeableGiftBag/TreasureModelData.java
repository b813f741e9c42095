/*
 * Holds the treasure-hunt activity's settings as Gson reads them: name, open and close times, map
 * id, discount, level limit, NPC and material lists and a reward table. Apart from getters,
 * ifActivityIsClose compares the open and close times with the current server time taken from
 * GameModel.
 */
package com.pelmebex.sanguo.model.changeableGiftBag;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.model.GameModel;

/**
 * 寻宝信息
 *
 */
public class TreasureModelData extends ModelDataSimple {

	public static final String ACTIVITY_NAME = "an";
	public static final String ACTIVITY_EDIT_TIME = "aet";
	public static final String OPEN_TIME = "aot";
	public static final String CLOSE_TIME = "act";
	public static final String TREASURE_HUNT_DISCOUNT = "ad";
	public static final String DECLARETION_URL = "ada";
	public static final String MAP_ID = "api";
	public static final String TREASURE_HUNT_REWARD_LIST = "thrl";
	public static final String MEET_NPC_NAME_LIST = "mnnl";
	public static final String MEET_NPC_PICTURE_ID_LIST = "mnpil";
	public static final String MEET_NPC_TYPE_ID_LIST = "mntil";
	public static final String MATERIAL_NAME_LIST = "umnl";
	public static final String ACTIVITY_LIMITE_LEVEL = "all";
	
	
	@SerializedName(ACTIVITY_NAME)
	String activityName;

	/**
	 * Both times default to 0, so until they are read, ifActivityIsClose reports closed for any
	 * server time above 0.
	 */
	@SerializedName(OPEN_TIME)
	long activityOpenTime = 0;

	@SerializedName(CLOSE_TIME)
	long activityCloseTime = 0;

	/**
	 * Read as an int, while ExchangeModelData reads the same key name as a long.
	 */
	@SerializedName(ACTIVITY_EDIT_TIME)
	int activityEditTime;

	@SerializedName(MAP_ID)
	int giftMapId;
	
	@SerializedName(TREASURE_HUNT_DISCOUNT)
	int treasureHuntDiscount;
	
	/**
	 * Has a default string that Gson keeps when the key is absent, unlike the other String fields,
	 * which stay null.
	 */
	@SerializedName(DECLARETION_URL)
	String declaretionUrl = "http://www.baidu.com";
	
	/**
	 * These lists and the reward table have no initializer and stay null if their keys are absent.
	 */
	@SerializedName(MEET_NPC_NAME_LIST)
	String[] meetNpcNameList;
	
	@SerializedName(ACTIVITY_LIMITE_LEVEL)
	int limiteLevel;
	
	@SerializedName(MEET_NPC_PICTURE_ID_LIST)
	int[] meetNpcPictureIdList;
	
	@SerializedName(MEET_NPC_TYPE_ID_LIST)
	int[] meetNpcTypeIdList;
	
	@SerializedName(TREASURE_HUNT_REWARD_LIST)
	int[][][] treasureHuntRewardList;
	
	@SerializedName(MATERIAL_NAME_LIST)
	String[] materialNameList;
	
	public String getActivityName() {
		return activityName;
	}

	public long getActivityOpenTime() {
		return activityOpenTime;
	}

	public long getActivityCloseTime() {
		return activityCloseTime;
	}
	
	public String getDeclaretionUrl() {
		return declaretionUrl;
	}
	
	public int getGiftMapId() {
		return giftMapId;
	}
	public int getActivityEditTime() {
		return activityEditTime;
	}
	
	public int getLimiteLevel() {
		return limiteLevel;
	}
	
	public String[] getMaterialNameList() {
		return materialNameList;
	}
	
	public String[] getMeetNpcNameList() {
		return meetNpcNameList;
	}
	
	public int[] getMeetNpcPictureIdList() {
		return meetNpcPictureIdList;
	}
	
	public int[] getMeetNpcTypeIdList() {
		return meetNpcTypeIdList;
	}
	
	public int[][][] getTreasureHuntRewardList() {
		return treasureHuntRewardList;
	}
	
	public boolean ifActivityIsClose() {
		long currentServertTime = GameModel.getInstance().getModelDataRoot()
				.getGameInfoModelData().getCurrentServerTime();
		// Both bounds are inclusive: with open 100 and close 200, time 99 or 201 gives true, while
		// 100 and 200 give false.
		if(currentServertTime < activityOpenTime || currentServertTime > activityCloseTime){
			return true;
		}
		return false;
	}

	public int getTreasureHuntDiscount() {
		return treasureHuntDiscount;
	}
}
