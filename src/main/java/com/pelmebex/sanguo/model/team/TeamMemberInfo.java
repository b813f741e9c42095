/*
 * Describes one team member: name, level, kindomId, whether the member's soldiers are full, and
 * the player id.
 */
package com.pelmebex.sanguo.model.team;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class TeamMemberInfo extends ModelDataSimple {
	@SerializedName("nn")
	String name;
	@SerializedName("lv")
	short level;
	@SerializedName("kid")
	byte kindomId;
	@SerializedName("isf")
	boolean isSoldierFull;

	public String getName() {
		return name;
	}

	public short getLevel() {
		return level;
	}

	public byte getKindomId() {
		return kindomId;
	}

	public boolean getIsSoldierFull() {
		return isSoldierFull;
	}

	/**
	 * Public, yet also read through getPlayerId; "pid" maps to the player id here, as it does in
	 * SimplePlayerInfo.
	 */
	@SerializedName("pid")
	public int playerId;

	public int getPlayerId() {
		return playerId;
	}
}
