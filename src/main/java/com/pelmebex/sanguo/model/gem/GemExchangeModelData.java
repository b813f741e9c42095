/*
 * Wraps the exchange rows as decoded. Each inner array follows the column order in the field
 * comment, and nothing here checks its length.
 */
package com.pelmebex.sanguo.model.gem;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/** The gem exchange offers (gemd, reply 13706). */
public class GemExchangeModelData extends ModelDataSimple {
	/** One row per offer: [exchange id, equipment raw id, gem level paid (0: soul stones), price, limit, bought]. */
	@SerializedName("el")
	int[][] exchangeList;

	public int[][] getExchangeList() {
		return exchangeList;
	}
}
