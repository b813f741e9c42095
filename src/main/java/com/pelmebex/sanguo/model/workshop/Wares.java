/*
 * Describes one workshop ware by id, with its stock count and ware level, all ints read from "id",
 * "rn" and "wl".
 */
package com.pelmebex.sanguo.model.workshop;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class Wares extends ModelDataSimple {
	@SerializedName("id")
	int id;
	@SerializedName("rn")
	int repertoryNum;
	@SerializedName("wl")
	int waresLevel;

	public int getId() {
		return id;
	}

	public int getRepertoryNum() {
		return repertoryNum;
	}

	public int getWaresLevel() {
		return waresLevel;
	}
}
