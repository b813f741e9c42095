/*
 * One mine-fight stronghold: its id, its level and the ids of adjacent strongholds; the neighbour
 * array is returned without a copy.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 矿战据点 (mineFightInfo.json 的一项)
 */
public class MineFightInfoRaw {
	private int id;// 据点id
	private int level;// 据点等级
	private int[] relationship;// 相邻据点id

	public final int getId() {
		return id;
	}

	public final int getLevel() {
		return level;
	}

	public final int[] getRelationship() {
		return relationship;
	}
}
