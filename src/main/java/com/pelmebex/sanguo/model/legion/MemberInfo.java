/*
 * One member row as decoded. A missing "lo" key leaves 0, which the class comment reads as 军团长, so
 * the office shown depends on lo being sent.
 */
package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * A member of a legion: the role's own (smi of 11700) and each row of the member list (11702).
 * Office lo: 0 军团长, 1 督军, other values 团员.
 */
public class MemberInfo extends ModelDataSimple {
	@SerializedName("lo")
	byte legionOffice;
	@SerializedName("pid")
	int playerId;
	@SerializedName("nm")
	String name;
	@SerializedName("lv")
	short level;
	@SerializedName("ct")
	int contribution;

	public byte getLegionOffice() {
		return legionOffice;
	}

	public int getPlayerId() {
		return playerId;
	}

	public String getName() {
		return name;
	}

	public short getLevel() {
		return level;
	}

	public int getContribution() {
		return contribution;
	}
}
