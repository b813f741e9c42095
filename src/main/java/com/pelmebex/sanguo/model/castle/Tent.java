/*
 * A single tent entry, parsed from JSON, within a PageModelData page. It holds a kingdom id, a
 * name, counters, a grid id, a protected time, a message and a few levels and ranks. It is
 * read-only.
 */
package com.pelmebex.sanguo.model.castle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class Tent extends ModelDataSimple {
	@SerializedName("ki")
	byte kindomId;
	@SerializedName("nn")
	String name;
	@SerializedName("ac")
	int atkCount;
	@SerializedName("dc")
	int defCount;
	@SerializedName("sc")
	int braveCount;
	@SerializedName("gr")
	int gridId;
	@SerializedName("pc")
	long protectedTime;
	@SerializedName("lw")
	String message;
	@SerializedName("lv")
	int level;
	@SerializedName("bf")
	int inspireBuff;
	@SerializedName("bl")
	int defValue;
	@SerializedName("gs")
	int gameStep;
	@SerializedName("ar")
	int areaRank;

	public int getAreaRank() {
		return areaRank;
	}

	public int getGameStep() {
		return gameStep;
	}

	public String getName() {
		return name;
	}

	public byte getKindomId() {
		return kindomId;
	}

	public int getAtkCount() {
		return atkCount;
	}

	public int getDefCount() {
		return defCount;
	}

	public int getBraveCount() {
		return braveCount;
	}

	public int getGridId() {
		return gridId;
	}

	public long getProtectedTime() {
		return protectedTime;
	}

	public String getMessage() {
		return message;
	}

	public int getLevel() {
		return level;
	}

	public int getInspireBuff() {
		return inspireBuff;
	}

	public int getDefValue() {
		return defValue;
	}

}
