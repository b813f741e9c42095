/*
 * Holds the configuration of one task-wall activity as sent by the server: whether it runs, its
 * id, name, edit, open and close times, point-box reward data, the mission-wall lists and a
 * decoration string. Each of these fields is bound to a short JSON key by @SerializedName. The
 * description titles and contents come from a separately attached DescriptTitleModelData, which
 * must be set through setDescriptTittle before getTittle or getDescript is called. The remaining
 * access is through setters for the description parts and getters that return stored values and
 * arrays as they are.
 */
package com.pelmebex.sanguo.model.taskWall;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

public class TaskWallModelData extends ModelDataSimple {

	/**
	 * Json对应字段开始
	 */
	public static final String IS_ACTIVITY_RUNNING = "iar";
	/**
	 * This key uses the full name activity_id while the others here are abbreviations; every key
	 * must match the server's JSON exactly.
	 */
	public static final String ACTIVITY_ID = "activity_id";
	public static final String ACTIVITY_NAME = "an";
	public static final String ACTIVITY_EDIT_TIME = "aet";
	public static final String ACTIVITY_OPEN_TIME = "aot";
	public static final String ACTIVITY_CLOSE_TIME = "act";
	public static final String ACTIVITY_REWARD_LIST = "arl";
	public static final String ACTIVITY_REWARD_POINT_PRICE_LIST = "arppl";
	public static final String ACTIVITY_REWARD_BOX_PID_LIST = "arbpl";
	/**
	 * The mission-wall keys share the amw_ prefix and end in _l; each must match the server's JSON
	 * key exactly or its field stays null.
	 */
	public static final String ACTIVITY_MISSION_WALL_NUMBER_LIST = "amw_n_l";
	public static final String ACTIVITY_MISSION_WALL_ID_LIST = "amw_id_l";
	public static final String ACTIVITY_MISSION_WALL_MISSION_STOP_TIME_LIST = "amw_mst_l";
	public static final String ACTIVITY_MISSION_WALL_REFLASH_TYPE_LIST = "amw_rt_l";
	public static final String ACTIVITY_MISSION_WALL_CONDITION1_LIST = "amw_c1_l";
	public static final String ACTIVITY_MISSION_WALL_CONDITION2_LIST = "amw_c2_l";
	public static final String ACTIVITY_MISSION_WALL_POINT_REWARD_LIST = "amw_pw_l";
	public static final String ACTIVITY_MISSION_WALL_REWARD_LIST = "amw_r_l";
	/**
	 * Keys missing from the JSON leave their fields at Java defaults: false, 0 or null.
	 */
	public static final String ACTIVITY_DECRATION_ADD = "ada";
	/**
	 * Json对应字段结束
	 */
	/**
	 * 活动是否开启
	 */
	@SerializedName(IS_ACTIVITY_RUNNING)
	boolean isActivityRunning;

	/**
	 * 活动ID
	 */

	@SerializedName(ACTIVITY_ID)
	int activityId;

	/**
	 * 活动名称
	 */

	@SerializedName(ACTIVITY_NAME)
	String activityName;

	/**
	 * 上次编辑时间
	 */
	@SerializedName(ACTIVITY_EDIT_TIME)
	long activityEditTime;

	/**
	 * 活动开始时间
	 */
	@SerializedName(ACTIVITY_OPEN_TIME)
	long activityOpenTime;

	/**
	 * 活动结束时间
	 */
	@SerializedName(ACTIVITY_CLOSE_TIME)
	int activityCloseTime;

	/**
	 * 活动积分宝箱物品列表
	 */
	@SerializedName(ACTIVITY_REWARD_LIST)
	int[][][] activityRewardList;

	/**
	 * 积分宝箱积分价格列表
	 */
	@SerializedName(ACTIVITY_REWARD_POINT_PRICE_LIST)
	int[] activityRewardPointPriceList;

	/**
	 * 积分宝箱pid列表
	 */
	@SerializedName(ACTIVITY_REWARD_BOX_PID_LIST)
	int[] activityRewardBoxPidList;

	/**
	 * 任务数量列表
	 */
	@SerializedName(ACTIVITY_MISSION_WALL_NUMBER_LIST)
	int[] activityMissionWallNumberList;

	/**
	 * 任务ID列表
	 */
	@SerializedName(ACTIVITY_MISSION_WALL_ID_LIST)
	int[] activityMissionWallIdList;

	/**
	 * 任务截止时间列表
	 */
	@SerializedName(ACTIVITY_MISSION_WALL_MISSION_STOP_TIME_LIST)
	int[] activityMissionWallMissionStopTimeList;

	/**
	 * 任务刷新模式列表
	 */
	@SerializedName(ACTIVITY_MISSION_WALL_REFLASH_TYPE_LIST)
	int[] activityMissionWallReflashTypeList;

	/**
	 * 任务条件1列表
	 */
	@SerializedName(ACTIVITY_MISSION_WALL_CONDITION1_LIST)
	int[] activityMissionWallCondition1List;

