/*
 * Wraps the player array decoded from "pl". The getter returns that same array, or null when the
 * key is absent.
 */
package com.pelmebex.sanguo.model.battleNet;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BattleNetProgressModelData extends ModelDataSimple {
	@SerializedName("pl")
	Player[] players;

	public Player[] getPlayers() {
		return players;
	}
}
