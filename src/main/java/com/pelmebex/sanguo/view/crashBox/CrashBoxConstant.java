/*
 * Holds five process-wide static boolean flags, all initially true, that any code can read or
 * change.
 */
package com.pelmebex.sanguo.view.crashBox;

public class CrashBoxConstant {
	public static boolean isShowCrashBoxConfirmDialog = true;
	public static boolean isShowCrashAllBoxConfirmDialog = true;
	public static boolean isShowRefreshConfirmDialog = true;
	public static boolean isShowFreemodConfirmDialog = true;
	public static boolean isShowFreedomDeputyGold =true;
}
