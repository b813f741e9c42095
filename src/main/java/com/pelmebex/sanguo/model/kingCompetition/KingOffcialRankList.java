/*
 * Wraps the officials array read from "ol", which is null when that key is absent.
 */
package com.pelmebex.sanguo.model.kingCompetition;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class KingOffcialRankList extends ModelDataSimple {
	@SerializedName("ol")
	OffcialRank[] offcialList;

	public OffcialRank[] getOffcialList() {
		return offcialList;
	}
}
