/*
 * Gathers the data for one newbie guide screen. It holds advice strings and an image id, an array
 * of attacker/defender comparisons, a main-attribute description with its battle report, morale
 * images and text with a morale report, and an array of general examples. Getters return the
 * stored objects and arrays directly.
 */
package com.pelmebex.sanguo.rawdata.common;

import java.util.Arrays;

public class NewbieGuideRaw {
	private String genId;
	private String advOne;
	private String advTwo;
	private String advThr;
	private String showImgId;
	/**
	 * Each element pairs attacker and defender material. The array length sets how many
	 * comparisons there are.
	 */
	private NewbieGuideBetterRaw[] useData;
	private String mainAttrBetterDec;
	private BattleReportRaw mainAttrReport;

	private String moraleImage1;
	private String moraleImage2;
	private String moraleImage3;
	private String moraleIncrease;
	private String moraleExample;
	private BattleReportRaw moraleReport;

	/**
	 * General examples, each with its own description and battle report.
	 */
	private NewbieGuideGenRaw[] genExample;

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

	public NewbieGuideBetterRaw[] getUseData() {
		return useData;
	}

	public String getMainAttrBetterDec() {
		return mainAttrBetterDec;
	}

	public BattleReportRaw getMainAttrReport() {
		return mainAttrReport;
	}

	public String getMoraleImage1() {
		return moraleImage1;
	}

	public String getMoraleImage2() {
		return moraleImage2;
	}

	public String getMoraleImage3() {
		return moraleImage3;
	}

	public String getMoraleIncrease() {
		return moraleIncrease;
	}

	public String getMoraleExample() {
		return moraleExample;
	}

	public BattleReportRaw getMoraleReport() {
		return moraleReport;
	}

	public NewbieGuideGenRaw[] getGenExample() {
		return genExample;
	}

	@Override
	public String toString() {
		// Arrays.toString prints "null" for a null array and otherwise calls toString on each
		// element. The result is a single string covering the whole nested guide, including every
		// comparison and example.
		return "NewbieGuideRaw [genId=" + genId + ", advOne=" + advOne + ", advTwo=" + advTwo
				+ ", advThr=" + advThr + ", showImgId=" + showImgId + ", useData=" + Arrays.toString(useData)
				+ ", mainAttrBetterDec=" + mainAttrBetterDec + ", mainAttrReport=" + mainAttrReport
				+ ", moraleImage1=" + moraleImage1 + ", moraleImage2=" + moraleImage2 + ", moraleImage3="
				+ moraleImage3 + ", moraleIncrease=" + moraleIncrease + ", moraleExample=" + moraleExample
				+ ", moraleReport=" + moraleReport + ", genExample=" + Arrays.toString(genExample) + "]";
	}

}
