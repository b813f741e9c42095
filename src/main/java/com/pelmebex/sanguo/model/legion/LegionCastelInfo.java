/*
 * Describes one castle in the legion contest as read from JSON: its id, the entry level limit, the
 * competing legions, the winner's position among them and a reward count. The compete array is the
 * only field with a setter, and LegionCastleInfoModelData replaces the array through it.
 */
package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

/**
 * 军团占领城信息
 *
 */
public class LegionCastelInfo extends ModelDataSimple {
	
	public static final String CASTLE_ID = "castle_id";
	public static final String JOIN_LEVEL_LIMIT = "jll";
	public static final String WINNER_LEGION_INFO_INDEX = "wlii";
	public static final String COMPETE_LEGION_INFO_ARRAY = "cl1ia";
	public static final String COLLECT_REWARD_NUMBER = "crn";

	//城池ID
	@SerializedName(CASTLE_ID)
	int castleId;
	//参战的最低等级限制
	@SerializedName(JOIN_LEVEL_LIMIT)
	int joinLevelLimit;
	//获胜军团在竞争双方数组中的下标，-1表示尚无获胜方
	@SerializedName(WINNER_LEGION_INFO_INDEX)
	int winnerLegionInfoIndex;
	//竞争的双方军团
	@SerializedName(COMPETE_LEGION_INFO_ARRAY)
	LegionVSInfo [] competeLegionInfoArray;
	//已领取的奖励数量
	@SerializedName(COLLECT_REWARD_NUMBER)
	int collectRewardNumber;
	
	public int getCastleId() {
		return castleId;
	}
	public int getJoinLevelLimit() {
		return joinLevelLimit;
	}
	public int getWinnerLegionInfoIndex() {
		return winnerLegionInfoIndex;
	}
	/**
	 * Returns the array itself, not a copy, so writing to its slots changes this castle's state.
	 * Callers that loop over it need it to be non-null.
	 */
	public LegionVSInfo[] getCompeteLegionInfoArray() {
		return competeLegionInfoArray;
	}
	public void setCompeteLegionInfoArray(LegionVSInfo[] competeLegionInfoArray) {
		this.competeLegionInfoArray = competeLegionInfoArray;
	}
	
	public int getCollectRewardNumber() {
		return collectRewardNumber;
	}
	@Override
	public String toString() {
		return "LegionCastelInfo [castleId=" + castleId + ", joinLevelLimit="
				+ joinLevelLimit + ", winnerLegionInfoIndex="
				+ winnerLegionInfoIndex + ", competeLegionInfoArray="
				+ Arrays.toString(competeLegionInfoArray)
				+ ", collectRewardNumber=" + collectRewardNumber + "]";
	}
	
}
