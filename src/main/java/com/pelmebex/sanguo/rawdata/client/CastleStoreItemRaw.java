/*
 * Holds the name and type of one castle store item, read through getters.
 */
package com.pelmebex.sanguo.rawdata.client;

public class CastleStoreItemRaw {
	String name;
	int type;

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

}
