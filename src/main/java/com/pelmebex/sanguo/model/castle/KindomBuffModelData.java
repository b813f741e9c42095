/*
 * Holds three int arrays parsed from JSON under the keys "ab", "hf" and "cb". It has getters only.
 */
package com.pelmebex.sanguo.model.castle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class KindomBuffModelData extends ModelDataSimple {

	@SerializedName("ab")
	int[] angryBuff;

	@SerializedName("hf")
	int[] hufu;

	@SerializedName("cb")
	int[] inspireKindoms;

	public int[] getAngryBuff() {
		return angryBuff;
	}

	public int[] getHufu() {
		return hufu;
	}

	public int[] getInspireKindoms() {
		return inspireKindoms;
	}

}
