/*
 * Gson-mapped summary of one player: name, level, id and a state code, bound to the keys nn, lv,
 * player_id and st.
 */
package com.pelmebex.sanguo.model.battleNet;

import com.google.gson.annotations.SerializedName;

public class Player {
	@SerializedName("nn")
	String name;
	@SerializedName("lv")
	int level;
	@SerializedName("player_id")
	int playerId;
	@SerializedName("st")
	int state;

	public int getLevel() {
		return level;
	}

	public int getPlayerId() {
		return playerId;
	}

	public String getName() {
		return name;
	}
	public int getState(){
		return state;
	}
}
