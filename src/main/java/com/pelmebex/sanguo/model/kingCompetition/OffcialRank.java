package com.pelmebex.sanguo.model.kingCompetition;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * One office holder: the player id that links the row to a player, and the office name as text.
 */
public class OffcialRank extends ModelDataSimple {
	@SerializedName("pid")
	int playerId;
	@SerializedName("on")
	String offcialName;

	public int getPlayerId() {
		return playerId;
	}

	public String getOffcialName() {
		return offcialName;
	}
}
