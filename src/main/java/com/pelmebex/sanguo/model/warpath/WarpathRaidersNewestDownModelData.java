/*
 * Holds the newest defeat records as a list of first-down records, plus an int start index.
 */
package com.pelmebex.sanguo.model.warpath;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import java.util.ArrayList;

public class WarpathRaidersNewestDownModelData extends ModelDataSimple {
	@SerializedName("nl")
	ArrayList<WarpathRaidersFirstDownModelData> newestList;
	/**
	 * Nothing here checks this index against the size of newestList, so readers must bound it
	 * themselves.
	 */
	@SerializedName("nsi")
	int newestStartIndex;

	public ArrayList<WarpathRaidersFirstDownModelData> getNewestList() {
		return newestList;
	}

	public int getNewestStartIndex() {
		return newestStartIndex;
	}
}
