package com.pelmebex.sanguo.view.kindomFight;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

public interface IKindomFightBattleHistoryView extends IGameViewBase {
	/** Shows the fights of 13312, each with the keys of the king detail: aki, dki, wki. */
	void showBattleHistory(JSONArray battles);
}