	/**
	 * 任务条件2列表
	 */
	@SerializedName(ACTIVITY_MISSION_WALL_CONDITION2_LIST)
	int[] activityMissionWallCondition2List;

	/**
	 * 任务积分回报列表
	 */
	@SerializedName(ACTIVITY_MISSION_WALL_POINT_REWARD_LIST)
	int[] activityMissionWallPointRewardList;

	/**
	 * 任务奖励列表
	 */
	@SerializedName(ACTIVITY_MISSION_WALL_REWARD_LIST)
	int[][][] activityMissionWallRewardList;

	/**
	 * 活动装饰元素字符创
	 */
	@SerializedName(ACTIVITY_DECRATION_ADD)
	String activityDecrationAdd;
	
	/**
	 * Supplied through setDescriptTittle; getTittle and getDescript read their arrays from it.
	 */
	DescriptTitleModelData descriptTittle;
	String[] tittle; // 描述标题
	String[] descript; // 描述内容

	/**
	 * Replaces the description source used by getTittle and getDescript; passing null makes both
	 * of them throw.
	 */
	public void setDescriptTittle(DescriptTitleModelData descriptTittle) {
		this.descriptTittle = descriptTittle;
	}
	public DescriptTitleModelData getDescriptTittle(){
		return descriptTittle;
	}
	
	public String[] getTittle() {
		// Reads title_array from descriptTittle and throws NullPointerException while
		// descriptTittle is null.
		return descriptTittle.title_array;
	}

	public void setTittle(String[] tittle) {
		this.tittle = tittle;
	}

	public String[] getDescript() {
		// Like getTittle, reads content_array from descriptTittle and needs it to be non-null.
		return descriptTittle.content_array;
	}

	public void setDescript(String[] descript) {
		this.descript = descript;
	}

	public boolean isActivityRunning() {
		return isActivityRunning;
	}

	public int getActivityId() {
		return activityId;
	}

	public String getActivityName() {
		return activityName;
	}

	public long getActivityEditTime() {
		return activityEditTime;
	}

	public long getActivityOpenTime() {
		return activityOpenTime;
	}

	public int getActivityCloseTime() {
		return activityCloseTime;
	}

	/**
	 * Returns the stored nested array itself, not a copy, so changes made by the caller alter this
	 * model.
	 */
	public int[][][] getActivityRewardList() {
		return activityRewardList;
	}

	public int[] getActivityRewardPointPriceList() {
		return activityRewardPointPriceList;
	}

	public int[] getActivityRewardBoxPidList() {
		return activityRewardBoxPidList;
	}

	public int[] getActivityMissionWallNumberList() {
		return activityMissionWallNumberList;
	}

	public int[] getActivityMissionWallIdList() {
		return activityMissionWallIdList;
	}

	public int[] getActivityMissionWallMissionStopTimeList() {
		return activityMissionWallMissionStopTimeList;
	}

	public int[] getActivityMissionWallReflashTypeList() {
		return activityMissionWallReflashTypeList;
	}

	public int[] getActivityMissionWallCondition1List() {
		return activityMissionWallCondition1List;
	}

	public int[] getActivityMissionWallCondition2List() {
		return activityMissionWallCondition2List;
	}

	public int[] getActivityMissionWallPointRewardList() {
		return activityMissionWallPointRewardList;
	}

	public int[][][] getActivityMissionWallRewardList() {
		return activityMissionWallRewardList;
	}

	public String getActivityDecrationAdd() {
		return activityDecrationAdd;
	}

	@Override
	public String toString() {
		// Arrays.toString formats only the outer level, so the nested reward arrays print as inner
		// array references rather than their numbers.
		return "TaskWallModelData [isActivityRunning=" + isActivityRunning + ", activityId=" + activityId
				+ ", activityName=" + activityName + ", activityEditTime=" + activityEditTime + ", activityOpenTime="
				+ activityOpenTime + ", activityCloseTime=" + activityCloseTime + ", activityRewardList="
				+ Arrays.toString(activityRewardList) + ", activityRewardPointPriceList="
				+ Arrays.toString(activityRewardPointPriceList) + ", activityRewardBoxPidList="
				+ Arrays.toString(activityRewardBoxPidList) + ", activityMissionWallNumberList="
				+ Arrays.toString(activityMissionWallNumberList) + ", activityMissionWallIdList="
				+ Arrays.toString(activityMissionWallIdList) + ", activityMissionWallMissionStopTimeList="
				+ Arrays.toString(activityMissionWallMissionStopTimeList) + ", activityMissionWallReflashTypeList="
				+ Arrays.toString(activityMissionWallReflashTypeList) + ", activityMissionWallCondition1List="
				+ Arrays.toString(activityMissionWallCondition1List) + ", activityMissionWallCondition2List="
				+ Arrays.toString(activityMissionWallCondition2List) + ", activityMissionWallPointRewardList="
				+ Arrays.toString(activityMissionWallPointRewardList) + ", activityMissionWallRewardList="
				+ Arrays.toString(activityMissionWallRewardList) + ", activityDecrationAdd=" + activityDecrationAdd
				+ "]";
	}

}
