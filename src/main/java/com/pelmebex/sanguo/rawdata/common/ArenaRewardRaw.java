/*
 * One arena rank reward in silver, gold and prestige; rank 1 reads index 0, so rank n reads index
 * n-1.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 群英会名次奖励 (arena_reward.json 的一项, 下标为名次-1)
 */
public class ArenaRewardRaw {
	private int sil;// 银币
	private int gold;// 金币
	private int weiwang;// 威望

	public final int getSil() {
		return sil;
	}

	public final int getGold() {
		return gold;
	}

	public final int getWeiwang() {
		return weiwang;
	}
}
