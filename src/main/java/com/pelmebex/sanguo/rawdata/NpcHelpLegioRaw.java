/*
 * Plain data holder for one NPC help-legion entry, which NpcHelpLegioRawMgr fills from JSON. It is
 * read through getters and holds no logic beyond storing values.
 */
package com.pelmebex.sanguo.rawdata;

public class NpcHelpLegioRaw {

	private int id;
	private int armyNum;
	private int minPassNumber;
	private int helpCost;
	private int warStoryLimit;
	/**
	 * Kept as a separate array from dropRates; nothing in this class ties their lengths together,
	 * so code that pairs them by index must check both sizes.
	 */
	private int[]dropEquipmentRawIds;
	private double[]dropRates;
	/**
	 * Each count and limit here is stored exactly as read, with no range check, so zero or
	 * negative values pass through unchanged.
	 */
	private int teamMemberMaxNum;
	private int mapId;
	private int continuousWinMaxNum;
	private int joinLimitType;
	
	
	public int getMapId() {
		return mapId;
	}
	public void setMapId(int mapId) {
		this.mapId = mapId;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getContinuousWinMaxNum() {
		return continuousWinMaxNum;
	}
	public void setContinuousWinMaxNum(int continuousWinMaxNum) {
		this.continuousWinMaxNum = continuousWinMaxNum;
	}
	public int getTeamMemberMaxNum() {
		return teamMemberMaxNum;
	}
	public void setTeamMemberMaxNum(int teamMemberMaxNum) {
		this.teamMemberMaxNum = teamMemberMaxNum;
	}
	public int getArmyNum() {
		return armyNum;
	}
	public void setArmyNum(int armyNum) {
		this.armyNum = armyNum;
	}
	public int getJoinLimitType() {
		return joinLimitType;
	}
	public void setJoinLimitType(int joinLimitType) {
		this.joinLimitType = joinLimitType;
	}
	/**
	 * Returns the stored array itself, so changes made by the caller alter this object.
	 */
	public int[] getDropEquipmentRawIds() {
		return dropEquipmentRawIds;
	}
	/**
	 * Keeps the caller's array reference rather than a copy; later edits to that array show
	 * through getDropEquipmentRawIds.
	 */
	public void setDropEquipmentRawIds(int[] dropEquipmentRawIds) {
		this.dropEquipmentRawIds = dropEquipmentRawIds;
	}
	public double[] getDropRates() {
		return dropRates;
	}
	/**
	 * Stores the given reference as is, the same way as setDropEquipmentRawIds.
	 */
	public void setDropRates(double[] dropRates) {
		this.dropRates = dropRates;
	}
	public int getHelpCost() {
		return helpCost;
	}
	public void setHelpCost(int helpCost) {
		this.helpCost = helpCost;
	}
	public int getMinPassNumber() {
		return minPassNumber;
	}
	public void setMinPassNumber(int minPassNumber) {
		this.minPassNumber = minPassNumber;
	}
	public int getWarStoryLimit() {
		return warStoryLimit;
	}
	public void setWarStoryLimit(int warStoryLimit) {
		this.warStoryLimit = warStoryLimit;
	}
}
