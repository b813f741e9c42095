/*
 * Read-only holder for one science entry: id, name and description, the level where it appears,
 * its maximum level, an effect type, and two int arrays for upgrade point costs and effect rates.
 * The final getters return the stored arrays themselves, not copies.
 */
package com.pelmebex.sanguo.rawdata.common;

public class BrilliantScienceRaw {
	private int id;
	private String name;
	private String description;
	private int comeOutLevel;
	private int maxLevel;
	private int effect_type;
	private int[] upgrade_point_cost_array;
	private int[] level_match_effect_rate_array;
	
	public final int getid() {
		return id;
	}
	
	public final String getName() {
		return name;
	}
	
	public final String getdescription() {
		return description;
	}
	
	public final int getcomeOutLevel() {
		return comeOutLevel;
	}
	
	public final int getmaxLevel() {
		return maxLevel;
	}
	
	public final int geteffect_type() {
		return effect_type;
	}
	
	public final int[] getupgrade_point_cost_array() {
		return upgrade_point_cost_array;
	}
	
	public final int[] getlevel_match_effect_rate_array() {
		return level_match_effect_rate_array;
	}
	
}
