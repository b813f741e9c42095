/*
 * Carries the arena state parsed from JSON: own and bought challenge counts, current and last
 * ranking, the next challenge date, opponent and record arrays, a reward flag and lucky positions.
 * Gson maps each field through the short key in its annotation, plain getters and setters expose
 * them, and toString builds a one-line summary for logging.
 */
package com.pelmebex.sanguo.model.arena;

import com.google.gson.annotations.SerializedName;

/**
 * 竞技场数据
 */
public class ArenaModelData {

	@SerializedName("cn")
	private int challengeNumber; // 挑战次数

	@SerializedName("bcn")
	private int buyChallengeNumber; // 购买的挑战次数

	@SerializedName("cr")
	private int currentRanking; // 当前排名

	@SerializedName("lr")
	private int lastRanking; // 上次排名
	
	/**
	 * Kept as a long, unlike the int counters, so it can hold a timestamp-sized value.
	 */
	@SerializedName("ncd")
	private long nextChallengeDate; // 下次挑战的日期

	@SerializedName("es")
	private Enemy[] enemies; // 对手对象类数组

	@SerializedName("rs")
	private Record[] records; // 竞技场挑战记录

	/**
	 * Held as an int rather than a boolean, so it stores whatever number the JSON carries.
	 */
	@SerializedName("igr")
	private int isGetReward;// 是否领取奖励
	
	@SerializedName("lucky_list")
	private int[] goodluckposition;  //幸运位置

	/**
	 * Returns the array itself, not a copy, so a caller that changes its elements changes this
	 * object too.
	 */
	public int[] getGoodluckPostion() {
		return goodluckposition;
	}

	public int getIsGetReward() {
		return isGetReward;
	}

	public void setIsGetReward(int isGetReward) {
		this.isGetReward = isGetReward;
	}

	/**
	 * Getters and setters hand over array references directly; no copy is made in either
	 * direction.
	 */
	public Enemy[] getEnemies() {
		return enemies;
	}

	public void setEnemies(Enemy[] enemies) {
		this.enemies = enemies;
	}

	public Record[] getRecords() {
		return records;
	}

	public void setRecords(Record[] records) {
		this.records = records;
	}

	public long getNextChallengeDate() {
		return nextChallengeDate;
	}

	public void setNextChallengeDate(long nextChallengeDate) {
		this.nextChallengeDate = nextChallengeDate;
	}

	public int getChallengeNumber() {
		return challengeNumber;
	}

	public void setChallengeNumber(int challengeNumber) {
		this.challengeNumber = challengeNumber;
	}
	
	public int getBuyChallengeNumber() {
		return buyChallengeNumber;
	}

	public void setBuyChallengeNumber(int buyChallengeNumber) {
		this.buyChallengeNumber = buyChallengeNumber;
	}

	public int getCurrentRanking() {
		return currentRanking;
	}

	public void setCurrentRanking(int currentRanking) {
		this.currentRanking = currentRanking;
	}

	public int getLastRanking() {
		return lastRanking;
	}

	public void setLastRanking(int lastRanking) {
		this.lastRanking = lastRanking;
	}

	@Override
	public String toString() {
		// The summary covers only the counters, rankings, date and the two object arrays; the
		// reward flag and lucky positions are left out.
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append("BuyChallengeNumber[").append(getBuyChallengeNumber())
				.append("]");
		stringBuilder.append("ChallengeNumber[").append(getChallengeNumber())
				.append("]");
		stringBuilder.append("CurrentRanking[").append(getCurrentRanking())
				.append("]");
		stringBuilder.append("LastRanking[").append(getLastRanking())
				.append("]");
		stringBuilder.append("NextChallengeDate[")
				.append(getNextChallengeDate()).append("]");
		// Appending an array to a StringBuilder prints its type-and-hash form, not its elements,
		// and prints null when the field is unset.
		stringBuilder.append("Enemies{").append(getEnemies()).append("}");
		stringBuilder.append("Records{").append(getRecords()).append("}");

		return stringBuilder.toString();
	}

    /**
     * Same key as the enemies field's annotation, for code that refers to the enemy list by its
     * JSON key.
     */
    public static final String ARENA_ENEMIES = "es";
}
