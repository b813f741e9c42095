/*
 * Holds only a start index and a size read from "si" and "sz", both 0 when absent; it carries no
 * entries itself.
 */
package com.pelmebex.sanguo.model.kingCompetition;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class KingHistoryModelData extends ModelDataSimple {
	@SerializedName("si")
	int startIndex;
	@SerializedName("sz")
	int size;

	public int getStartIndex() {
		return startIndex;
	}

	public int getSize() {
		return size;
	}
}
