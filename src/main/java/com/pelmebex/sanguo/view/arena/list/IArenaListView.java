/*
 * Lets the ranking controller pass a parsed player list to the view without knowing its widgets.
 */
package com.pelmebex.sanguo.view.arena.list;

import com.pelmebex.sanguo.model.arena.Enemy;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View contract of the arena ranking list (英雄榜).
 */
public interface IArenaListView extends IGameViewBase {
	void updateRankingList(Enemy[] players);
}
