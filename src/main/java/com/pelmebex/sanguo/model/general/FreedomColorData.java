/*
 * Two double arrays read by field name; nothing here requires them to be the same length.
 */
package com.pelmebex.sanguo.model.general;

/**
 * An ancient-formation colour record, read by field name from common/acient_formation/color.json.
 */
public class FreedomColorData {
	double[] lower;
	double[] upper;

	public double[] getLower() {
		return lower;
	}

	public double[] getUpper() {
		return upper;
	}
}
