/*
 * Read-only holder for one auxiliary general: six string fields and a nested BattleReportRaw.
 * toString prints every field and hands the nested report to its own toString, which prints that
 * report's arrays element by element.
 */
package com.pelmebex.sanguo.rawdata.common;

public class AuxiliaryGenRaw {
	private String genId, advOne, advTwo, advThr, showImgId, name;
	private BattleReportRaw moraleReport;

	public String getGenId() {
		return genId;
	}

	public String getAdvOne() {
		return advOne;
	}

	public String getAdvTwo() {
		return advTwo;
	}

	public String getAdvThr() {
		return advThr;
	}

	public String getShowImgId() {
		return showImgId;
	}

	public String getName() {
		return name;
	}

	public BattleReportRaw getMoraleReport() {
		return moraleReport;
	}

	@Override
	public String toString() {
		return "AuxiliaryGenRaw [genId=" + genId + ", advOne=" + advOne
				+ ", advTwo=" + advTwo + ", advThr=" + advThr + ", showImgId="
				+ showImgId + ", name=" + name + ", moraleReport="
				+ moraleReport + "]";
	}

}
