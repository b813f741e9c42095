/*
 * Groups the first, best and newest defeat records. None of the three has a getter, and each stays
 * null when its key is missing.
 */
package com.pelmebex.sanguo.model.warpath;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class WarpathRaidersModelData extends ModelDataSimple {
	@SerializedName("fd")
	WarpathRaidersFirstDownModelData firstDown;
	@SerializedName("bd")
	WarpathRaidersBestDownModelData bestDown;
	@SerializedName("nd")
	WarpathRaidersNewestDownModelData newestDown;
}
