/*
 * One main-line target: the id MainTargetDataMgr matches on, and its name.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 主线目标 (main_target.json 的一项)
 */
public class MainTargetRaw {
	private int id;
	private String name;

	public final int getId() {
		return id;
	}

	public final String getName() {
		return name;
	}
}
