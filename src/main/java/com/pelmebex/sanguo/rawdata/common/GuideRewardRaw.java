package com.pelmebex.sanguo.rawdata.common;

/**
 * 新手引导奖励 (guide_reward.json 的一项)
 */
public class GuideRewardRaw {
	/**
	 * 引导进度, 与 GuideDataRaw.Novice 对应
	 */
	public int Progress;
}
