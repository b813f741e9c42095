/*
 * Wraps the campaign progress list under "pdl". The list starts empty, so the getter returns a
 * list even before any progress is set.
 */
package com.pelmebex.sanguo.model.warpath;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class WarpathModelData extends ModelDataSimple {
	@SerializedName("pdl")
	WarpathMapProgressDataList progressDataList = new WarpathMapProgressDataList();

	public WarpathMapProgressDataList getProgressDataList() {
		return progressDataList;
	}
}
