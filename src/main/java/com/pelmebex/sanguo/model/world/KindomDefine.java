/*
 * Lookup tables for three kingdoms indexed by a byte id from 0 to 2, giving a display name, a
 * parsed color int and the matching hex string.
 */
package com.pelmebex.sanguo.model.world;

import android.graphics.Color;

public class KindomDefine {

	public static final String[] NAME = new String[] { "\u9b4f", "\u8700","\u5434" };
	public static final int[] COLOR = new int[]{Color.parseColor("#4e5dd7"),Color.parseColor("#61a83c"),Color.parseColor("#d55439")};
	public static final String[] COLOR_STR=new String[]{"#4e5dd7","#61a83c","#d55439"};
	public static final String getName(byte kindomId){
		return kindomId>=0&&kindomId<=2?NAME[kindomId]:"";
	}
	public static final int getColor(byte kindomId){
		// Only -1 maps to 0; any other id outside 0..2 throws ArrayIndexOutOfBoundsException
		// instead of falling back.
		return kindomId!=-1?COLOR[kindomId]:0;
	}
	
}
