/*
 * Holds a chess state record that Gson builds from the JSON keys named by the constants. The
 * record is read through getters only, and no code inside the class changes the fields after
 * parsing.
 */
package com.pelmebex.sanguo.model.chess;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class ChessModelData extends ModelDataSimple{

	public static final String SC = "sc";
	public static final String CSC = "csc";
	public static final String SOUL = "soul";
	public static final String PT = "pt";
	public static final String SCM = "scm";
	public static final String TM = "tm";
	public static final String TB = "tb";
	public static final String SL = "sl";
	public static final String TOB = "tob";
	
	
	@SerializedName(SC)
	int sc;
	
	/**
	 * Field scs is bound to the "csc" key through the CSC constant, so getScs returns that key's
	 * value.
	 */
	@SerializedName(CSC)
	int scs;
	
	@SerializedName(SOUL)
	int soul;
	@SerializedName(PT)
	int pt;
	@SerializedName(SCM)
	int scm;
	/**
	 * tm is the only long field here, so it accepts JSON numbers beyond int range, where the int
	 * fields would fail.
	 */
	@SerializedName(TM)
	long tm;
	@SerializedName(TB)
	int[][] tb;
	@SerializedName(SL)
	int sl;
	@SerializedName(TOB)
	int tob;
	
	
	public int getTob() {
		return tob;
	}
	public int getSl() {
		return sl;
	}
	public long getTm() {
		return tm;
	}
	public int[][] getTb() {
		return tb;
	}
	public int getScs() {
		return scs;
	}
	public int getSoul() {
		return soul;
	}
	public int getPt() {
		return pt;
	}
	public int getSc() {
		return sc;
	}
	public int getScm() {
		return scm;
	}
	
}
