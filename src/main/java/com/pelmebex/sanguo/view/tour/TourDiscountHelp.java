/*
 * Holds one mutable static discount value that starts at 100.
 */
package com.pelmebex.sanguo.view.tour;

public class TourDiscountHelp {
	public static int discount = 100; // 打折信息
}
