/*
 * One side of a castle contest as read from JSON: the legion's id, name, level, inspire total and
 * summed member points, exposed through getters only. LegionCastleInfoModelData compares legionId
 * with the player's own legion to find the player's side and to check the winner.
 */
package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 竞争的双方的军团信息
 *
 */
public class LegionVSInfo extends ModelDataSimple {

	/**
	 * "lid" is the same key that LegionPlayerInfo uses for its legion id.
	 */
	public static final String LEGION_ID = "lid";
	public static final String LEGION_LEVEL = "ll";
	public static final String LEGION_INSPIRE_NUMBER = "lin";
	public static final String LEGIONER_GET_POINT_SUM = "lgs";
	public static final String LEGION_NAME = "ln";
	
	//军团ID
	@SerializedName(LEGION_ID)
	int legionId;
	//军团名称
	@SerializedName(LEGION_NAME)
	String legionName;
	//军团等级
	@SerializedName(LEGION_LEVEL)
	int legionLevel;
	//军团总共鼓舞次数
	@SerializedName(LEGION_INSPIRE_NUMBER)
	int legionInspireNumber;
	//军团成员获得的点数总和
	@SerializedName(LEGIONER_GET_POINT_SUM)
	int legionerGetPointSum;

	public int getLegionId() {
		return legionId;
	}

	
	public String getLegionName() {
		return legionName;
	}


	public int getLegionLevel() {
		return legionLevel;
	}

	public int getLegionInspireNumber() {
		return legionInspireNumber;
	}

	public int getLegionerGetPointSum() {
		return legionerGetPointSum;
	}

	
}
