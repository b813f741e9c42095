/*
 * Singleton that reads TrapSoulPriceRaw from a JSON asset through AssetsFileLoader.
 */
package com.pelmebex.sanguo.rawdata.common;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

public class TrapSoulPriceRawDataMgr
{
	private static TrapSoulPriceRawDataMgr _instance = null;
	
	private TrapSoulPriceRawDataMgr()
	{
		
	}
	
	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	public static TrapSoulPriceRawDataMgr getInstance()
	{
		if( _instance == null )
		{
			_instance = new TrapSoulPriceRawDataMgr();
		}
		return _instance;
	}
	
	public TrapSoulPriceRaw getData()
	{
		// result starts as null on every call, so each getData call loads the file again and keeps
		// nothing between calls.
		TrapSoulPriceRaw result = null;
		if( result == null )
		{
			result = AssetsFileLoader.getInstance().loadFromJsonFile(TrapSoulPriceRaw.class, "common/trap_soul/price_effect.json");
		}
		return result;
	}
}
