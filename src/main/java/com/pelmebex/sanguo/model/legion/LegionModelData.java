/*
 * The role's link to its legion: the joined legion's details and the role's own member row. Both
 * are null when their keys are absent.
 */
package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class LegionModelData extends ModelDataSimple {
	@SerializedName("jli")
	LegionInfo joinLegionInfo;
	@SerializedName("smi")
	MemberInfo selfMemberInfo;

	public LegionInfo getJoinLegionInfo() {
		return joinLegionInfo;
	}

	public MemberInfo getSelfMemberInfo() {
		return selfMemberInfo;
	}
}
