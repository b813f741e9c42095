/*
 * Reuses KingDetailModelData for each fight, so any field whose key a fight row lacks stays at its
 * default.
 */
package com.pelmebex.sanguo.model.kindomFight;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BattleHistoryModelData extends ModelDataSimple {
	/** The past fights for 长安, each with the king detail keys aki, dki, wki. */
	@SerializedName("bl")
	KingDetailModelData[] battleList;

	public KingDetailModelData[] getBattleList() {
		return battleList;
	}
}
