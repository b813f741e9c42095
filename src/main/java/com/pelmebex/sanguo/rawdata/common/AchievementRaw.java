/*
 * Read-only holder for one achievement: id and text, level and war limits, a predecessor id, a
 * requirement, a kind, a two-level reward array, a score and three flags. Nothing in this class
 * assigns the private fields, so any value not filled in from outside stays 0, false or null.
 */
package com.pelmebex.sanguo.rawdata.common;

public class AchievementRaw {

	private int id;
	private String name;
	private String description;

	private int levelLimit;
	private int warLimit;
	private int preId;
	private int require;
	private int kind;
	private int[][] rewardType;

	private int score;
	private boolean broadcast;
	private boolean bar;
	private boolean hide;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getLevelLimit() {
		return levelLimit;
	}

	public int getWarLimit() {
		return warLimit;
	}

	public int getPreId() {
		return preId;
	}

	public int getRequire() {
		return require;
	}

	public int getKind() {
		return kind;
	}

	public int[][] getRewardType() {
		return rewardType;
	}

	public int getScore() {
		return score;
	}

	public boolean isBroadcast() {
		return broadcast;
	}

	public boolean isBar() {
		return bar;
	}

	public boolean isHide() {
		return hide;
	}

}
