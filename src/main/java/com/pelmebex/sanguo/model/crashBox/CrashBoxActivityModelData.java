/*
 * Describes one crash box activity's settings as Gson reads them from JSON: a running flag, an id,
 * edit, open and close times, two cost-effect values and a plan number. All of these are
 * primitives exposed through getters. toString lists every field in a single line of text.
 */
package com.pelmebex.sanguo.model.crashBox;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class CrashBoxActivityModelData extends ModelDataSimple{

	/**
	 * The keys "iar", "aet", "aot" and "act" are the same strings the recharge award event record
	 * uses for its running flag and its edit, open and close times.
	 */
	public static final String IS_ACTIVITY_RUNNING = "iar";
	public static final String ACTIVITY_ID = "activity_id";
	public static final String ACTIVITY_EDIT_TIME = "aet";
	public static final String ACTIVITY_OPEN_TIME = "aot";
	public static final String ACTIVITY_CLOSE_TIME = "act";
	public static final String REFLASH_REWARD_COST_EFFECT = "rrce";
	public static final String CRASH_BOX_COST_EFFECT = "cbce";
	public static final String USING_PLAN = "up";
	
	@SerializedName(IS_ACTIVITY_RUNNING)
	boolean isActivityRunning;
	@SerializedName(ACTIVITY_ID)
	int activityId;
	@SerializedName(ACTIVITY_EDIT_TIME)
	int activityEditTime;
	@SerializedName(ACTIVITY_OPEN_TIME)
	int activityOpenTime;
	@SerializedName(ACTIVITY_CLOSE_TIME)
	int activityCloseTime;
	@SerializedName(REFLASH_REWARD_COST_EFFECT)
	int reflashRewardCostEffect;
	@SerializedName(CRASH_BOX_COST_EFFECT)
	int crashBoxCostEffect;
	@SerializedName(USING_PLAN)
	int usingPlan;
	/**
	 * Returns false when "iar" was missing from the JSON, because Gson leaves the primitive at its
	 * default.
	 */
	public boolean isActivityRunning() {
		return isActivityRunning;
	}
	public int getActivityId() {
		return activityId;
	}
	public int getActivityEditTime() {
		return activityEditTime;
	}
	public int getActivityOpenTime() {
		return activityOpenTime;
	}
	public int getActivityCloseTime() {
		return activityCloseTime;
	}
	public int getReflashRewardCostEffect() {
		return reflashRewardCostEffect;
	}
	public int getCrashBoxCostEffect() {
		return crashBoxCostEffect;
	}
	public int getUsingPlan() {
		return usingPlan;
	}
	/**
	 * Builds the text by plain concatenation, which needs no null handling because every field is
	 * a primitive.
	 */
	@Override
	public String toString() {
		return "CrashBoxActivityModelData [isActivityRunning="
				+ isActivityRunning + ", activityId=" + activityId
				+ ", activityEditTime=" + activityEditTime
				+ ", activityOpenTime=" + activityOpenTime
				+ ", activityCloseTime=" + activityCloseTime
				+ ", reflashRewardCostEffect=" + reflashRewardCostEffect
				+ ", crashBoxCostEffect=" + crashBoxCostEffect + ", usingPlan="
				+ usingPlan + "]";
	}
	
	
}
