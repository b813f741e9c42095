/*
 * Carries one player's material-collection state as parsed by Gson. It holds a stock count and a
 * gathered count for each of five materials, a last collection time and a collection plan array.
 * Only getters are public, so values come from deserialization or from code in this package
 * writing the package-private fields directly. toString prints every field.
 */
package com.pelmebex.sanguo.model.materialCollection;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.Arrays;

public class MaterialCollectionModelData extends ModelDataSimple {

	// model data key

	// 玩家id
	public static final String PLAYER_ID = "player_id";

	// 羽毛
	public static final String FEATHER = "feather";
	// 贝壳
	public static final String SHELL = "shell";

	// 木头
	public static final String WOOD = "wood";
	// 玉佩
	public static final String JADE = "jade";
	// 铜铁
	public static final String COPPER = "copper";
	// 羽毛
	public static final String FEATHER_GETED_NUMBER = "fgn";
	// 贝壳
	public static final String SHELL_GETED_NUMBER = "sgn";
	// 木头
	public static final String WOOD_GETED_NUMBER = "wgn";
	// 玉佩
	public static final String JADE_GETED_NUMBER = "jgn";
	// 铜铁
	public static final String COPPER_GETED_NUMBER = "cgn";
	//最后采集时间
	public static final String LAST_COLLECT_UPDATE_TIME = "lcut";
	//采集计划表   0:羽毛 1:贝壳 2：木头  3:玉佩 4：铜铁
	public static final String COLLECT_PLAN_ARRAY = "cpa";
	
	
	/**
	 * Keys mix two styles. The player id and stock counts use full words such as "player_id",
	 * while the gathered counts, time and plan use short codes such as "fgn". Changing a constant
	 * changes the JSON key.
	 */
	@SerializedName(PLAYER_ID)
	int playerId;

	// 羽毛
	@SerializedName(FEATHER)
	int feather;
	// 贝壳
	@SerializedName(SHELL)
	int shell;
	// 木头
	@SerializedName(WOOD)
	int wood;
	// 玉佩
	@SerializedName(JADE)
	int jade;
	// 铜铁
	@SerializedName(COPPER)
	int copper;
	
	// 羽毛
	@SerializedName(FEATHER_GETED_NUMBER)
	int featherGetedNumber;
	// 贝壳
	@SerializedName(SHELL_GETED_NUMBER)
	int shellGetedNumber;
	// 木头
	@SerializedName(WOOD_GETED_NUMBER)
	int woodGetedNumber;
	// 玉佩
	@SerializedName(JADE_GETED_NUMBER)
	int jadeGetedNumber;
	// 铜铁
	@SerializedName(COPPER_GETED_NUMBER)
	int copperGetedNumber;
	
	@SerializedName(LAST_COLLECT_UPDATE_TIME)
	int lastCollectUpdateTime;
	
	/**
	 * Stays null when the "cpa" key is missing. toString then prints "null" through
	 * Arrays.toString rather than throwing.
	 */
	@SerializedName(COLLECT_PLAN_ARRAY)
	int[] collectPlanArray;
	
	/**
	 * Returns the stored array itself, not a copy, so writes through it change this object.
	 */
	public int[] getCollectPlanArray() {
		return collectPlanArray;
	}
	public int getPlayerId() {
		return playerId;
	}
	public int getFeather() {
		return feather;
	}
	public int getShell() {
		return shell;
	}
	public int getWood() {
		return wood;
	}
	public int getJade() {
		return jade;
	}
	public int getCopper() {
		return copper;
	}
	public int getFeatherGetedNumber() {
		return featherGetedNumber;
	}
	public int getShellGetedNumber() {
		return shellGetedNumber;
	}
	public int getWoodGetedNumber() {
		return woodGetedNumber;
	}
	public int getJadeGetedNumber() {
		return jadeGetedNumber;
	}
	public int getCopperGetedNumber() {
		return copperGetedNumber;
	}
	public int getLastCollectUpdateTime() {
		return lastCollectUpdateTime;
	}
	
	@Override
	public String toString() {
		return "MaterialCollectionModelData [playerId=" + playerId
				+ ", feather=" + feather + ", shell=" + shell + ", wood="
				+ wood + ", jade=" + jade + ", copper=" + copper
				+ ", featherGetedNumber=" + featherGetedNumber
				+ ", shellGetedNumber=" + shellGetedNumber
				+ ", woodGetedNumber=" + woodGetedNumber
				+ ", jadeGetedNumber=" + jadeGetedNumber
				+ ", copperGetedNumber=" + copperGetedNumber
				+ ", lastCollectUpdateTime=" + lastCollectUpdateTime
				+ ", collectPlanArray=" + Arrays.toString(collectPlanArray)
				+ "]";
	}
	
}
