/*
 * Describes one team: its id and founder name, a join limit given as a type code, a description
 * text and a level, and the count of joined members.
 */
package com.pelmebex.sanguo.model.team;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class TeamInfo extends ModelDataSimple {
	@SerializedName("id")
	int id;
	@SerializedName("fn")
	String founderName;
	@SerializedName("lt")
	int limitType;
	@SerializedName("ltd")
	String limitTypeDes;
	@SerializedName("ll")
	int limitLevel;
	@SerializedName("jmn")
	int joinedMemberNum;

	public int getId() {
		return id;
	}

	public String getFounderName() {
		return founderName;
	}

	public int getLimitType() {
		return limitType;
	}

	public String getLimitTypeDes() {
		return limitTypeDes;
	}

	public int getLimitLevel() {
		return limitLevel;
	}

	public int getJoinedMemberNum() {
		return joinedMemberNum;
	}

	/**
	 * Public and without a getter, so code reads the "ifa" flag directly; it stays false when the
	 * key is absent.
	 */
	@SerializedName("ifa")
	public boolean isFirstAttack;
}
