/*
 * One task point: an id, plus a description stored in the field descript.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 任务点数据
 * 
 * 
 */
public class TaskWallRaw
{
	private int id;
	private String descript;

	public int getId()
	{
		return id;
	}

	public String getDescription()
	{
		return descript;
	}
}
