/*
 * Takes no argument: KindomFightKingHistoryView reads the kings from GameModel itself.
 */
package com.pelmebex.sanguo.view.kindomFight;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IKindomFightKingHistoryView extends IGameViewBase {
	/** Shows the kings of 长安 of the model's "kks" (reply 13306). */
	void updateKingHistory();
}
