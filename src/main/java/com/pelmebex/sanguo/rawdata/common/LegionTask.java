/*
 * Read-only record for one legion task: id, title, description, logic type, resource type,
 * required number, reward points and a rate. It has one getter per field and a toString that lists
 * them all.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 
 * 军团任务
 */
public class LegionTask {
	int id;
	String title;
	String descript;
	int logic_type;
	int resorce_type;
	int require_number;
	int reward_point;
	float rate;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDescript() {
		return descript;
	}

	public int getLogic_type() {
		return logic_type;
	}

	/**
	 * Returns the resorce_type field, which toString prints under the label resource_type.
	 */
	public int getResource_type() {
		return resorce_type;
	}

	public int getRequire_number() {
		return require_number;
	}

	public int getReward_point() {
		return reward_point;
	}

	public float getRate() {
		return rate;
	}

	@Override
	public String toString() {
		return "LegionTask [id=" + id + ", title=" + title + ", descript=" + descript + ", logic_type="
				+ logic_type + ", resource_type=" + resorce_type + ", require_number=" + require_number
				+ ", reward_point=" + reward_point + ", rate=" + rate + "]";
	}

}
