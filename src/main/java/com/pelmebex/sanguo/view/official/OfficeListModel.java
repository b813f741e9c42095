/*
 * Holds the data for one row of the office-rank list, filled through its setters and read back
 * through its getters. It has no checks, conversions or defaults of its own, so unset strings are
 * null and unset numbers are zero until something assigns them.
 */
package com.pelmebex.sanguo.view.official;

/**
 * One row of the office-rank list: an office level's name, level, required prestige, salary and
 * the reward text its row shows.
 */
public class OfficeListModel {
	private String officeName;
	private int officeLevel;
	private int needWW;
	private int officeSalary;
	/**
	 * Reward text for the row, stored and returned exactly as given.
	 */
	private String officeReward;

	public String getOfficeName() {
		return officeName;
	}

	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	public int getOfficeLevel() {
		return officeLevel;
	}

	public void setOfficeLevel(int officeLevel) {
		this.officeLevel = officeLevel;
	}

	public int getNeedWW() {
		return needWW;
	}

	public void setNeedWW(int needWW) {
		this.needWW = needWW;
	}

	public int getOfficeSalary() {
		return officeSalary;
	}

	public void setOfficeSalary(int officeSalary) {
		this.officeSalary = officeSalary;
	}

	public String getOfficeReward() {
		return officeReward;
	}

	public void setOfficeReward(String officeReward) {
		this.officeReward = officeReward;
	}
}
