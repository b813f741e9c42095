package com.pelmebex.sanguo.view.warpath.boss;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

/**
 * 击杀榜: the players who killed a boss, in kill order.
 */
public interface IBossRankingListView extends IGameViewBase {
	/** rows hold [name, level, kindom id, reward, time]; myRanking is the player's row, -1 when none. */
	public void showRankings(int myRanking, JSONArray rows);
}
