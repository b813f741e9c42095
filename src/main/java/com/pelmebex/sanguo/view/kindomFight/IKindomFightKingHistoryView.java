package com.pelmebex.sanguo.view.kindomFight;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

public interface IKindomFightKingHistoryView extends IGameViewBase {
	/** Shows the kings of 长安 of 13306, each with the keys of the king detail: kt, kn, oki, ot. */
	void showKingHistory(JSONArray kings);
}
