/*
 * A reward notice that names a player and his reward values. Unlike most payloads here it also has
 * setters, so callers can build or change one without Gson.
 */
package com.pelmebex.sanguo.model.crashBox;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class CrashBoxBigRewardModelData extends ModelDataSimple {
	@SerializedName("pid")
	int playerId;
	@SerializedName("pn")
	String playerName;
	@SerializedName("ra")
	int[] rewardArray;

	public int getPlayerId() {
		return playerId;
	}

	public String getPlayerName() {
		return playerName;
	}

	public int[] getRewardArray() {
		return rewardArray;
	}

	public void setPlayerId(int playerId) {
		this.playerId = playerId;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	/**
	 * Stores the array reference as passed, without making a copy.
	 */
	public void setRewardArray(int[] rewardArray) {
		this.rewardArray = rewardArray;
	}
}
