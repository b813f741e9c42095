/*
 * Groups three subsystem states, tax, food market and conscription, under the keys "tx", "fm" and
 * "co".
 */
package com.pelmebex.sanguo.model.mcSubsystem;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class McSubSystemModel extends ModelDataSimple {
	/**
	 * Unlike the list fields in other models, these three start null, so a reply that lacks a key
	 * leaves its getter returning null.
	 */
	@SerializedName("tx")
	Tax taxData;
	@SerializedName("fm")
	FoodMarket foodMarketData;
	@SerializedName("co")
	Conscription conscriptionData;

	public Tax getTaxData() {
		return taxData;
	}

	public FoodMarket getFoodMarketData() {
		return foodMarketData;
	}

	public Conscription getConscriptionData() {
		return conscriptionData;
	}
}
