/*
 * Declares what a duel result screen exposes to its caller: listeners for the replay, return and
 * share buttons, visibility switches for the result and fail panels, and setters that give it the
 * DuelData, battle id and report URL. getRuselt returns an int whose meaning its implementers
 * define.
 */
package com.pelmebex.sanguo.view.duel;

import android.view.View;

import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IDuelResultView extends IGameViewBase
{

	public abstract void dealFailGuide();

	public abstract void setReplayButtonOnClickListener(View.OnClickListener onClickListener);

	public abstract void setReturnButtonOnClickListener(View.OnClickListener onClickListener);

	public abstract void setResultPanelVisible(boolean visible);

	public abstract void setFailViewVisible(boolean visible);

	public abstract void setFailRightviewVisible(boolean visible);

	public abstract void setShareEmbattleOnClickListener(View.OnClickListener onClickListener);

	public abstract void setShareBattleButtonOnclickListener(View.OnClickListener listener);

	public abstract int getRuselt();

	public abstract void setResultDetail(DuelData battleInfo);

	public abstract void setBattleId(String battleId);

	public abstract void setBattleUrl(String battleUrl);
}
