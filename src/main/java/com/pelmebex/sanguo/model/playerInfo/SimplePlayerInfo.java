/*
 * Maps the short JSON keys of a player record onto typed fields and plain getters. LocalPlayerInfo
 * extends this class, so every key here also applies to players listed in the local view.
 */
package com.pelmebex.sanguo.model.playerInfo;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * The public part of a player: what other players see of them.
 */
public class SimplePlayerInfo extends ModelDataSimple {
	/**
	 * Here "pid" is the player id, while ConsumptionActivityMessageModel uses the same key for
	 * picture ids; a key only has meaning within its own class.
	 */
	@SerializedName("pid")
	int playerId;
	@SerializedName("nn")
	String nickName;
	/**
	 * Stored in a byte, so only values from -128 to 127 fit.
	 */
	@SerializedName("kid")
	byte kindomId;
	@SerializedName("fl")
	String flag;
	@SerializedName("hid")
	int headId;
	@SerializedName("ln")
	String legionName;
	@SerializedName("olv")
	short officialLevel;
	@SerializedName("gs")
	int gameStep;
	@SerializedName("cci")
	int currentCityRawId;
	@SerializedName("lp")
	short locatePage;
	@SerializedName("lg")
	int locateGrid;
	@SerializedName("lt")
	long loginTime;
	@SerializedName("rk")
	int rank;

	public int getPlayerId() {
		return playerId;
	}

	public String getNickName() {
		return nickName;
	}

	public byte getKindomId() {
		return kindomId;
	}

	public String getFlag() {
		return flag;
	}

	public int getHeadId() {
		return headId;
	}

	public String getLegionName() {
		return legionName;
	}

	public short getOfficialLevel() {
		return officialLevel;
	}

	public int getGameStep() {
		return gameStep;
	}

	public int getCurrentCityRawId() {
		return currentCityRawId;
	}

	public short getLocatePage() {
		return locatePage;
	}

	public int getLocateGrid() {
		return locateGrid;
	}

	public long getLoginTime() {
		return loginTime;
	}

	public int getRank() {
		return rank;
	}

	/**
	 * Unlike the other fields, this one is public and is a boxed Short that starts at 0. An
	 * explicit null under "lv" would make getLevel return null, and unboxing that value would
	 * throw a NullPointerException.
	 */
	@SerializedName("lv")
	public Short level = 0;

	public Short getLevel() {
		return level;
	}
}
