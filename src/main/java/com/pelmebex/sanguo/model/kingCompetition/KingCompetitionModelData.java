/*
 * The competition's current state: the king, two princes, the recent battle reports and a
 * challenge cool-down time. A seat whose key is missing decodes as null, so callers must handle an
 * empty seat.
 */
package com.pelmebex.sanguo.model.kingCompetition;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.model.battleNet.Player;

public class KingCompetitionModelData extends ModelDataSimple {
	@SerializedName("k")
	Player king;
	@SerializedName("p1")
	Player prince1;
	@SerializedName("p2")
	Player prince2;
	@SerializedName("rs")
	Report[] reports;
	/** Server time (s) when the player's challenge cool-down ends; the reply after a refused challenge shows it. */
	@SerializedName("cft")
	long challengeFinishTime;

	public Player getKing() {
		return king;
	}

	public Player getPrince1() {
		return prince1;
	}

	public Player getPrince2() {
		return prince2;
	}

	public Report[] getReports() {
		return reports;
	}

	/**
	 * Given in seconds, like GameInfoModelData.getCurrentServerTime, so the two can be subtracted
	 * to get the time left.
	 */
	public long getChallengeFinishTime() {
		return challengeFinishTime;
	}
}
