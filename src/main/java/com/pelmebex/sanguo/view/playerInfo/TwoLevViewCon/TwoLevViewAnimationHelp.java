/*
 * Two static ints, which start at zero until assigned.
 */
package com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon;

public class TwoLevViewAnimationHelp
{
	/**指向用户点中活动图标时的X坐标*/
	public static int totalActivityTouchX;
	/**指向用户点中活动图标时的Y坐标*/
	public static int totalActivityTouchY;
}
