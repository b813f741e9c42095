/*
 * Declares what the arena controller may call on its view: refreshing the player detail, the
 * opponents and the battle log, wiring the button listeners, and reporting a successful cooldown
 * clear or challenge purchase. The getters let the controller read back values the view holds,
 * such as the player's ranking, the cooldown and the number of challenges bought.
 */
package com.pelmebex.sanguo.view.arena;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.model.arena.ArenaModelData;
import com.pelmebex.sanguo.model.arena.Enemy;
import com.pelmebex.sanguo.model.arena.Record;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View contract of the arena (群英会) screen.
 */
public interface IArenaView extends IGameViewBase {
	/** Must run before updateEnemies, which reads the ranking and lucky positions from it. */
	void updateDetail(ArenaModelData arena);

	void updateEnemies(Enemy[] emenies);

	void updateLog(Record[] records);

	void setRankingListOnClickListener(OnClickListener l);

	void setRewardOnClickListener(OnClickListener l);

	void setClearCdOnClickListener(OnClickListener l);

	void setBuyAttackNumOnClickListener(OnClickListener l);

	void setCurrentRanklistGoodluck(OnClickListener l);

	void setGoodluckRanklist(OnClickListener l);

	void setMygooodluckPosition(int[] arrayList);

	/** Called when clearing the cooldown succeeded. */
	void clearCD();

	/** Called when buying a challenge succeeded. */
	void resetChallengeNumber();

	int getBuyChallengeNumber();

	/** Remaining cooldown in whole minutes, rounded up. */
	int getCD();

	int getPlayerCurrentRanking();

	boolean getReset();

	void reset();
}
