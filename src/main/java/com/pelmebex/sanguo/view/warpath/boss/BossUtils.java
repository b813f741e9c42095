/*
 * Pure integer formulas for the boss reward amounts; only calculateLevelGapStone reads model
 * state, the player's level.
 */
package com.pelmebex.sanguo.view.warpath.boss;

import com.pelmebex.sanguo.model.GameModel;

/**
 * The boss rewards shown before an attack: the soul stones and jungong of the boss army row,
 * lowered as the player outlevels the boss and, once the player has killed it, as it is killed
 * more often. A first kill always keeps the full amounts.
 */
public class BossUtils {

	/** Each level the player stands above the boss takes a tenth off the stones, down to one. */
	public static int calculateLevelGapStone(int bossLevel, int stones) {
		int gap = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() - bossLevel;
		// Integer arithmetic, e.g. 100 stones with the player 5 levels above the boss gives
		// 100*10/15 = 66.
		return gap <= 0 ? stones : Math.max(1, stones * 10 / (10 + gap));
	}

	public static int calculateStone(int stones, int killedTimes, boolean hasDefeated) {
		// killedTimes/10 is integer division: 0 to 9 kills keep the full amount and 10 to 19 halve
		// it. For example, 60 stones with 25 kills give 60/3 = 20, never less than 1;
		// calculateJungong works the same way.
		return hasDefeated ? Math.max(1, stones / (1 + killedTimes / 10)) : stones;
	}

	public static int calculateJungong(int killedTimes, int jungong, boolean hasDefeated) {
		return hasDefeated ? Math.max(1, jungong / (1 + killedTimes / 10)) : jungong;
	}
}
