/*
 * One applicant row as decoded. applyTime is a long of server seconds, so it can be compared with
 * GameInfoModelData.getCurrentServerTime.
 */
package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/** A role asking to join the legion (a row of 11703): who, when (server seconds) and its join words. */
public class ApplicantInfo extends ModelDataSimple {
	@SerializedName("pid")
	int playerId;
	@SerializedName("nm")
	String name;
	/**
	 * Declared as a short, so levels above 32767 do not fit.
	 */
	@SerializedName("lv")
	short level;
	@SerializedName("at")
	long applyTime;
	@SerializedName("jw")
	String joinWords;

	public int getPlayerId() {
		return playerId;
	}

	public String getName() {
		return name;
	}

	public short getLevel() {
		return level;
	}

	public long getApplyTime() {
		return applyTime;
	}

	public String getJoinWords() {
		return joinWords;
	}
}
