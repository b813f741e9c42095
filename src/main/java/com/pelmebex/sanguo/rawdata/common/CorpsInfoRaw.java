/*
 * Read-only NPC corps settings: the army count and the maximum win streak, both stored as short.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * NPC军团信息 (common/corps/info/ci_<id>.json)
 */
public class CorpsInfoRaw {
	private short armyNum;// 部队数量
	private short continuousWinMaxNum;// 最大连胜数

	public final short getArmyNum() {
		return armyNum;
	}

	public final short getContinuousWinMaxNum() {
		return continuousWinMaxNum;
	}
}
