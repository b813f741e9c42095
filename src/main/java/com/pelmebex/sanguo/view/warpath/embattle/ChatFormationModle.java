/*
 * Plain data holder for one shared formation. Each field is tied to a short JSON key through
 * Gson's SerializedName, and the key constants are public so other code can use the same names.
 * ShowFormationView reads nn and hi for the player header, fi and form for the formation label and
 * grid, mid and amna to find the opposing army, and rp for the result badge.
 */
package com.pelmebex.sanguo.view.warpath.embattle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class ChatFormationModle extends ModelDataSimple{
	public static final String NN = "nn";
	@SerializedName(NN)
	String nn = "";
	
	public static final String HI = "hi";
	@SerializedName(HI)
	int hi = 0;
	
	public static final String FI = "fi";
	@SerializedName(FI)
	int fi = 0;
	
	public static final String FORM = "form";
	/**
	 * Holds one general id per grid slot; when it is null or shorter than the grid, the uncovered
	 * slots are shown empty.
	 */
	@SerializedName(FORM)
	int[] form = null;
	
	public static final String MID = "mid";
	@SerializedName(MID)
	int mid = 0;

	public static final String AMNA = "amna";
	@SerializedName(AMNA)
	int amna = 0;
	
	public static final String RP = "rp";
	/**
	 * Defaults to -1, which ShowFormationView treats as having no result badge.
	 */
	@SerializedName(RP)
	int rp = -1;
	
	public static final String NA = "na";
	@SerializedName(NA)
	String na = "";
	
	public String getNn() {
		return nn;
	}
	public void setNn(String nn) {
		this.nn = nn;
	}
	public int getHi() {
		return hi;
	}
	public void setHi(int hi) {
		this.hi = hi;
	}
	public int getFi() {
		return fi;
	}
	public void setFi(int fi) {
		this.fi = fi;
	}
	public int[] getForm() {
		return form;
	}
	public void setForm(int[] form) {
		this.form = form;
	}
	public int getMid() {
		return mid;
	}
	public void setMid(int mid) {
		this.mid = mid;
	}
	public int getAmna() {
		return amna;
	}
	public void setAmna(int amna) {
		this.amna = amna;
	}
	public int getRp() {
		return rp;
	}
	public void setRp(int rp) {
		this.rp = rp;
	}
	public String getNa() {
		return na;
	}
	public void setNa(String na) {
		this.na = na;
	}
	
	
}
