/*
 * One year with its top entries as decoded. The order of top is the JSON order, left unchanged
 * here.
 */
package com.pelmebex.sanguo.model.exam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/** One past exam year: y the year, t its 殿试三甲 (nn, kid), 状元 first. */
public class HistoryYear extends ModelDataSimple {
	@SerializedName("y")
	int year;

	@SerializedName("t")
	TopItem[] top;

	public int getYear() {
		return year;
	}

	public TopItem[] getTop() {
		return top;
	}
}
