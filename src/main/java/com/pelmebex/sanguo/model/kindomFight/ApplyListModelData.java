/*
 * One page of applicants. applyItems holds the rows that were sent, while applyListSize and
 * endIndex are separate counters as the server gave them; nothing here ties them to the array
 * length.
 */
package com.pelmebex.sanguo.model.kindomFight;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class ApplyListModelData extends ModelDataSimple {
	@SerializedName("ai")
	ApplyItem[] applyItems;
	@SerializedName("as")
	int applyListSize;
	@SerializedName("ei")
	int endIndex;

	public ApplyItem[] getApplyItems() {
		return applyItems;
	}

	public int getApplyListSize() {
		return applyListSize;
	}

	public int getEndIndex() {
		return endIndex;
	}
}
