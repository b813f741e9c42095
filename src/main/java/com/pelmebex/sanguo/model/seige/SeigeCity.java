/*
 * Describes one city record from the server: raw id, level limits, the occupying legion, attacking
 * legions with their levels, applicants, and tax progress. getSeigeCityRaw joins the static data
 * for the same raw id.
 */
package com.pelmebex.sanguo.model.seige;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.rawdata.SeigeCityRawMgr;
import com.pelmebex.sanguo.rawdata.common.SeigeCityRaw;

public class SeigeCity extends ModelDataSimple {
	@SerializedName("rid")
	int rawId;
	@SerializedName("ll")
	int levelLimit;
	/**
	 * An array that sits beside the single levelLimit; nothing here ties the two together or fixes
	 * the array's length.
	 */
	@SerializedName("all")
	int[] allLevelLimit;
	@SerializedName("oln")
	String occupyingLegionName;
	@SerializedName("aln")
	String[] attackLegionNames;
	@SerializedName("an")
	String[] applyName;
	@SerializedName("tn")
	int taxNum;
	@SerializedName("tmn")
	int taxMaxNum;
	/** Level of each attacking legion, -1 for an empty slot. */
	@SerializedName("alv")
	int[] attackLegionLevels;

	public int getRawId() {
		return rawId;
	}

	public int getLevelLimit() {
		return levelLimit;
	}

	public int[] getAllLevelLimit() {
		return allLevelLimit;
	}

	public String getOccupyingLegionName() {
		return occupyingLegionName;
	}

	public String[] getAttackLegionNames() {
		return attackLegionNames;
	}

	public String[] getApplyName() {
		return applyName;
	}

	public int getTaxNum() {
		return taxNum;
	}

	public int getTaxMaxNum() {
		return taxMaxNum;
	}

	public int[] getAttackLegionLevels() {
		return attackLegionLevels;
	}

	public SeigeCityRaw getSeigeCityRaw() {
		// Goes to SeigeCityRawMgr on every call, keyed by the current rawId.
		return SeigeCityRawMgr.getInstance().getSeigeCityRaw(rawId);
	}
}
