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

	public int getStageId() {
		return stageId;
	}

	public int getBetPosition() {
		return betPosition;
	}

	public int getMoneyPosition() {
		return moneyPosition;
	}

	public int isReceive() {
		return receive;
	}
}
