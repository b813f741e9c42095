/*
 * Splits the weekly card payload into two parts: Gson reads the dgi key into the dynamic model and
 * the sgi key into the static model. Either part is null when its key is absent, and toString
 * prints both through their own toString.
 */
package com.pelmebex.sanguo.model.weeklyVip;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 周卡类数据
 * */
public class WeekVipModelData extends ModelDataSimple{
	//动态数据 dgi
	public static final String DGI = "dgi";
	//静态数据 sgi
	public static final String SGI = "sgi";

	//动态数据 dgi
	@SerializedName(DGI)
	private WeekVipDynamicModelData weekVipDynamicModelData;
	//静态数据 sgi
	@SerializedName(SGI)
	private WeekVipStaticModelData weekVipStaticModelData;
	
	public WeekVipStaticModelData getWeekVipStaticModelData() {
		return weekVipStaticModelData;
	}
	public WeekVipDynamicModelData getWeekVipDynamicModelData() {
		return weekVipDynamicModelData;
	}
	@Override
	public String toString() {
		return "WeekVipModelData [weekVipStaticModelData="
				+ weekVipStaticModelData + ", weekVipDynamicModelData="
				+ weekVipDynamicModelData + "]";
	}
	
	

}
