/*
 * Two button setters, plus update and getData, both working with MultiFightData, are the whole
 * surface a controller uses to fill the result and act on its buttons.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.view.View;

import com.pelmebex.sanguo.model.battle.MultiFightData;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Result of a kingdom fight battle.
 */
public interface IKindomFightResultView extends IGameViewBase {

	public void setReturnButtonOnClickListener(View.OnClickListener listener);

	public void setReplayButtonOnClickListener(View.OnClickListener listener);

	public void update(MultiFightData newValue);

	public MultiFightData getData();
}
