/*
 * Carries a recharge award event's settings as Gson deserializes them: scalar fields for the name,
 * the edit, open and close times, the running flag and the rank options, plus nested int arrays
 * for rewards and ranges. Nothing here checks that the reward arrays and range arrays line up. The
 * getters return the stored arrays as they are, so the caller must interpret their shape.
 */
package com.pelmebex.sanguo.model.chargeRankling;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class RechageAwardEventModelData extends ModelDataSimple{

	/**
	 * ACTIVITY_ID maps to the "activity_name" key and fills the String field activityName. The
	 * crash box activity record uses the same constant name for an int read from "activity_id".
	 */
	public static final String ACTIVITY_ID = "activity_name";
	public static final String ACTIVITY_EDIT_TIME = "aet";
	public static final String IS_ACTIVITY_RUNNING = "iar";
	public static final String ACTIVITY_DECLARETION_ADD = "ada";
	public static final String ACTIVITY_OPEN_TIME = "aot";
	public static final String ACTIVITY_CLOSE_TIME = "act";
	public static final String ACTIVITY_REWARD_LIST = "arl";
	public static final String RANK_RANGE_LIST = "rrl";
	public static final String EXTRA_REWARD_LIST = "erl";
	public static final String EXTRA_RANGE_LIST = "ergl";
	public static final String RANK_TYPE = "rt";
	public static final String MAX_RANK_VISIBLE = "mrv";
    
	@SerializedName(ACTIVITY_ID)
	String activityName;
	@SerializedName(ACTIVITY_EDIT_TIME)
	int activityEditTime;
	@SerializedName(IS_ACTIVITY_RUNNING)
	boolean isActivityRunning;
	@SerializedName(ACTIVITY_DECLARETION_ADD)
	String activityDeclaretionAdd;
	@SerializedName(ACTIVITY_OPEN_TIME)
	int activityOpenTime;
	@SerializedName(ACTIVITY_CLOSE_TIME)
	int activityCloseTime;
	@SerializedName(ACTIVITY_REWARD_LIST)
	int[][][] activityRewardList;
	@SerializedName(RANK_RANGE_LIST)
	int[][] rankRangeList;
	@SerializedName(EXTRA_REWARD_LIST)
	int[][][] extraRewardList;
	@SerializedName(EXTRA_RANGE_LIST)
	int[][][] extraRangeList;
	@SerializedName(RANK_TYPE)
	int rankType;
	@SerializedName(MAX_RANK_VISIBLE)
	int maxRankVisible;
	public String getActivityName() {
		return activityName;
	}
	public int getActivityEditTime() {
		return activityEditTime;
	}
	public boolean isActivityRunning() {
		return isActivityRunning;
	}
	public String getActivityDeclaretionAdd() {
		return activityDeclaretionAdd;
	}
	public int getActivityOpenTime() {
		return activityOpenTime;
	}
	public int getActivityCloseTime() {
		return activityCloseTime;
	}
	/**
	 * Returns the field itself rather than a copy, so writing into the result changes this object.
	 */
	public int[][][] getActivityRewardList() {
		return activityRewardList;
	}
	public int[][] getRankRangeList() {
		return rankRangeList;
	}
	public int[][][] getExtraRewardList() {
		return extraRewardList;
	}
	public int[][][] getExtraRangeList() {
		return extraRangeList;
	}
	public int getRankType() {
		return rankType;
	}
	public int getMaxRankVisible() {
		return maxRankVisible;
	}
	
}
