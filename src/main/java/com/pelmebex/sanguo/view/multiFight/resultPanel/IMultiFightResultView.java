/*
 * Declares what the result-panel controller calls: fill the panel from a fight, show or hide it,
 * and take listeners for the replay and return buttons.
 */
package com.pelmebex.sanguo.view.multiFight.resultPanel;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.model.battle.MultiFightData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * View contract for the multi-fight result panel.
 */
public interface IMultiFightResultView extends IGameViewBase {
	/** Fills the panel (result, head counts, one row per army) from the fight's data. */
	void setDetail(MultiFightData data);

	void setReplayButtonOnClickListener(OnClickListener l);

	void setReturnButtonOnClickListener(OnClickListener l);

	void setResultPanelVisible(boolean bool);
}
