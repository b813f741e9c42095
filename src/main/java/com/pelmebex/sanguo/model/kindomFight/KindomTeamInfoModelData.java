/*
 * A fight pairing of an attacking and a defending kingdom, plus five ints kept exactly as sent.
 * doneSingleBattle and hasCheer are ints rather than booleans, so callers test them against
 * numbers.
 */
package com.pelmebex.sanguo.model.kindomFight;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class KindomTeamInfoModelData extends ModelDataSimple {
	/**
	 * Kingdom ids are bytes here, as in the other kingdom-fight payloads.
	 */
	@SerializedName("aki")
	byte atkKindomId;
	@SerializedName("dki")
	byte defKindomId;
	@SerializedName("dsb")
	int doneSingleBattle;
	@SerializedName("hc")
	int hasCheer;
	@SerializedName("aan")
	int attackAddNum;
	@SerializedName("dan")
	int defendAddNum;
	@SerializedName("lsan")
	int lianShengAddNum;

	public byte getAtkKindomId() {
		return atkKindomId;
	}

	public byte getDefKindomId() {
		return defKindomId;
	}

	public int getDoneSingleBattle() {
		return doneSingleBattle;
	}

	public int getHasCheer() {
		return hasCheer;
	}

	public int getAttackAddNum() {
		return attackAddNum;
	}

	public int getDefendAddNum() {
		return defendAddNum;
	}

	public int getLianShengAddNum() {
		return lianShengAddNum;
	}
}
