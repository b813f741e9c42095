/*
 * Receives the duel data from DuelVideo whenever the controller reports a buff state change.
 */
package com.pelmebex.sanguo.view.duel.video;

import com.pelmebex.sanguo.model.battle.DuelData;

public interface IDuelBuffStateUpdateListener
{
	void updateBuffState(DuelData duelData);
}
