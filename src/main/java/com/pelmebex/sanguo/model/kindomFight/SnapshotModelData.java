/*
 * A snapshot of one kingdom fight: the winning kingdom plus paired attacker and defender values
 * read from keys prefixed a and d. Kingdom ids are bytes and the paired values are ints; any
 * missing key leaves 0.
 */
package com.pelmebex.sanguo.model.kindomFight;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class SnapshotModelData extends ModelDataSimple {
	@SerializedName("wki")
	byte winKindomId;
	@SerializedName("aki")
	byte atkKindomId;
	@SerializedName("an")
	int atkNum;
	@SerializedName("dki")
	byte defKindomId;
	@SerializedName("dn")
	int defNum;
	/**
	 * Anger and excitement arrive as separate ints for each side, and nothing here derives one
	 * from another.
	 */
	@SerializedName("aa")
	int atkAngry;
	@SerializedName("da")
	int defAngry;
	@SerializedName("ae")
	int atkExciting;
	@SerializedName("de")
	int defExciting;

	public byte getWinKindomId() {
		return winKindomId;
	}

	public byte getAtkKindomId() {
		return atkKindomId;
	}

	public int getAtkNum() {
		return atkNum;
	}

	public byte getDefKindomId() {
		return defKindomId;
	}

	public int getDefNum() {
		return defNum;
	}

	public int getAtkAngry() {
		return atkAngry;
	}

	public int getDefAngry() {
		return defAngry;
	}

	public int getAtkExciting() {
		return atkExciting;
	}

	public int getDefExciting() {
		return defExciting;
	}
}
