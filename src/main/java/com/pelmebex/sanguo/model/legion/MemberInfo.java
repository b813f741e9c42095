package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class MemberInfo extends ModelDataSimple {
	@SerializedName("lo")
	byte legionOffice;

	public byte getLegionOffice() {
		return legionOffice;
	}
}
