/*
 * Wraps the array of main quests.
 */
package com.pelmebex.sanguo.model.quest;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/** The main quests (mq, reply 12100). */
public class MainQuestModelData extends ModelDataSimple {
	/**
	 * Not initialized, so it stays null when "al" is absent; callers must check before looping.
	 */
	@SerializedName("al")
	MainQuest[] questList;

	public MainQuest[] getQuestList() {
		return questList;
	}
}
