/*
 * A wide record shared by several replies. It holds king and occupation fields, fight fields (aki,
 * dki, wki, fki), and the ints inList, king, howToGet and rewarded. Each reply fills only the keys
 * it sends, so the remaining fields keep their defaults: 0 for numbers and null for strings.
 * Callers should read only the fields that their reply sets.
 */
package com.pelmebex.sanguo.model.kindomFight;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class KingDetailModelData extends ModelDataSimple {
	@SerializedName("il")
	int inList;
	@SerializedName("k")
	int king;
	@SerializedName("khi")
	int kingHeadId;
	@SerializedName("kn")
	String kingName;
	@SerializedName("kt")
	String kingTitle;
	@SerializedName("oki")
	byte occupyKindomId;
	@SerializedName("ot")
	int occupyTime;
	@SerializedName("htg")
	int howToGet;
	@SerializedName("aki")
	byte atkKindomId;
	@SerializedName("dki")
	byte defKindomId;
	@SerializedName("wki")
	byte winKindomId;
	@SerializedName("fki")
	byte failKindomId;
	@SerializedName("rw")
	int rewarded;

	public int getInList() {
		return inList;
	}

	public int getKing() {
		return king;
	}

	public int getKingHeadId() {
		return kingHeadId;
	}

	public String getKingName() {
		return kingName;
	}

	public String getKingTitle() {
		return kingTitle;
	}

	public byte getOccupyKindomId() {
		return occupyKindomId;
	}

	public int getOccupyTime() {
		return occupyTime;
	}

	public int getHowToGet() {
		return howToGet;
	}

	public byte getAtkKindomId() {
		return atkKindomId;
	}

	public byte getDefKindomId() {
		return defKindomId;
	}

	public byte getWinKindomId() {
		return winKindomId;
	}

	public byte getFailKindomId() {
		return failKindomId;
	}

	public int getRewarded() {
		return rewarded;
	}
}
