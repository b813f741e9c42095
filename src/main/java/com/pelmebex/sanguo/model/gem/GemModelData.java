/*
 * Holds the int array read from "gl" as decoded, or null when the key is absent.
 */
package com.pelmebex.sanguo.model.gem;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class GemModelData extends ModelDataSimple {
	@SerializedName("gl")
	int[] gemList;

	public int[] getGemList() {
		return gemList;
	}
}
