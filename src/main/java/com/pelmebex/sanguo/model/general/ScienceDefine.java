/*
 * Stateless helpers that scale a science's raw base values linearly with the level.
 */
package com.pelmebex.sanguo.model.general;

import com.pelmebex.sanguo.rawdata.common.ScienceRaw;

/**
 * Upgrade requirements of a general science, from its base and multiplicand fields.
 */
public class ScienceDefine {

	/** Military merit needed to raise the science from this level to the next. */
	public static int getUpgradeNeedJunGong(ScienceRaw science, int level) {
		// Example: with a base of 20, level 4 needs 20 * 5 = 100, and level 0 needs the base
		// itself.
		return science.getUpgradeCostJunGongBase() * (level + 1);
	}

	/** Arena level needed to raise the science from this level to the next. */
	public static int getUpgradeNeedJjcLevel(ScienceRaw science, int level) {
		return science.getRequireLevelMultiplicand() * (level + 1);
	}
}
