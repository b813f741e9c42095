/*
 * Takes no argument: KindomFightBattleHistoryView reads the fights from GameModel itself.
 */
package com.pelmebex.sanguo.view.kindomFight;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IKindomFightBattleHistoryView extends IGameViewBase {
	/** Shows the fights of the model's "bh" (reply 13312). */
	void updateBattleHistory();
}
