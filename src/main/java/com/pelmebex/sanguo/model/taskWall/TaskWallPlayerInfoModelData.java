/*
 * Holds one player's progress in the task-wall activity from server JSON: model creation time,
 * player id, activity points, next refresh time, per-mission state and box claim times. Fields
 * bind to short keys through @SerializedName and are read through getters that return the stored
 * values and arrays directly.
 */
package com.pelmebex.sanguo.model.taskWall;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

public class TaskWallPlayerInfoModelData extends ModelDataSimple {

	/**
	 * JSON字段开始
	 */
	public static final String MODEL_CREATE_TIME = "m_ct";
	public static final String PLAYER_ID = "player_id";
	public static final String ACTIVITY_POINT = "cp";
	public static final String NEXT_REFLASH_TIME = "nrt";
	public static final String MISSION_STATE_ARRAY = "msa";
	public static final String BOX_GETTED_TIME_STM = "bgt";
	/**
	 * JSON字段结束
	 */
	/**
	 * 模型创建时间
	 */
	@SerializedName(MODEL_CREATE_TIME)
	int modelCreateTime;

	/**
	 * 玩家ID
	 */
	@SerializedName(PLAYER_ID)
	int playerId;

	/**
	 * 玩家的活动积分
	 */
	@SerializedName(ACTIVITY_POINT)
	int activityPoint;

	/**
	 * 下次刷新时间
	 */
	@SerializedName(NEXT_REFLASH_TIME)
	int nextReflashTime;

	/**
	 * 任务状态数组
	 */
	@SerializedName(MISSION_STATE_ARRAY)
	int[][] missionStateArray;

	/**
	 * 宝箱领取时间
	 */
	@SerializedName(BOX_GETTED_TIME_STM)
	int[] boxGettedTimeStm;

	public int getModelCreateTime() {
		return modelCreateTime;
	}

	public int getPlayerId() {
		return playerId;
	}

	public int getActivityPoint() {
		return activityPoint;
	}

	public int getNextReflashTime() {
		return nextReflashTime;
	}

	/**
	 * Returns the stored two-level array itself, so changes made by the caller alter this model.
	 */
	public int[][] getMissionStateArray() {
		return missionStateArray;
	}

	public int[] getBoxGettedTimeStm() {
		return boxGettedTimeStm;
	}

	@Override
	public String toString() {
		// Arrays.toString prints only the outer level of missionStateArray, so each row appears as
		// an array reference rather than its values.
		return "TaskWallPlayerInfoModelDate [modelCreateTime=" + modelCreateTime + ", playerId=" + playerId
				+ ", activityPoint=" + activityPoint + ", lastReflashTime=" + nextReflashTime + ", missionStateArray="
				+ Arrays.toString(missionStateArray) + ", boxGettedTimeStm=" + Arrays.toString(boxGettedTimeStm) + "]";
	}


}
