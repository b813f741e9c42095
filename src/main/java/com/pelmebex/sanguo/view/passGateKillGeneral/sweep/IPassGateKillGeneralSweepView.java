/*
 * Contract the sweep view offers its controller for reporting a successful cooldown clear.
 */
package com.pelmebex.sanguo.view.passGateKillGeneral.sweep;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IPassGateKillGeneralSweepView extends IGameViewBase {

	void clearCdSuccess();

}
