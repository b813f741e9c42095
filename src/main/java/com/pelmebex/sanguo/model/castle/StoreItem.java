/*
 * A store entry of three ints read from "t", "p" and "pr". This class does not interpret type or
 * parameter; it only exposes them.
 */
package com.pelmebex.sanguo.model.castle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class StoreItem extends ModelDataSimple {
	@SerializedName("t")
	int type;
	@SerializedName("p")
	int parameter;
	@SerializedName("pr")
	int price;

	public int getType() {
		return type;
	}

	public int getParameter() {
		return parameter;
	}

	public int getPrice() {
		return price;
	}
}
