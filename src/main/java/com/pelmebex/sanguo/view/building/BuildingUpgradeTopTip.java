/*
 * Picks the tip text for a city whose level has hit its region cap by matching the level against a
 * fixed cap table.
 */
package com.pelmebex.sanguo.view.building;

/**
 * The tip shown when the main city is at its region's level cap and no migration is open.
 */
public class BuildingUpgradeTopTip {
	/** Region level caps in region order, as BuildingViewController.canMigrateCityLevel steps them. */
	private static final int[] REGION_LEVEL_CAPS = { 9, 20, 30, 40, 60, 80, 100, 120 };

	/**
	 * BuildString.Tips entry of the region whose cap the level has reached; the last entry once
	 * the level is past the seventh region (no higher region left).
	 */
	public String TipByLevel(int level) {
		// The first cap at or above the level wins, and the bound is inclusive: level 20 matches
		// cap 20 and gives Tips[1], while level 21 goes on to cap 30 and Tips[2].
		for (int i = 0; i < BuildString.Tips.length - 1; i++) {
			if (level <= REGION_LEVEL_CAPS[i])
				return BuildString.Tips[i];
		}
		return BuildString.Tips[BuildString.Tips.length - 1];
	}
}
