/*
 * Four int arrays loaded from common/trap_soul/price_effect.json by TrapSoulPriceRawDataMgr; the
 * getters hand out the arrays themselves, not copies.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 神鬼阵求购武将数据
 * 
 * 
 */
public class TrapSoulPriceRaw
{
	private int[] jungong_limit_level;
	private int[] jungong_cost;
	private int[] gold_limit_number;
	private int[] gold_cost;
	
	public int[] getJungong_limit_level()
	{
		return jungong_limit_level;
	}
	public int[] getJungong_cost()
	{
		return jungong_cost;
	}
	public int[] getGold_limit_number()
	{
		return gold_limit_number;
	}
	public int[] getGold_cost()
	{
		return gold_cost;
	}
	
}
