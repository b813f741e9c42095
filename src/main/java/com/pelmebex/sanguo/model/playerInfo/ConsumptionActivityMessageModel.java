/*
 * Describes a consumption activity: a version stamp, start and end times, and arrays of gift bag
 * names, prices, picture ids, contents and can-get counts.
 */
package com.pelmebex.sanguo.model.playerInfo;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class ConsumptionActivityMessageModel extends ModelDataSimple {
	@SerializedName("vs")
	int versionStamp;
	@SerializedName("ast")
	long activityStartTime;
	@SerializedName("aet")
	long activityEndTime;
	/**
	 * None of these arrays is checked against the others, and each stays null when its key is
	 * absent. Code that reads them together must guard every index against that array's own
	 * length.
	 */
	@SerializedName("gn")
	String[] giftBagNames;
	@SerializedName("gp")
	int[] giftBagPrices;
	@SerializedName("pid")
	int[] giftPictureIds;
	/**
	 * Three levels deep, and nothing here fixes the meaning or length of any level.
	 */
	@SerializedName("gc")
	int[][][] giftBagContents;
	@SerializedName("gt")
	int[] giftBagCanGetTimes;

	public int getVersionStamp() {
		return versionStamp;
	}

	public long getActivityStartTime() {
		return activityStartTime;
	}

	public long getActivityEndTime() {
		return activityEndTime;
	}

	public String[] getGiftBagNames() {
		return giftBagNames;
	}

	public int[] getGiftBagPrices() {
		return giftBagPrices;
	}

	public int[] getGiftPictureIds() {
		return giftPictureIds;
	}

	public int[][][] getGiftBagContents() {
		return giftBagContents;
	}

	public int[] getGiftBagCanGetTimes() {
		return giftBagCanGetTimes;
	}
}
