/*
 * Mutable reward entry holding a state value, a flower reward and an array of
 * BattleNetFightRewardRaw gem rewards. setFightReward stores the given array itself, so later
 * edits to that array show through.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 擂台奖励描述
 */
public class BattleNetRewardRaw {

	int state, flowerReward;
	BattleNetFightRewardRaw[] fightReward;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getFlowerReward() {
		return flowerReward;
	}

	public void setFlowerReward(int flowerReward) {
		this.flowerReward = flowerReward;
	}

	public BattleNetFightRewardRaw[] getFightReward() {
		return fightReward;
	}

	public void setFightReward(BattleNetFightRewardRaw[] fightReward) {
		this.fightReward = fightReward;
	}

}
