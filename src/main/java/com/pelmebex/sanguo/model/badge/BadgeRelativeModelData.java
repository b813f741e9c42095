package com.pelmebex.sanguo.model.badge;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BadgeRelativeModelData extends ModelDataSimple {
	@SerializedName("gid")
	int genId;

	public int getGenId() {
		return genId;
	}
}
