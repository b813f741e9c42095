/*
 * Holds one castle NPC entry. The Gson SerializedName annotations tie each field to the JSON key
 * of the same name.
 */
package com.pelmebex.sanguo.rawdata.client;

import com.google.gson.annotations.SerializedName;

public class CastleNpcRaw {
	@SerializedName(value = "nam")
	String nam;
	@SerializedName(value = "chengfang")
	int chengfang;

	public String getNam() {
		return nam;
	}

	public int getChengfang() {
		return chengfang;
	}

}
