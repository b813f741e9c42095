/*
 * Holds one byte array read from "nl". The class has no getter, so only code in the same package
 * can read it.
 */
package com.pelmebex.sanguo.model.equipment;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class ShopModelData extends ModelDataSimple {
	@SerializedName("nl")
	byte[] numList;
}
