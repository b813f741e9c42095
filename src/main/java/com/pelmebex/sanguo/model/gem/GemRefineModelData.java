/*
 * Holds gem data from JSON: two counters under "zlun" and "zsun", the purple and orange gem
 * purchase values, and an array of per-gem refine entries. The getters return the values as read.
 */
package com.pelmebex.sanguo.model.gem;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 宝石信息
 */
public class GemRefineModelData extends ModelDataSimple 
{
	
	public static final String  ZLUN = "zlun";
	public static final String  ZSUN = "zsun";
	public static final String  ST = "st";//紫色宝石购买
	public static final String  GT = "gt";//橙色宝石购买
	public static final String  SC = "sc";//多条宝石数据
	
	@SerializedName(ZLUN)
	int zhanshou_low_upgraded_number;
	
	@SerializedName(ZSUN)
	int zhanshou_super_upgraded_number;
		
	//紫色宝石购买
	@SerializedName(ST)
	int st;
		
	//橙色宝石购买
	@SerializedName(GT)
	int gt;
	
	//多条宝石数据
	@SerializedName(SC)
	GemRefineItem[] sc;

	/**
	 * This returns the array itself, which may be null if "sc" was absent.
	 */
	public GemRefineItem[] getSc() {
		return sc;
	}

	public int getzlun() {
		return zhanshou_low_upgraded_number;
	}
	public int getzsun() {
		return zhanshou_super_upgraded_number;
	}
	public int getGt() {
		return gt;
	}

	public int getSt() {
		return st;
	}
	
}
