/*
 * Two arrays, levels as shorts and contribute values as ints, with nothing here tying their
 * lengths together. Alongside them are a default donate id and the silver donated today.
 */
package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class LegionScience extends ModelDataSimple {
	@SerializedName("lv")
	short[] levels;
	@SerializedName("cv")
	int[] contributeValues;
	@SerializedName("ddi")
	int defaultDonateId;
	@SerializedName("tdsn")
	int todayDonatedSilverNum;

	public short[] getLevels() {
		return levels;
	}

	public int[] getContributeValues() {
		return contributeValues;
	}

	public int getDefaultDonateId() {
		return defaultDonateId;
	}

	public int getTodayDonatedSilverNum() {
		return todayDonatedSilverNum;
	}
}
