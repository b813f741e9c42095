/*
 * Holds one mission's state as parsed from JSON: its id, a finished count and a state code.
 * BrilliantHouseMissionInfoList uses the mission id as the key for lookup and update.
 */
package com.pelmebex.sanguo.model.brilliantHouse;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BrilliantHouseMissionInfoModelData extends ModelDataSimple {

	/**
	 * These short keys are the JSON property names that Gson binds to the fields.
	 */
	public static final String MISSION_ID = "mid";
	public static final String FINISHED_NUMBER = "fn";
	public static final String MISSION_STATE = "ms";

	@SerializedName(MISSION_ID)
	int missionId;
	@SerializedName(FINISHED_NUMBER)
	int finishedNumber;
	@SerializedName(MISSION_STATE)
	int missionState;

	public int getMissionId() {
		return missionId;
	}

	public int getFinishedNumber() {
		return finishedNumber;
	}

	public int getMissionState() {
		return missionState;
	}

}
