/*
 * Formats a level number as display text.
 */
package com.pelmebex.sanguo.model.common;

/**
 * Display names of equipment and soldier levels.
 */
public class LevelNameDef {

	public static String getLevelName(int level) {
		// For example, 3 gives "3级". There is no range check, so 0 and negative levels are
		// formatted the same way.
		return level + "级";
	}
}
