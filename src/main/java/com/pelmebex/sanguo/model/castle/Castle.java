/*
 * A single castle entry parsed from JSON. CastleWorldModelData holds an array of these.
 */
package com.pelmebex.sanguo.model.castle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class Castle extends ModelDataSimple {
	/**
	 * The constant names do not always match the fields they fill. For example, BUILD_ID fills
	 * castleId and BUILD_STATE fills castleState.
	 */
	public static final String BUILD_ID = "cid";
	public static final String BUILD_STATE = "ss";
	public static final String CASTLE_PEOPLE = "po";
	public static final String MAX_PAGE = "pa";
	public static final String CASTLE_TYPE = "at";
	public static final String CASTLE_AROUND_STATE = "bf";

	@SerializedName(BUILD_ID)
	int castleId;
	@SerializedName(BUILD_STATE)
	int castleState;
	@SerializedName(CASTLE_PEOPLE)
	int castltPeopelNum;
	@SerializedName(MAX_PAGE)
	int maxPage;
	@SerializedName(CASTLE_TYPE)
	int castleType;
	@SerializedName(CASTLE_AROUND_STATE)
	int aroundState;

	public int getCastltPeopelNum() {
		return castltPeopelNum;
	}

	public int getCastleId() {
		return castleId;
	}

	public int getCastleState() {
		return castleState;
	}

	public int getMaxPage() {
		return maxPage;
	}

	public int getCastleType() {
		return castleType;
	}

	public int getAroundState() {
		return aroundState;
	}

}
