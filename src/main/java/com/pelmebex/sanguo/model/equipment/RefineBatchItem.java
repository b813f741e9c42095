/*
 * Pairs an eid with a two-level int array a, both exposed exactly as Gson reads them; this class
 * interprets neither.
 */
package com.pelmebex.sanguo.model.equipment;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class RefineBatchItem extends ModelDataSimple {
	@SerializedName("eid")
	int eid;
	@SerializedName("a")
	int[][] a;

	public int getEid() {
		return eid;
	}

	public int[][] getA() {
		return a;
	}
}
