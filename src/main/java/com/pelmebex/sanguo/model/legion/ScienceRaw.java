/*
 * A plain record without annotations, so the JSON keys must equal the field names. levelUpPar is a
 * long, wider than the short level fields.
 */
package com.pelmebex.sanguo.model.legion;

/**
 * A legion science from common/legion/lg_sc.json, read by field name.
 */
public class ScienceRaw {
	String name;
	String description;
	short maxLevel;
	short comeoutLevel;
	long levelUpPar;

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public short getMaxLevel() {
		return maxLevel;
	}

	public short getComeoutLevel() {
		return comeoutLevel;
	}

	public long getLevelUpPar() {
		return levelUpPar;
	}
}
