/*
 * A legion's public details as decoded, in three groups: identity and text, size with its member
 * cap, and logo progress (logoLevel, logoNextPrice, logoNextAddMember). Nothing here keeps
 * memberNum within maxMemberNum; both are exposed as sent.
 */
package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class LegionInfo extends ModelDataSimple {
	@SerializedName("id")
	int id;
	@SerializedName("nm")
	String name;
	@SerializedName("dc")
	String declaration;
	@SerializedName("lnm")
	String leaderName;
	@SerializedName("lv")
	short level;
	/**
	 * A byte kingdom id, like the kingdom ids in the other payloads.
	 */
	@SerializedName("kid")
	byte kimdomId;
	@SerializedName("mn")
	int memberNum;
	@SerializedName("mmn")
	int maxMemberNum;
	@SerializedName("ll")
	int logoLevel;
	@SerializedName("lnp")
	int logoNextPrice;
	@SerializedName("lnam")
	int logoNextAddMember;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDeclaration() {
		return declaration;
	}

	public String getLeaderName() {
		return leaderName;
	}

	public short getLevel() {
		return level;
	}

	public byte getKimdomId() {
		return kimdomId;
	}

	public int getMemberNum() {
		return memberNum;
	}

	public int getMaxMemberNum() {
		return maxMemberNum;
	}

	public int getLogoLevel() {
		return logoLevel;
	}

	public int getLogoNextPrice() {
		return logoNextPrice;
	}

	public int getLogoNextAddMember() {
		return logoNextAddMember;
	}
}
