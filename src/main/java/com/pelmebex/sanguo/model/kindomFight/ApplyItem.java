/*
 * One applicant row as decoded. The name is null and the ints are 0 when their keys are missing.
 */
package com.pelmebex.sanguo.model.kindomFight;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class ApplyItem extends ModelDataSimple {
	@SerializedName("hid")
	int headId;
	@SerializedName("nn")
	String name;
	@SerializedName("rid")
	int rankId;
	@SerializedName("ari")
	int arenaRankingId;

	public int getHeadId() {
		return headId;
	}

	public String getName() {
		return name;
	}

	public int getRankId() {
		return rankId;
	}

	public int getArenaRankingId() {
		return arenaRankingId;
	}
}
