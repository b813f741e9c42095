/*
 * Pairs attacker and defender material for one newbie guide comparison. Each side has an image id,
 * a description, an equipment id and a battle report. There are getters only and no logic beyond
 * toString.
 */
package com.pelmebex.sanguo.rawdata.common;

public class NewbieGuideBetterRaw {
	private String atkImageId;
	private String atkPriorBetterDec;
	private String atkEqId;
	private BattleReportRaw atkReport;
	private String defImageId;
	private String defPriorBetterDec;
	private String defEqId;
	private BattleReportRaw defReport;

	public String getAtkImageId() {
		return atkImageId;
	}

	public String getAtkPriorBetterDec() {
		return atkPriorBetterDec;
	}

	public String getAtkEqId() {
		return atkEqId;
	}

	public BattleReportRaw getAtkReport() {
		return atkReport;
	}

	public String getDefImageId() {
		return defImageId;
	}

	public String getDefPriorBetterDec() {
		return defPriorBetterDec;
	}

	public String getDefEqId() {
		return defEqId;
	}

	public BattleReportRaw getDefReport() {
		return defReport;
	}

	@Override
	public String toString() {
		// Each battle report is printed through its own toString, and any null field appears as
		// "null". This lets a NewbieGuideRaw dump include these entries in full.
		return "NewbieGuideBetterRaw [atkImageId=" + atkImageId + ", atkPriorBetterDec=" + atkPriorBetterDec
				+ ", atkEqId=" + atkEqId + ", atkReport=" + atkReport + ", defImageId=" + defImageId
				+ ", defPriorBetterDec=" + defPriorBetterDec + ", defEqId=" + defEqId + ", defReport="
				+ defReport + "]";
	}
	
}
