/*
 * Holds one treasure bowl activity record that Gson fills from JSON. Each field is bound to a
 * short key constant through @SerializedName, and the values are exposed only through getters,
 * with no setters. Keys missing from the JSON leave the fields at Java defaults: 0, false, or null
 * for arrays and strings.
 */
package com.pelmebex.sanguo.model.treasureBowl;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 聚宝盆modelData
 * */
public class TreasureBowlActivityModelData extends ModelDataSimple {
	//缓存数据活动id	活动名称	是否进行中	活动开始时间	活动结束时间	活动详细信息地址	活动奖励列表	活动规则	活动最后编辑时间
	public static final String ACTIVITY_ID = "activity_id";
	/**
	 * The keys an, aot, act, ada, arl and aet have the same spellings as those in the gift bag
	 * model. Changing a constant here changes which JSON key its field reads.
	 */
	public static final String ACTIVITY_NAME = "an";
	public static final String IS_ACTIVITY_RUNNING = "iar";
	public static final String ACTIVITY_OPEN_TIME = "aot";
	public static final String ACTIVITY_CLOSE_TIME = "act";
	public static final String ACTIVITY_DECLARETION_ADD = "ada";
	public static final String ACTIVITY_REWARD_LIST = "arl";
	public static final String REWARD_CONDITIONS_LIST = "rcl";
	public static final String ACTIVITY_EDIT_TIME = "aet";
	
	//缓存数据活动id	
	@SerializedName(ACTIVITY_ID)
	int activityId;
	//活动名称	
	@SerializedName(ACTIVITY_NAME)
	String activityName;
	//是否进行中	
	@SerializedName(IS_ACTIVITY_RUNNING)
	boolean isActivityRunning;
	//活动开始时间	
	@SerializedName(ACTIVITY_OPEN_TIME)
	long activityOpenTime;
	//活动结束时间	
	@SerializedName(ACTIVITY_CLOSE_TIME)
	long activityCloseTime;
	//活动详细信息地址	
	@SerializedName(ACTIVITY_DECLARETION_ADD)
	String activityDeclaretionAdd;
	//活动奖励列表	
	@SerializedName(ACTIVITY_REWARD_LIST)
	int[][] activityRewardList;
	//活动规则	
	@SerializedName(REWARD_CONDITIONS_LIST)
	int[][] rewardConditionsList;
	//活动最后编辑时间
	@SerializedName(ACTIVITY_EDIT_TIME)
	long activityEditTime;

	public int getActivityId() {
		return activityId;
	}
	public String getActivityName() {
		return activityName;
	}
	public long getActivityEditTime() {
		return activityEditTime;
	}
	//活动是否进行
	public boolean isActivityRunning() {
		// Read as sent under the iar key; it is not worked out from the open and close times.
		return isActivityRunning;
	}
	//获得攻略链接
	public String getActivityDeclaretionAdd() {
		return activityDeclaretionAdd;
	}
	//获得活动开始时间
	public long getActivityOpenTime() {
		return activityOpenTime;
	}
	//获得活动结束时间
	public long getActivityCloseTime() {
		return activityCloseTime;
	}
	//获得活动奖励列表
	public int[][] getActivityRewardList() {
		// Returns the array Gson built, not a copy, so a caller's changes show in this object.
		return activityRewardList;
	}
	//获得活动条件列表
	public int[][] getRewardConditionsList() {
		return rewardConditionsList;
	}

}
