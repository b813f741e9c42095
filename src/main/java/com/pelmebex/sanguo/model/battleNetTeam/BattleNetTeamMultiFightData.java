/*
 * Extends the shared multi-fight data with the server id, captain name and inspire rate of both
 * the attacking and the defending side, each pair stored as an atk and a def field.
 */
package com.pelmebex.sanguo.model.battleNetTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.sanguo.model.battle.MultiFightData;

public class BattleNetTeamMultiFightData extends MultiFightData {
	/**
	 * Unlike the sibling classes, the keys are written inline rather than as public constants, so
	 * other code that needs them must repeat the literals; the fields are private and readable
	 * only through the getters.
	 */
	@SerializedName("asi")
	private int atkServerId;
	@SerializedName("dsi")
	private int defServerId;
	@SerializedName("ac")
	private String atkCaptain;
	@SerializedName("dc")
	private String defCaptain;
	@SerializedName("air")
	private int atkInspireRate;
	@SerializedName("dir")
	private int defInspireRate;
	
	public int getAtkServerId() {
		return atkServerId;
	}
	public int getDefServerId() {
		return defServerId;
	}
	
	public String getAtkCaptain() {
		return atkCaptain;
	}
	public String getDefCaptain() {
		return defCaptain;
	}
	
	public int getAtkInspireRate() {
		return atkInspireRate;
	}
	public int getDefInspireRate() {
		return defInspireRate;
	}
	
	
	
}
