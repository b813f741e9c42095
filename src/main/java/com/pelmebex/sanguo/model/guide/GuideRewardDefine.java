/*
 * Maps a reward type byte to its display name by array index.
 */
package com.pelmebex.sanguo.model.guide;

public class GuideRewardDefine {
	
	/**奖励的类型*/
	public static final String[] RREWARDNAME = {"", "银币", "银币","威望"};
	
	public static final String getRewardType(byte index) {
		return RREWARDNAME[index];
	}

}
