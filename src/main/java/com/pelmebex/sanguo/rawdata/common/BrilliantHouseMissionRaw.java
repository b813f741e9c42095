/*
 * Read-only holder for one mission: id, title, description, level, a rate within that level, logic
 * and resource types, a required number and reward points. The private fields are never assigned
 * here, so absent values read as 0 or null.
 */
package com.pelmebex.sanguo.rawdata.common;

public class BrilliantHouseMissionRaw {

	private int id;
	private String title;
	private String descript;
	private int level;
	private int rate_in_level;

	private int logic_type;
	private int resorce_type;
	private int require_number;
	private int reward_point;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDescript() {
		return descript;
	}

	public int getLevel() {
		return level;
	}

	public int getRate_in_level() {
		return rate_in_level;
	}

	public int getLogic_type() {
		return logic_type;
	}

	public int getResorce_type() {
		return resorce_type;
	}

	public int getRequire_number() {
		return require_number;
	}

	public int getReward_point() {
		return reward_point;
	}

}
