/*
 * Holds one arena battle record that is filled from JSON through the short @SerializedName keys.
 * The fields are package-private and have no setters, so their values come only from
 * deserialization and are read through the getters. Renaming a field is safe, but a key must match
 * the server's JSON.
 */
package com.pelmebex.sanguo.model.arena;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class Record extends ModelDataSimple {
	@SerializedName("bri")
	int battleRankingIndex;
	@SerializedName("brs")
	int battleRewardSilver;
	@SerializedName("bt")
	long battleTime;
	@SerializedName("br")
	int beforeRanking;
	@SerializedName("cr")
	int currentRanking;
	@SerializedName("eki")
	byte enemyKindomId;
	@SerializedName("el")
	short enemyLevel;
	@SerializedName("en")
	String enemyName;
	/**
	 * "ia" fills attack and "iw" fills win; both are false when the key is absent.
	 */
	@SerializedName("ia")
	boolean attack;
	@SerializedName("iw")
	boolean win;

	public int getBattleRankingIndex() {
		return battleRankingIndex;
	}

	public int getBattleRewardSilver() {
		return battleRewardSilver;
	}

	public long getBattleTime() {
		return battleTime;
	}

	public int getBeforeRanking() {
		return beforeRanking;
	}

	public int getCurrentRanking() {
		return currentRanking;
	}

	public byte getEnemyKindomId() {
		return enemyKindomId;
	}

	public short getEnemyLevel() {
		return enemyLevel;
	}

	public String getEnemyName() {
		return enemyName;
	}

	public boolean isAttack() {
		return attack;
	}

	public boolean isWin() {
		return win;
	}
}
