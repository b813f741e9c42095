/*
 * Operations a legion screen offers its callers: daily and season integral rankings, battle and
 * inspire updates, player add and delete notices, control of the cavalry fighting animation,
 * joined state, setJoinCD, fighting results and initVSInfo.
 */
package com.pelmebex.sanguo.view.legionWar;

import com.pelmebex.sanguo.model.legion.LegionRankModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

public interface ILegionView extends IGameViewBase
{
	void updateIntegralRank(LegionRankModelData[] daysRank, LegionRankModelData[] seasonRank);

	void updateBattleInfo();

	void updateInspire();

	void playerAddNotice(int playerId);

	void playerDeleteNotice(int playerId);

	void startFightingAnim();

	void stopFightingAnim();

	void refreshCavalryAnimView();

	void initFirstLegionCavalryAnimView();

	void setIsJoined(boolean isJoined);

	void addFightingResult(JSONArray jArray,int num);

	void updateInspireInfo();

	void setJoinCD(int i);

	void initVSInfo();
}
