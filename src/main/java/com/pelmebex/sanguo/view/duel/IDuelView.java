/*
 * Declares a duel player whose startDuelVideo takes a parsed report together with the battle id
 * and report URL, and which returns its DuelResultView.
 */
package com.pelmebex.sanguo.view.duel;

import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IDuelView extends IGameViewBase
{
	void recordLocation();

	void hideFinishBtn();

	void playFightStartAnim();

	void startDuelVideo(DuelData duelData, String finalBattleId, String battleUrl);

	DuelResultView getDuelResultView();
}
