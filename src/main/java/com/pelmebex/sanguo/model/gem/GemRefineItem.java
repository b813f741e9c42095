/*
 * Holds one gem's refine progress as read from JSON: its level, the experience gained inside that
 * level, and the total needed to raise it.
 */
package com.pelmebex.sanguo.model.gem;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class GemRefineItem extends ModelDataSimple 
{
	public static final String LV ="lv";
	public static final String EXP ="exp";
	public static final String TEXP ="texp";
	
	//等级
	@SerializedName(LV)
	int lv;
	
	//本等级内的经验
	@SerializedName(EXP)
	int exp;
	
	//总提升等级的经验
	@SerializedName(TEXP)
	int texp;

	public int getLv() {
		return lv;
	}

	public int getExp() {
		return exp;
	}

	public int getTexp() {
		return texp;
	}
	
}
