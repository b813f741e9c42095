/*
 * Wraps the array of past years. It is null when the "h" key is absent and empty when the JSON
 * array is empty.
 */
package com.pelmebex.sanguo.model.exam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/** The past exam years (hmd, reply 14303). */
public class HistoryModelData extends ModelDataSimple {
	@SerializedName("h")
	HistoryYear[] years;

	public HistoryYear[] getYears() {
		return years;
	}
}
