/*
 * A read-only pair of a corp id and a player count, with getters and no setters.
 */
package com.pelmebex.sanguo.view.warpath.legions;

/**
 * One legion of the team boss list reply (12010): its corp id and how many players attack it.
 */
public class WarpathCropModel {
	private int id;
	private int cjn;

	public int getId() {
		return id;
	}

	public int getCjn() {
		return cjn;
	}
}
