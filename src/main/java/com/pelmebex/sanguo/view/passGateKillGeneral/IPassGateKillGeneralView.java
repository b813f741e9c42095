/*
 * Callbacks the controller uses to ask the screen about challenge results and to push map data and
 * success notices after server replies.
 */
package com.pelmebex.sanguo.view.passGateKillGeneral;

import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralMapInfoModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IPassGateKillGeneralView extends IGameViewBase {

	boolean isFirstPassGate();

	boolean isMasterDefeated();

	void inspireSuccess();

	void getRewardsSuccess(String rewardsContent);

	boolean isMaster();

	void sweepStart();

	void loadWarpathMap(PassGateKillGeneralMapInfoModelData mapInfoModelData);

	void sweepSuccess();

	void resetSuccess();
}
