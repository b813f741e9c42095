/*
 * The player's place in the competition: a stage id, two position ints, a receive value and a
 * status code.
 */
package com.pelmebex.sanguo.model.kingCompetition;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class KingStageModelData extends ModelDataSimple {
	@SerializedName("si")
	int stageId;
	@SerializedName("bp")
	int betPosition;
	@SerializedName("mp")
	int moneyPosition;
	@SerializedName("rc")
	int receive;
	/** The player's state in this year's competition (101, 110, 121, ...). */
	@SerializedName("st")
	int status;

	public int getStageId() {
		return stageId;
	}

	public int getBetPosition() {
		return betPosition;
	}

	public int getMoneyPosition() {
		return moneyPosition;
	}

	/**
	 * Named like a boolean getter but returns the decoded int, so callers compare it with numbers
	 * rather than test it as true or false.
	 */
	public int isReceive() {
		return receive;
	}

	public int getStatus() {
		return status;
	}
}
