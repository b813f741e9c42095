/*
 * Row of the soldier counter table holding an id and four int values, each readable only through
 * its getter.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 兵种克制表
 * 
 *
 */
public class SoldierChangeRaw
{
	private int id;
	private int attack;
	private int wldefend;
	private int zfdefend;
	private int cldefend;

	public int getId()
	{
		return id;
	}

	public int getAttack()
	{
		return attack;
	}

	public int getWldefend()
	{
		return wldefend;
	}

	public int getZfdefend()
	{
		return zfdefend;
	}

	public int getCldefend()
	{
		return cldefend;
	}
}
