/*
 * Holds one castle building entry. Its package-private fields have getters only, and the array
 * getters return the stored arrays themselves.
 */
package com.pelmebex.sanguo.rawdata.client;

public class CastleBuildRawData {
	int id;
	String name;
	int[] relationship;// 关联建筑
	int type;// 类型
	int[] distance;// 坐标

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int[] getRelationship() {
		return relationship;
	}

	public int getType() {
		return type;
	}

	public int[] getDistance() {
		return distance;
	}

}
