/*
 * Describes the cost of one action in silver, military merit, prestige and soul stones, read by
 * Gson from short JSON keys. The constants repeat those keys so they can be looked up by name.
 */
package com.pelmebex.sanguo.model.prince;

import com.google.gson.annotations.SerializedName;

public class CostItem {
	@SerializedName("jg")
	private int costJunGong;    // 军功消耗
	@SerializedName("sl")
	private int costSilver;     // 银币消耗
	@SerializedName("ww")
	private int costWeiWang;	// 威望消耗
	@SerializedName("soul")
	private int soulStoneNum;	// 魂魄石消耗
	
	public static final String SILVER = "sl";
	public static final String JUNGONG = "jg";
	public static final String WEIWEI = "ww";
	public static final String SOULSTONE = "soul";
	

	public int getCostSilver() {
		return costSilver;
	}
	
	public int getCostJunGong() {
		return costJunGong;
	}
	
	public int getCostWeiWang() {
		return costWeiWang;
	}
	
	public int getSoulStoneNum() {
		return soulStoneNum;
	}
	
	
}
