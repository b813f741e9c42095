/*
 * Carries inspire data for a team battle, filled by Gson from the short keys held in the constants
 * and read back through plain getters. Apart from maxRates, every field starts at Java's default,
 * so a missing key yields zero or null.
 */
package com.pelmebex.sanguo.model.battleNetTeam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BattleNetTeamInspireModelData extends ModelDataSimple {

	public final static String PRESON_INSPIRE_ARRAY="pia";
	public final static String INSPIRE_MAX_RATES="ima";
	public final static String LEADER_ID="lid";
    public final static String TEAM_INSPIRE_RATE="tir";
    public final static String PLAYER_STAGE_INSPIRE_NUMBER="psin";
    public final static String ORDERTYPE = "t";

	@SerializedName(ORDERTYPE)
	int orderType;

	@SerializedName(PRESON_INSPIRE_ARRAY)
	int[] presonInspireArray;

	/**
	 * Starts as four zeros, so getMaxRates returns a four-element array when the key is absent; a
	 * present key replaces the whole array with whatever length the input has.
	 */
	@SerializedName(INSPIRE_MAX_RATES)
	int[] maxRates={0, 0, 0, 0};

	@SerializedName(LEADER_ID)
	int leaderId;

	@SerializedName(TEAM_INSPIRE_RATE)
	int teamInspireRate;
	
	@SerializedName(PLAYER_STAGE_INSPIRE_NUMBER)
	int playerStageInspireNumber;
	
	public int getOrderType() {
		return orderType;
	}
	
	public int[] getMaxRates() {
		return maxRates;
	}

	public int getLeaderId() {
		return leaderId;
	}

	public int getTeamInspireRate() {
		return teamInspireRate;
	}
	
	public int[] getPresonInspireArray() {
	    return presonInspireArray;
    }
	
	public int getPlayerStageInspireNumber() {
		return playerStageInspireNumber;
	}	
	
}
