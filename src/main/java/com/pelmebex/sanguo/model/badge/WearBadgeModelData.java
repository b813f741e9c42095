/*
 * Links one hero id, held in genID under key "hid", to the int array of badge ids that hero wears,
 * under key "wba". The getter returns that array itself, and toString prints its contents.
 */
package com.pelmebex.sanguo.model.badge;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

public class WearBadgeModelData extends ModelDataSimple {
	
	public static final String  HERO_ID="hid";
	public static final String  BadgeArray="wba";   //印记ID数组
	@SerializedName(HERO_ID)
	int genID;
	@SerializedName(BadgeArray)
	int[] wearingBadgeArray;
	
	public int getGenID() {
		return genID;
	}
	public int[] getWearingBadgeArray() {
		return wearingBadgeArray;
	}
	@Override
	public String toString() {
		return "WearBadgeModelData [genID=" + genID
				+ ", wearingBadgeArray=" + Arrays.toString(wearingBadgeArray)
				+ "]";
	}
	
	

}
