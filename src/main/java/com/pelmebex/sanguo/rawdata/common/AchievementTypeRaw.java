/*
 * Groups achievement ids under a named category with level and war limits. The fields have getters
 * only and are never assigned here.
 */
package com.pelmebex.sanguo.rawdata.common;

public class AchievementTypeRaw {
	private String name;
	private int[] achievementIds;
	private int levelLimit;
	private int warLimit;

	public String getName() {
		return name;
	}

	public int[] getAchievementIds() {
		return achievementIds;
	}

	public int getLevelLimit() {
		return levelLimit;
	}

	public int getWarLimit() {
		return warLimit;
	}

}
