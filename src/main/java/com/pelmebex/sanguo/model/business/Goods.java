/*
 * Holds one market item's decoded state: its current price, whether its trend flag is set, the
 * cost of the stock held and the amount held. Each field is left at 0 or false when its key is
 * missing.
 */
package com.pelmebex.sanguo.model.business;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

/**
 * One goods of the market, at its BusinessConstant index in BusinessModelData's list: its price
 * now, whether the price rises, the cost of the stock held and the amount in the repertory.
 */
public class Goods extends ModelDataSimple {
	@SerializedName("p")
	int price;
	@SerializedName("pt")
	boolean priceTrend;
	@SerializedName("c")
	int cost;
	@SerializedName("rn")
	int repertoryNum;

	public int getPrice() {
		return price;
	}

	public boolean isPriceTrend() {
		return priceTrend;
	}

	public int getCost() {
		return cost;
	}

	public int getRepertoryNum() {
		return repertoryNum;
	}
}
