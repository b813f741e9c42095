/*
 * Holds camp state parsed from JSON. The keys are written inline in the annotations, with no named
 * constants. It includes locks, cooldown times stored as longs, counters and a token array, and it
 * is read-only after parsing.
 */
package com.pelmebex.sanguo.model.castle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class CampModelData extends ModelDataSimple {
	/**
	 * The tokens array has no default, so it stays null when "or" is absent.
	 */
	@SerializedName("or")
	int[] tokens;
	@SerializedName("ci")
	int currentCastleId;
	@SerializedName("pa")
	int currentPageId;
	@SerializedName("bf")
	int inspireBuff;
	@SerializedName("al")
	boolean atkLock;
	@SerializedName("ml")
	boolean moveLock;
	/**
	 * The attack and move times are longs, as are the box time and the move-out-capital time.
	 */
	@SerializedName("acd")
	long atkTime;
	@SerializedName("mcd")
	long moveTime;
	@SerializedName("ac")
	int atkCount;
	@SerializedName("bl")
	int defCount;
	@SerializedName("bc")
	int buyCount;
	@SerializedName("mo")
	int duelScore;
	/**
	 * Keys are matched per class. Here "bs" and "bw" fill boxAtkNum and boxDefNum, but in
	 * BoxesModelData the same keys fill boxLose and boxWin.
	 */
	@SerializedName("bs")
	int boxAtkNum;
	@SerializedName("bw")
	int boxDefNum;
	@SerializedName("be")
	int boxWinNum;
	@SerializedName("sc")
	int courageNum;
	@SerializedName("bt")
	long boxexTime;
	@SerializedName("fc")
	int stormNum;
	@SerializedName("mac")
	int maxAtkNum;
	@SerializedName("moct")
	long moveOutCapitalTime;
	@SerializedName("bk")
	boolean boxesLock;
	@SerializedName("plv")
	int standPositionlv;
	@SerializedName("bh")
	int buyAtkNum;
	
	public long getMoveOutCapitalTime() {
		return moveOutCapitalTime;
	}

	/**
	 * The getter's lowercase name, getstandPositionlv, is the name callers must use.
	 */
	public int getstandPositionlv() {
		return standPositionlv;
	}

	public int getMaxAtkNum() {
		return maxAtkNum;
	}

	public int getStormNum() {
		return stormNum;
	}

	public boolean isBoxesLock() {
		return boxesLock;
	}

	public int getAtkCount() {
		return atkCount;
	}

	public long getAtkTime() {
		return atkTime;
	}

	public boolean isAtkLock() {
		return atkLock;
	}

	public long getMoveTime() {
		return moveTime;
	}

	public boolean isMoveLock() {
		return moveLock;
	}

	public int getDefCount() {
		return defCount;
	}

	public int getDuelScore() {
		return duelScore;
	}

	public int[] getTokens() {
		return tokens;
	}

	public int getCurrentCastleId() {
		return currentCastleId;
	}

	public int getCurrentPageId() {
		return currentPageId;
	}

	public int getInspireBuff() {
		return inspireBuff;
	}

	public int getBuyCount() {
		return buyCount;
	}

	public int getBoxAtkNum() {
		return boxAtkNum;
	}

	public int getBoxDefNum() {
		return boxDefNum;
	}

	public int getBoxWinNum() {
		return boxWinNum;
	}

	public int getCourageNum() {
		return courageNum;
	}

	public int getBuyAtkNum() {
		return buyAtkNum;
	}

	public long getBoxexTime() {
		return boxexTime;
	}
	

}
