/*
 * Read-only holder for a report: a title and four string arrays. toString prints each array's
 * elements through Arrays.toString, which writes null for an array that was never filled.
 */
package com.pelmebex.sanguo.rawdata.common;

import java.util.Arrays;

public class BattleReportRaw {
	private String title;
	private String[] imageIds;
	private String[] lev;
	private String[] dec;
	private String[] url;

	public String getTitle() {
		return title;
	}

	public String[] getImageIds() {
		return imageIds;
	}

	public String[] getLev() {
		return lev;
	}

	public String[] getDec() {
		return dec;
	}

	public String[] getUrl() {
		return url;
	}

	@Override
	public String toString() {
		return "BattleReportRaw [title=" + title + ", imageIds="
				+ Arrays.toString(imageIds) + ", lev=" + Arrays.toString(lev)
				+ ", dec=" + Arrays.toString(dec) + ", url="
				+ Arrays.toString(url) + "]";
	}

}
