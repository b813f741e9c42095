/*
 * Holds one mutable static flag, true until code changes it.
 */
package com.pelmebex.sanguo.view.sevenStarHuntingLife;

/**
 * 二次确认弹窗是否弹出
 *
 */
public class SevenStarHuntingLifeConstant {
	public static boolean isShowPowerDialog = true;
}
