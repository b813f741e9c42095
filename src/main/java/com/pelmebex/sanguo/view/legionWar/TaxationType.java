/*
 * Maps taxation type codes 0 to 4 to display names; any code outside that range falls back to the
 * name for WEIWANG (0).
 */
package com.pelmebex.sanguo.view.legionWar;

public class TaxationType {
	
	public final static short WEIWANG = 0;
	public final static short JUNGONG = 1;
	public final static short SILVER = 2;
	public final static short BATTLE_SOUL = 3;
	public final static short ZHANJI = 4;
	private static String[] typeName = {"威望","军功","银币","战魂","战绩"};
	
	public static String getTypeName(int type){
		return (type < 0 || type >= typeName.length) ? typeName[WEIWANG] : typeName[type];
	}
	
}
