/*
 * Display data for one suit (id, name, description and icon id), readable only through the getters
 * declared above the fields.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 套装属性表
 * 
 * 
 */
public class SuitDescriptRaw
{

	public int getSuitId()
	{
		return suitId;
	}

	public String getSuitName()
	{
		return suitName;
	}

	public String getSuitDescription()
	{
		return suitDescription;
	}

	public int getSuitIcon()
	{
		return suitIcon;
	}

	private int suitId;
	private String suitName;
	private String suitDescription;
	private int suitIcon;
}
