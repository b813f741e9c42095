/*
 * Training state: the slot maximum, a count read from "tf" and a keyed task list. The list starts
 * empty, so getTrainTaskList is not null when "tl" is absent.
 */
package com.pelmebex.sanguo.model.general;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class TrainModelData extends ModelDataSimple {
	@SerializedName("pn")
	byte trainPositionNumMax;
	@SerializedName("tf")
	int tuFeiLingNum;
	@SerializedName("tl")
	TrainTaskList trainTaskList = new TrainTaskList();

	public byte getTrainPositionNumMax() {
		return trainPositionNumMax;
	}

	public int getTuFeiLingNum() {
		return tuFeiLingNum;
	}

	public TrainTaskList getTrainTaskList() {
		return trainTaskList;
	}
}
