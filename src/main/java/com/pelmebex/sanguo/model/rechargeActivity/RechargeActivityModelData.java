/*
 * Describes a recharge activity: open and close times as longs, an int edit time, an added
 * declaration text, a price list, and a three-level reward array.
 */
package com.pelmebex.sanguo.model.rechargeActivity;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class RechargeActivityModelData extends ModelDataSimple {
	@SerializedName("aot")
	long activityOpenTime;
	@SerializedName("act")
	long activityCloseTime;
	/**
	 * Here "aet" is an int, while in ConsumptionActivityMessageModel the same key is a long end
	 * time; one key does not carry the same type across classes.
	 */
	@SerializedName("aet")
	int activityEditTime;
	@SerializedName("ada")
	String activityDeclaretionAdd;
	@SerializedName("apl")
	int[] activityPriceList;
	@SerializedName("arl")
	int[][][] activityRewardList;

	public long getActivityOpenTime() {
		return activityOpenTime;
	}

	public long getActivityCloseTime() {
		return activityCloseTime;
	}

	public int getActivityEditTime() {
		return activityEditTime;
	}

	public String getActivityDeclaretionAdd() {
		return activityDeclaretionAdd;
	}

	public int[] getActivityPriceList() {
		return activityPriceList;
	}

	public int[][][] getActivityRewardList() {
		return activityRewardList;
	}
}
