/*
 * Two per-kingdom arrays as decoded. Nothing here checks that powers and influences have the same
 * length or cover every kingdom id.
 */
package com.pelmebex.sanguo.model.kindomFight;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class KindomFightModelData extends ModelDataSimple {
	/** Power of each kingdom, indexed by kingdom id. */
	@SerializedName("pw")
	int[] powers;
	/** Influence of each kingdom, indexed by kingdom id. */
	@SerializedName("ifl")
	int[] influences;

	public int[] getPowers() {
		return powers;
	}

	public int[] getInfluences() {
		return influences;
	}
}
