/*
 * Holds a set of int counters parsed from JSON under short keys. It has one getter for each field
 * and no setters or other logic.
 */
package com.pelmebex.sanguo.model.castle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BoxesModelData extends ModelDataSimple {
	/**
	 * These constants are the JSON keys that the annotations use.
	 */
	public static final String SEIZE = "sz";
	public static final String YESTERDAYSEIZE = "ysz";
	public static final String BOXWIN = "bw";
	public static final String BOXLOSE = "bs";
	public static final String BOXEND = "be";
	public static final String DAYS = "days";
	public static final String HUFU = "hf";
	public static final String TOTALHUFU = "thf";
	public static final String KINGKINGDOM = "kk";
	/**
	 * This key ("box") is separate from BOXEND ("be"). The two fill different fields.
	 */
	public static final String BOXENDTOTAL = "box";
	
	@SerializedName(SEIZE)
	int seize;
	
	@SerializedName(YESTERDAYSEIZE)
	int yesterdaySeize;
	
	@SerializedName(BOXWIN)
	int boxWin;

	@SerializedName(BOXLOSE)
	int boxLose;

	@SerializedName(BOXEND)
	int boxEnd;
	
	@SerializedName(DAYS)
	int days;
	
	@SerializedName(HUFU)
	int hufu;
	
	@SerializedName(TOTALHUFU)
	int totalHufu;
	
	@SerializedName(KINGKINGDOM)
	int kingKingdom;
	
	/**
	 * boxEndTotal and boxEnd are separate values that come from different JSON keys.
	 */
	@SerializedName(BOXENDTOTAL)
	int boxEndTotal;
	

	public int getYesterdaySeize() {
		return yesterdaySeize;
	}

	public int getSeize() {
		return seize;
	}

	public int getBoxWin() {
		return boxWin;
	}

	public int getBoxLose() {
		return boxLose;
	}

	public int getBoxEnd() {
		return boxEnd;
	}

	public int getDays() {
		return days;
	}

	public int getHufu() {
		return hufu;
	}
	
	public int getKingKingdom() {
		return kingKingdom;
	}

	public int getTotalHufu() {
		return totalHufu;
	}

	public int getBoxEndTotal() {
		return boxEndTotal;
	}
	
	
}
