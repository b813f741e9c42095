/*
 * Wraps the array, under key "hwbca", of hero-to-badge links parsed by Gson. toString lists the
 * entries through Arrays.toString, which calls each WearBadgeModelData's own toString.
 */
package com.pelmebex.sanguo.model.badge;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

public class WearBadgeListModelData extends ModelDataSimple {

	public static final String HERO_WEARING_BADGE_CONNECT_ARRAY="hwbca";
	@SerializedName(HERO_WEARING_BADGE_CONNECT_ARRAY)
	WearBadgeModelData[] wearBadgeList;
	
	public WearBadgeModelData[] getWearBadgeList() {
		return wearBadgeList;
	}



	@Override
	public String toString() {
		return "WearBadgeListModelData [wearBadgeList="
				+ Arrays.toString(wearBadgeList) + "]";
	}
	
	
	
}
