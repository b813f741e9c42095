/*
 * One history report entry that Gson parses from JSON. Unlike the other models in this package, it
 * does not extend ModelDataSimple. It is read-only: it has private fields, getters and no setters.
 */
package com.pelmebex.sanguo.model.castle;

import com.google.gson.annotations.SerializedName;

public class HistoryReportData {

	@SerializedName("cr")
	private long time;
	/**
	 * The attacker's kingdom id, the defender's kingdom id, the type and the battle result are
	 * stored as bytes, not ints.
	 */
	@SerializedName("ak")
	private byte attackerKindomId;
	@SerializedName("al")
	private int attrackerLost;
	@SerializedName("an")
	private String attackerName;
	@SerializedName("alv")
	private int attackerLV;
	@SerializedName("dk")
	private byte defenderKindomId;
	@SerializedName("dn")
	private String defenderName;
	@SerializedName("dl")
	private int defenderLost;
	@SerializedName("dlv")
	private int defenderLV;
	@SerializedName("lv")
	private int breakLevel;
	@SerializedName("rlk")
	private String reportLink;
	@SerializedName("tp")
	private byte type;
	@SerializedName("res")
	private byte battleResult;

	public byte getBattleResult() {
		return battleResult;
	}
	public long getTime() {
		return time;
	}

	public byte getAttackerKindomId() {
		return attackerKindomId;
	}

	public int getAttrackerLost() {
		return attrackerLost;
	}

	public int getAttackerLV() {
		return attackerLV;
	}

	public String getAttackerName() {
		return attackerName;
	}

	public byte getDefenderKindomId() {
		return defenderKindomId;
	}
	
	public int getDefenderLost() {
		return defenderLost;
	}

	public int getDefenderLV() {
		return defenderLV;
	}

	public String getDefenderName() {
		return defenderName;
	}

	public int getBreakLevel() {
		return breakLevel;
	}

	public String getReportLink() {
		return reportLink;
	}
	
	public byte getType() {
		return type;
	}

}
