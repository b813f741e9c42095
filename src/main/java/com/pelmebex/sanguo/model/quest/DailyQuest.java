/*
 * Holds one daily quest's type and level, each a byte read from "t" and "lv".
 */
package com.pelmebex.sanguo.model.quest;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class DailyQuest extends ModelDataSimple {
	@SerializedName("t")
	byte type;
	@SerializedName("lv")
	byte level;

	public byte getType() {
		return type;
	}

	public byte getLevel() {
		return level;
	}
}
