/*
 * One siege city: the id SeigeCityRawMgr searches on, its name and the name of its NPC garrison
 * corps.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 攻城城池 (seige.json 的一项)
 */
public class SeigeCityRaw {
	private int id;
	private String name;
	private String npcCropsName;// 驻守NPC军团名

	public final int getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final String getNpcCropsName() {
		return npcCropsName;
	}
}
