/*
 * Read-only record for one newbie guide general example: an id, two description strings and an
 * attack battle report.
 */
package com.pelmebex.sanguo.rawdata.common;

public class NewbieGuideGenRaw {
	private int id;
	private String genDec;
	private String atkDec;
	private BattleReportRaw atkReport;
	
	public int getId() {
		return id;
	}

	public String getGenDec() {
		return genDec;
	}

	public String getAtkDec() {
		return atkDec;
	}

	public BattleReportRaw getAtkReport() {
		return atkReport;
	}

	@Override
	public String toString() {
		return "NewbieGuideGenRaw [id=" + id + ", genDec=" + genDec + ", atkDec=" + atkDec + ", atkReport="
				+ atkReport + "]";
	}
	
}
