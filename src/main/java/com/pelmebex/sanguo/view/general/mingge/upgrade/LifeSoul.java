/*
 * Holds blue and purple int arrays, exposed through getters only.
 */
package com.pelmebex.sanguo.view.general.mingge.upgrade;

public class LifeSoul {
	private int[] blue;
	private int[] purple;
		
	public int[] getBlue() {
		return blue;
	}
	public int[] getPurple() {
		return purple;
	}
}
