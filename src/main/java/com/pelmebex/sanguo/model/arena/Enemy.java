/*
 * Holds one arena opponent read from JSON. Each field's short key comes from @SerializedName, so
 * the Java fields can be renamed, but the keys must match the server's.
 */
package com.pelmebex.sanguo.model.arena;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * 竞技场对手 (one entry of ArenaModelData's "es"; the challenge request names the ranking).
 */
public class Enemy extends ModelDataSimple {
	@SerializedName("r")
	int ranking;// 排名
	@SerializedName("n")
	String name;
	@SerializedName("ki")
	byte kindomId;
	@SerializedName("l")
	short level;

	public int getRanking() {
		return ranking;
	}

	public String getName() {
		return name;
	}

	public byte getKindomId() {
		return kindomId;
	}

	public short getLevel() {
		return level;
	}
}
