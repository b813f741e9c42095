/*
 * Holds gift package contents in short-named fields: four ints, three int arrays and two two-level
 * int arrays. getGen reads the field hr, and every other getter matches its own field name.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 礼包配置数据
 */
public class ChargeGiftRaw {
	private int gl, sl, jg, ww;
	private int[] hr, zh, uhr;
	private int[][] eq, sg;

	public int getGl() {
		return gl;
	}

	public int getSl() {
		return sl;
	}

	public int getJg() {
		return jg;
	}

	public int getWw() {
		return ww;
	}

	/**
	 * 下标1 数组 下标2 1:品质，2：随机等级，3，物品ID，4：数量，5：物品或者装备
	 */
	public int[][] getEq() {
		return eq;
	}

	/**
	 * 下标1：ID,下标2：品质
	 */
	public int[] getGen() {
		return hr;
	}

	public int[] getZh() {
		return zh;
	}
	
	/**
	 * 下标1 数组 下标2 1:品质，2：随机等级，3，物品ID，4：数量，5：物品或者装备
	 */
	public int[][] getSg() {
		return sg;
	}

	public int[] getUhr() {
		return uhr;
	}

}
