/*
 * Lets the panel's handlers be set for the four buttons along with the hint. DuelFailViewCreator
 * calls updateduelFailToast right after inflating the panel, before adding it as a popup.
 */
package com.pelmebex.sanguo.view.duel.duelFail;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View contract for the duel-fail panel: its advice buttons and the hint text.
 */
public interface IDuelFailView extends IGameViewBase {
	void setDuelFailFirstBtnOnClickListener(OnClickListener onClickListener);

	void setDuelFailSecondBtnOnClickListener(OnClickListener onClickListener);

	void setDuelFailThirdBtnOnClickListener(OnClickListener onClickListener);

	void setDuelFailBuzhenBtnOnClickListener(OnClickListener onClickListener);

	/** Picks the hint for the lost duel from the player's army in it. */
	void updateduelFailToast(DuelData duelData);
}
