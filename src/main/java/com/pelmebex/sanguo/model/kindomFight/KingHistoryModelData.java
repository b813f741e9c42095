/*
 * Wraps the past kings as KingDetailModelData rows. Fields other than the four listed keys stay at
 * their defaults.
 */
package com.pelmebex.sanguo.model.kindomFight;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class KingHistoryModelData extends ModelDataSimple {
	/** The past kings of 长安, each with the king detail keys kt, kn, oki, ot. */
	@SerializedName("kl")
	KingDetailModelData[] kingList;

	public KingDetailModelData[] getKingList() {
		return kingList;
	}
}
