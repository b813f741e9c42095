/*
 * Both names are plain text, so a report links to its players only by name.
 */
package com.pelmebex.sanguo.model.kingCompetition;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/** A battle of the competition (kc.rs): who challenged whom, who won, and the report that plays it. */
public class Report extends ModelDataSimple {
	@SerializedName("an")
	String attackerName;
	@SerializedName("dn")
	String defenderName;
	/** 1 when the attacker won. */
	@SerializedName("res")
	byte result;
	/**
	 * A string id kept as given; an absent key leaves it null.
	 */
	@SerializedName("rl")
	String reportId;

	public String getAttackerName() {
		return attackerName;
	}

	public String getDefenderName() {
		return defenderName;
	}

	public byte getResult() {
		return result;
	}

	public String getReportId() {
		return reportId;
	}
}
