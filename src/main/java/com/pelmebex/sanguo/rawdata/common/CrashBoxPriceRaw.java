/*
 * Holds two price tables and picks a price from either one by count, clamping the count into that
 * table's index range.
 */
package com.pelmebex.sanguo.rawdata.common;

import java.util.Arrays;

public class CrashBoxPriceRaw {
	
	private int[] crash_box;
	private int[] reflash_box;

	public int[] getCrash_box() {
		return crash_box;
	}

	public int[] getReflash_box() {
		return reflash_box;
	}
	
	public int getCrashBoxConsumeByCount(int crashCount){
		// A count below 0 uses the first price, and a count past the end reuses the last one; with
		// three prices, count 5 reads index 2. The array must not be empty, because the index
		// would then be 0 or -1 and the lookup throws.
		if (crashCount < 0) {
			crashCount = 0;
		} else if (crashCount >= getCrash_box().length) {
			crashCount = getCrash_box().length - 1;
		}
		return getCrash_box()[crashCount];
	}
	
	public int getReflashBoxConsumeByCount(int refreshCount){
		if (refreshCount < 0) {
			refreshCount = 0;
		} else if (refreshCount >= getReflash_box().length) {
			refreshCount = getReflash_box().length - 1;
		}
		return getReflash_box()[refreshCount];
	}

	@Override
	public String toString() {
		return "CrashBoxPriceRaw [crash_box=" + Arrays.toString(crash_box) + ", reflash_box=" + Arrays.toString(reflash_box) + "]";
	}
}
