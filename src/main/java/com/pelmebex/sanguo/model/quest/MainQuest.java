/*
 * Carries one main quest's id, display texts and state. Name, description and reward arrive as
 * ready strings, so nothing here looks up a table or parses the reward.
 */
package com.pelmebex.sanguo.model.quest;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/** One main quest of "mq.al". */
public class MainQuest extends ModelDataSimple {
	@SerializedName("id")
	int id;

	@SerializedName("nm")
	String name;

	@SerializedName("ds")
	String description;

	@SerializedName("rw")
	String reward;

	@SerializedName("st")
	byte state; //1：已完成

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getReward() {
		return reward;
	}

	public byte getState() {
		return state;
	}
}
