/*
 * Holds the exchange activity's configuration as Gson reads it: an edit time, per-reward names,
 * descriptions, picture ids and get limits, and two three-level int arrays, all exposed through
 * getters with no logic.
 */
package com.pelmebex.sanguo.model.changeableGiftBag;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 兑换活动数据
 *
 */
public class ExchangeModelData extends ModelDataSimple {

	public static final String ACTIVITY_EDIT_TIME = "aet";
	public static final String EXCHANGE_REWARD_INFO_LIST = "eril";
	public static final String EXCHANGE_REWARD_PRICE_LIST = "erpl";
	public static final String EXCHANGE_REWARD_NAME_LIST = "ernl";
	public static final String EXCHANGE_REWARD_DESCRIPT_LIST = "erdl";
	public static final String EXCHANGE_REWARD_PICTURE_ID_LIST = "erpil";
	public static final String EXCHANGE_REWARD_GET_NUMBER_LIMIT_LIST = "ergnll";

	/**
	 * Held as a long here, unlike the int edit time in TreasureModelData.
	 */
	@SerializedName(ACTIVITY_EDIT_TIME)
	long activityEditTime;

	/**
	 * Has no initializer, so it stays null when its key is absent, while the other arrays default
	 * to empty.
	 */
	@SerializedName(EXCHANGE_REWARD_NAME_LIST)
	String[] rewardNameList;
	
	@SerializedName(EXCHANGE_REWARD_DESCRIPT_LIST)
	String[] rewardDescriptList = new String[0];
	
	@SerializedName(EXCHANGE_REWARD_PICTURE_ID_LIST)
	int[] rewardPictureIdList = new int[0];
	
	@SerializedName(EXCHANGE_REWARD_GET_NUMBER_LIMIT_LIST)
	int[] rewardNumberLimitList = new int[0];
	
	/**
	 * Read from the EXCHANGE_REWARD_PRICE_LIST key and returned by getRewardRecipeList.
	 */
	@SerializedName(EXCHANGE_REWARD_PRICE_LIST)
	int[][][] rewardRecipeList = new int[0][][];
	
	@SerializedName(EXCHANGE_REWARD_INFO_LIST)
	int[][][] rewardInfoList = new int[0][][];

	public long getActivityEditTime() {
		return activityEditTime;
	}

	public String[] getRewardNameList() {
		return rewardNameList;
	}
	
	public String[] getRewardDescriptList() {
		return rewardDescriptList;
	}
	
	public int[] getRewardPictureIdList() {
		return rewardPictureIdList;
	}
	
	public int[] getRewardNumberLimitList() {
		return rewardNumberLimitList;
	}
	
	public int[][][] getRewardRecipeList() {
		return rewardRecipeList;
	}
	
	public int[][][] getRewardInfoList() {
		return rewardInfoList;
	}

}
