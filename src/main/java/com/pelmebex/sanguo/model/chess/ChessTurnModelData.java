/*
 * Deserializes two int arrays nested three deep, read from the "pnew" and "pdel" keys, and returns
 * them by reference. A key that is absent yields null.
 */
package com.pelmebex.sanguo.model.chess;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class ChessTurnModelData extends ModelDataSimple{

	
	public static final String NEW = "pnew";
	public static final String DEL = "pdel";
	
	@SerializedName(NEW)
	int[][][] playNew;
	
	@SerializedName(DEL)
	int[][][] playDel;


	public int[][][] getPlayNew() {
		return playNew;
	}

	public int[][][] getPlayDel() {
		return playDel;
	}
	
}
