/*
 * Holds a player's brilliant house info as Gson parses it from short JSON keys. This includes
 * counters, two int arrays and a nested BrilliantHouseMissionInfoList. The nested list is the
 * keyed collection that BrilliantHouseMissionInfoList.update changes entry by entry.
 */
package com.pelmebex.sanguo.model.brilliantHouse;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BrilliantHousePlayerInfoModelData extends ModelDataSimple {

	public static final String PLAYER_ID = "player_id";
	public static final String POINT = "p";
	public static final String TODAY_COMPLETE_MISSION_NUMBER = "tcmn";
	public static final String TODAY_REFLASH_NUMBER_ARRAY = "trna";
	public static final String LAST_UPDATE_TIME = "lut";
	public static final String ACTIVE_MISSION_INDEX_ARRAY = "amia";
	public static final String CAN_FINISH_MISSION_ARRAY = "cfma";
	
	@SerializedName(PLAYER_ID)
	int playerId;
	@SerializedName(POINT)
	int point;
	@SerializedName(TODAY_COMPLETE_MISSION_NUMBER)
	int todayCompleteMissionNumber;
	@SerializedName(TODAY_REFLASH_NUMBER_ARRAY)
	int[] todayReflashNumberArray;
	/**
	 * The last update time is read as an int, not a long like other time fields in this package.
	 */
	@SerializedName(LAST_UPDATE_TIME)
	int lastUpdateTime;
	@SerializedName(ACTIVE_MISSION_INDEX_ARRAY)
	int[] activeMissionIndexArray; 
	@SerializedName(CAN_FINISH_MISSION_ARRAY)
	BrilliantHouseMissionInfoList list = new BrilliantHouseMissionInfoList(); 
	
	public int getPlayerId() {
		return playerId;
	}

	public int getPoint() {
		return point;
	}

	public int getTodayCompleteMissionNumber() {
		return todayCompleteMissionNumber;
	}

	public int[] getTodayReflashNumberArray() {
		return todayReflashNumberArray;
	}

	public int getLastUpdateTime() {
		return lastUpdateTime;
	}

	public int[] getActiveMissionIndexArray() {
		return activeMissionIndexArray;
	}

	/**
	 * The getter name follows the JSON key constant and not the field name. It returns the live
	 * list, so updates to that list show up here.
	 */
	public BrilliantHouseMissionInfoList getCanFinishMissionArray() {
		return list;
	}

}
