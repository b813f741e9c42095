/*
 * One ranking row, shared by player rankings and kingdom rankings. Fields that a kingdom row does
 * not send stay 0 or null after decoding.
 */
package com.pelmebex.sanguo.model.exam;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/** One row of an exam ranking: a player (rk place, nn name, kid kingdom, sc score) or a kingdom (kid, sc). */
public class TopItem extends ModelDataSimple {
	@SerializedName("rk")
	int ranking;

	@SerializedName("nn")
	String name;

	/**
	 * Declared as a byte, so a kingdom id must fit in the range -128 to 127.
	 */
	@SerializedName("kid")
	byte kindomId;

	@SerializedName("sc")
	int score;

	public int getRanking() {
		return ranking;
	}

	public String getName() {
		return name;
	}

	public byte getKindomId() {
		return kindomId;
	}

	public int getScore() {
		return score;
	}
}
