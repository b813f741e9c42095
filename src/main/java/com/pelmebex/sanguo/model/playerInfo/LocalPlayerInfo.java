/*
 * Extends the public player fields with three more JSON keys, "em", "lw" and "pcd", so one object
 * serves both the public and the local-view role.
 */
package com.pelmebex.sanguo.model.playerInfo;

import com.google.gson.annotations.SerializedName;

/**
 * A player as listed in the local view: the public info plus enmity, leave word and protection cooldown.
 */
public class LocalPlayerInfo extends SimplePlayerInfo {
	@SerializedName("em")
	int enmity;
	@SerializedName("lw")
	String leaveWord;
	@SerializedName("pcd")
	long protectCd;

	public int getEnmity() {
		return enmity;
	}

	public String getLeaveWord() {
		return leaveWord;
	}

	public long getProtectCd() {
		return protectCd;
	}

	/**
	 * Returns this object itself, not a copy, so changes made through the result show up here too.
	 */
	public SimplePlayerInfo getSimplePlayerInfo() {
		return this;
	}
}
