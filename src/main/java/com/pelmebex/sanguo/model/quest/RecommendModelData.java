/*
 * Holds the player's own recommend code, a string from "mc" that stays null when absent.
 */
package com.pelmebex.sanguo.model.quest;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class RecommendModelData extends ModelDataSimple {
	@SerializedName("mc")
	String myCode;

	public String getMyCode() {
		return myCode;
	}
}
