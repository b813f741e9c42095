/*
 * Read-only record for one science entry: id, name, description, when and where it appears, its
 * maximum level and two upgrade figures. All of its getters are final except getComeOutNpcId.
 */
package com.pelmebex.sanguo.rawdata.common;

public class ScienceRaw {

	private int id;
	private String name;
	private String description;
	private int comeOutLevel;
	private int comeOutNpcId;
	private int maxLevel;
	/**
	 * This base value is returned as stored. Nothing in this class scales it by level.
	 */
	private int upgradeCostJunGongBase;
	private int requireLevelMultiplicand;

	public final int getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final String getDescription() {
		return description;
	}

	public final int getComeOutLevel() {
		return comeOutLevel;
	}

	public final int getMaxLevel() {
		return maxLevel;
	}

	public final int getUpgradeCostJunGongBase() {
		return upgradeCostJunGongBase;
	}

	public final int getRequireLevelMultiplicand() {
		return requireLevelMultiplicand;
	}

	/**
	 * @return the comeOutNpcId
	 */
	public int getComeOutNpcId() {
		return comeOutNpcId;
	}
}
