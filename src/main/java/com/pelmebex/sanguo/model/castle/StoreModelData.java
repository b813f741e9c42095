/*
 * Wraps the array of store items parsed from the "si" key.
 */
package com.pelmebex.sanguo.model.castle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class StoreModelData extends ModelDataSimple {
	@SerializedName("si")
	StoreItem[] storeItems = new StoreItem[0];

	public StoreItem[] getStoreItems() {
		return storeItems;
	}
}
