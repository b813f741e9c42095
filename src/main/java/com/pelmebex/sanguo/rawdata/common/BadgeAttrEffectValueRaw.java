/*
 * Pairs a color value with a three-level float array.
 */
package com.pelmebex.sanguo.rawdata.common;

import java.util.Arrays;

public class BadgeAttrEffectValueRaw {

	private int color;
	private float[][][] attr_effect_array;

	public int getColor() {
		return color;
	}

	public float[][][] getAttr_effect_array() {
		return attr_effect_array;
	}

	@Override
	public String toString() {
		// Arrays.toString is shallow here: for the inner arrays it prints only their references,
		// not their numbers.
		return "BadgeAttrEffectValueRaw [color=" + color
				+ ", attr_effect_array=" + Arrays.toString(attr_effect_array)
				+ "]";
	}
}
