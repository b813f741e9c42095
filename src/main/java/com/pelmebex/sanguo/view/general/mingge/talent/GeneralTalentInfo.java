/*
 * Holds one talent row: the suit id sent to the server on activation, its icon and name, the
 * primary and advanced tier texts, and whether it is active for the current general.
 * GeneralTalentView fills it from suit data, and the adapter reads it to bind a row.
 */
package com.pelmebex.sanguo.view.general.mingge.talent;

public class GeneralTalentInfo {
	
	private int suitId;//天赋ID
	private int suitIcon;//天赋图标id
	private String suitName;//天赋名称
	private String primarySuitDescription;//天赋初级描述
	private String advancedSuitDescription;//天赋高级描述
	private boolean isActive;//是否已经被激活

	public int getSuitId() {
		return suitId;
	}

	public void setSuitId(int suitId) {
		this.suitId = suitId;
	}

	public int getSuitIcon() {
		return suitIcon;
	}

	public void setSuitIcon(int suitIcon) {
		this.suitIcon = suitIcon;
	}

	public String getSuitName() {
		return suitName;
	}

	public void setSuitName(String suitName) {
		this.suitName = suitName;
	}

	public String getPrimarySuitDescription() {
		return primarySuitDescription;
	}

	public void setPrimarySuitDescription(String suitDescription) {
		this.primarySuitDescription = suitDescription;
	}
	
	public String getAdvancedSuitDescription() {
		return advancedSuitDescription;
	}

	public void setAdvancedSuitDescription(String suitDescription) {
		this.advancedSuitDescription = suitDescription;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}
}
